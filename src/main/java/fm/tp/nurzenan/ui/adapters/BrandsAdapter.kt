/*
 * Lists brands as rows with a cover image and a name, and reports a tapped brand through onSelect.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.nurzenan.databinding.BrandItemBinding
import fm.tp.nurzenan.models.Brand
import fm.tp.nurzenan.utils.cover

class BrandsAdapter(
    context: Context,
    var data: List<Brand>,
    private val onSelect: (Brand) -> Unit
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        BrandItemBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = data[position]
        val bind = holder.bind
        // Glide loads the cover into the row's image view, sized to 250 by 250 pixels.
        Glide.with(bind.brandImage).load(brand.cover()).override(250, 250).into(bind.brandImage)
        bind.brandName.text = brand.name

        // The listener captures this brand, so a tap reports the item bound to this row.
        bind.root.setOnClickListener {
            onSelect(brand)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val bind: BrandItemBinding) : RecyclerView.ViewHolder(bind.root)
}
