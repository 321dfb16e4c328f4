/*
 * Shows advanced banners as images in a RecyclerView. Each holder wraps a view binding that is
 * inflated once per holder. Binding a row loads the banner image and sets a click listener that
 * reports the banner to the optional callback. The list is fixed at construction, so the item
 * count is its size.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import fm.tp.nurzenan.databinding.AdvancedBannerItemBinding
import fm.tp.nurzenan.models.AdvancedBanner
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage

class AdvancedBannerAdapter(
    context: Context,
    private val data: List<AdvancedBanner>,
    private val onClick: ((AdvancedBanner) -> Unit)?,
) : RecyclerView.Adapter<AdvancedBannerAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdvancedBannerItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = data[position]

        holder.binding.image.loadImage(banner.cover())

        // Only banners with a link react to clicks
        holder.binding.image.setOnClickListener {
            // The tap does nothing unless the banner has a non-null link and onClick is non-null.
            banner.link?.let {
                onClick?.invoke(banner)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: AdvancedBannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
