/*
 * Shows categories as circular items, and a tap opens the categories destination with the whole
 * list and the tapped index. Each bind sets the image from cover() and the name. It then attaches
 * a listener that builds a Bundle with the keys "parents" and "position" and hands it to navigate
 * on mainActivity.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.CircleCategoryItemBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate

class CircleCategoryAdapter(
    context: Context,
    private val data: List<Category>
) : RecyclerView.Adapter<CircleCategoryAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CircleCategoryItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val category = data[position]
        categoryImage.loadImage(category.cover())

        categoryName.text = category.name

        root.setOnClickListener {
            with(mainActivity) {
                navigate(
                    R.id.navigation_categories,
                    Bundle().apply {
                        // putParcelableArrayList needs an ArrayList, so data is copied into a new
                        // one. Together with "position" this identifies the tapped entry; for
                        // example, tapping the third item sends the full list with position 2.
                        putParcelableArrayList("parents", arrayListOf<Category>().also {
                            it.addAll(data)
                        })
                        putInt("position", position)
                    }
                )
            }
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: CircleCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
