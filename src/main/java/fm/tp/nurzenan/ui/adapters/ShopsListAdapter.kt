/*
 * Shows shops as view-bound rows with name, description and cover image, and passes the tapped
 * shop to the onSelect callback given by the caller. data is a public var so the caller can
 * replace the list, but the adapter sends no change notice itself, so a notify call is needed
 * after reassigning it.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.tp.nurzenan.databinding.ShopListItemBinding
import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage

class ShopsListAdapter(
    context: Context,
    var data: List<Shop>,
    private val onSelect: (Shop) -> Unit
) : RecyclerView.Adapter<ShopsListAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    class ViewHolder(val binding: ShopListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShopListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shop = data[position]
        with (holder.binding) {
            shopName.text = shop.name
            shopImage.loadImage(shop.cover())
            shopDescription.text = shop.description
            // Set again on each bind, so the callback receives the shop now bound to this row.
            root.setOnClickListener {
                onSelect(shop)
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
