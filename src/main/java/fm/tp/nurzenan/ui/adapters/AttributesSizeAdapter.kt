/*
 * Shows size attributes as text rows and draws one row with a highlighted layout. A tap records
 * the row's index, clears the selected flag on every attribute and sets it on the tapped one. It
 * then redraws all rows and passes that attribute to onSelect.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Attribute

class AttributesSizeAdapter(
    context: Context,
    val data: List<Attribute>,
    val onSelect: (Attribute) -> Unit
) : RecyclerView.Adapter<AttributesSizeAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * getItemViewType returns a layout resource id, so viewType is inflated directly as the row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        inflater.inflate(viewType, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attribute = data[position]
        holder.name.text = attribute.name
        holder.itemView.setOnClickListener {
            selected = position
            data.forEach { it.selected = false }
            attribute.selected = true
            notifyDataSetChanged()
            onSelect(attribute)
        }
    }

    override fun getItemViewType(position: Int) =
        if (position == selected) R.layout.attribute_selected_size_item
            else R.layout.attribute_size_item

    override fun getItemCount() = data.size

    /**
     * Index of the highlighted row. It starts at 0, so the first row uses the selected layout
     * before any tap.
     */
    private var selected = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both row layouts must have a TextView as their root view, or this cast throws.
         */
        val name = itemView as TextView
    }
}
