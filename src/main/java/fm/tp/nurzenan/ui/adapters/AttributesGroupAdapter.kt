/*
 * Lists attribute groups, each with a name and an inner RecyclerView of its attributes. On every
 * bind, the inner list gets a new adapter chosen by group id. Any attribute picked there is passed
 * straight to callback.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import fm.tp.nurzenan.databinding.AttributeGroupItemBinding
import fm.tp.nurzenan.models.Attribute
import fm.tp.nurzenan.models.AttributeGroup

class AttributesGroupAdapter(
    val context: Context,
    val data: List<AttributeGroup>,
    val callback: (Attribute) -> Unit,
) : RecyclerView.Adapter<AttributesGroupAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AttributeGroupItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = data[position]

        holder.binding.apply {
            attributeGroupName.text = group.name

            // Group 5 is shown with the size adapter, group 4 with the color adapter
            if (group.id == 5) {
                // A fresh adapter is built on each bind, so a color list's selected index restarts
                // at 0 whenever its row is rebound. The attributes' own selected flags are kept.
                attributesRecycler.adapter = AttributesSizeAdapter(context, group.attributes) {
                    callback(it)
                }
            } else if (group.id == 4) {
                attributesRecycler.adapter = AttributesColorAdapter(context, group.attributes) {
                    callback(it)
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: AttributeGroupItemBinding) : RecyclerView.ViewHolder(binding.root)
}
