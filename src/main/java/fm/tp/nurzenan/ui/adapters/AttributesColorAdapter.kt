/*
 * Shows color attributes as tinted circles and lets the user pick one. The chosen row's index is
 * kept in selected, which starts at 0, so the first circle has a border before any tap. A tap
 * moves that index, resets every attribute's selected flag, rebinds all rows and then calls
 * onSelect.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Attribute

class AttributesColorAdapter(
    val context: Context,
    val data: List<Attribute>,
    val onSelect: (Attribute) -> Unit,
) : RecyclerView.Adapter<AttributesColorAdapter.ViewHolder>() {

    private var selected: Int = 0

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.attribute_color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attribute = data[position]

        // The else branch clears the border, because a recycled holder may still carry it from a
        // previously selected row.
        if (position == selected) {
            holder.circle.borderWidth = 6
            holder.circle.borderColor = context.resources.getColor(R.color.black)
        } else {
            holder.circle.borderWidth = 0
        }

        // Tint the circle drawable with the attribute's color
        attribute.color?.let { color ->
            val drawable = ContextCompat.getDrawable(context, R.drawable.circle)
            // parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException for
            // text it cannot parse. MULTIPLY keeps black pixels black and turns white pixels into
            // the attribute's color.
            drawable?.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY)

            holder.circle.setImageDrawable(drawable)
        }

        holder.itemView.setOnClickListener {
            selected = position
            data.forEach { it.selected = false }
            attribute.selected = true

            notifyDataSetChanged()

            onSelect.invoke(attribute)
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout's root view must be a CircleImageView, or this cast throws
         * ClassCastException.
         */
        val circle = itemView as CircleImageView
    }
}
