/*
 * Shows categories as a row of chips and draws the chip at position with the selected layout. A
 * tap first calls onSelect with the category and its index. It then moves position to that index
 * and redraws every chip, so the highlight follows the tap.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Category

class CategoriesChipAdapter(
    context: Context,
    var data: List<Category>,
    var position: Int,
    val onSelect: (Category, position: Int) -> Unit
) : RecyclerView.Adapter<CategoriesChipAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * viewType is the layout id from getItemViewType, and it is inflated as the chip.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        inflater.inflate(viewType, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        data[index].apply {
            holder.itemView.setOnClickListener {
                onSelect(this, index)
                this@CategoriesChipAdapter.position = index
                notifyDataSetChanged()
            }

            holder.categoryName.text = this.name
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(currentPos: Int) = if (position == currentPos)
        R.layout.category_selected_chip_layout else R.layout.category_chip_layout

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.category_name)
    }
}
