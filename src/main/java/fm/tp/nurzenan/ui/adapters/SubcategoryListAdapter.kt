/*
 * Renders each category as one selectable TextView row showing its name, and hands the tapped
 * category to callback. Every row uses the same layout, so viewType is ignored and the adapter
 * keeps no selection state.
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

class SubcategoryListAdapter(context: Context, private val data: List<Category>, val callback: (Category) -> Unit) :
    RecyclerView.Adapter<SubcategoryListAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The root of category_selectable_item has to be a TextView, or the cast throws
        // ClassCastException.
        val name = itemView as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(
            R.layout.category_selectable_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = data[position]
        // Replaced on every bind, so a recycled row reports its current category.
        holder.itemView.setOnClickListener {
            callback(category)
        }
        holder.name.text = category.name
    }

    override fun getItemCount(): Int = data.size
}
