/*
 * Renders each category as a titled row that holds a nested horizontal product list. Each bind
 * sets the name and assigns a new ProductsAdapter built from category.products with
 * RecyclerView.HORIZONTAL. So every bind, recycled rows included, replaces the inner adapter.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.databinding.HomeCategoryItemBinding
import fm.tp.nurzenan.models.Category

class HomeCategoryAdapter(
        private val context: Context,
        private val data: List<Category>
) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeCategoryItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val category = data[position]

        categoryName.text = category.name

        categoryProductsRecycler.adapter = ProductsAdapter(context, category.products, RecyclerView.HORIZONTAL)
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: HomeCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

}
