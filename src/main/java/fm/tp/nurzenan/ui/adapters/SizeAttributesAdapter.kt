/*
 * Lists size attributes as text items, and the row at index selected gets a different layout:
 * getItemViewType returns that layout id and onCreateViewHolder inflates it. A click stores the
 * position, refreshes every row so each one asks again for its view type and switches look, then
 * reports the attribute and its index to onSelect.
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

class SizeAttributesAdapter(
    context: Context,
    val data: List<Attribute>,
    var selected: Int,
    val onSelect: (Attribute, Int) -> Unit
) :
    RecyclerView.Adapter<SizeAttributesAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The root of both size layouts has to be a TextView, or this cast throws
        // ClassCastException.
        val text = itemView as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(
            viewType,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attribute = data[position]

        holder.text.text = attribute.name
        holder.itemView.setOnClickListener {
            // With selected 0, tapping row 2 sets it to 2, so row 0 comes back as
            // attribute_size_item and row 2 as attribute_selected_size_item; a selected value
            // outside the list highlights no row.
            selected = position
            notifyDataSetChanged()
            onSelect(attribute, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (selected == position) R.layout.attribute_selected_size_item else R.layout.attribute_size_item
    }

    override fun getItemCount(): Int = data.size
}
