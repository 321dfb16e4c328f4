/*
 * Shows categories as cards that fade in, and reports taps to the caller. onCreateViewHolder
 * inflates one card binding per holder, and onBindViewHolder fills it from data at the position.
 * The onSelect callback receives the tapped category together with its adapter position.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.databinding.CategoryListItemBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage

class CategoryListAdapter(
        context: Context,
        var data: List<Category>,
        val onSelect: (Category, Int) -> Unit
) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CategoryListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val category = data[position]
        categoryImage.loadImage(category.cover())

        // Alpha is reset to 0 on every bind, so a recycled card that was already visible fades in
        // again from transparent over 500 ms.
        categoryCard.alpha = 0F
        categoryName.text = category.name

        categoryCard.animate()
                .alphaBy(0F)
                .alpha(1F)
                .setDuration(500)
                .start()

        // The listener captures this bind's category and position, so a later rebind replaces it
        // with the new pair.
        categoryCard.setOnClickListener {
            onSelect(category, position)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: CategoryListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
