/*
 * Binds a list of banners to rows that each show one image, loaded from the address that url()
 * gives for the banner. Rows have no click handling.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.databinding.BannerItemBinding
import fm.tp.nurzenan.models.Banner
import fm.tp.nurzenan.utils.loadImage
import fm.tp.nurzenan.utils.url

class BannersAdapter(
    context: Context,
    private val data: List<Banner>
) : RecyclerView.Adapter<BannersAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        BannerItemBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].apply {
            holder.binding.image.loadImage(this.url())
        }
    }

    override fun getItemCount() = data.size

    /**
     * The row's root comes from the generated binding, whose image view receives the loaded
     * picture.
     */
    class ViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
