/*
 * Pages through a list of images, loading each image's url into the photoView of an
 * ImageTouchItemBinding with Glide. Binding sets only the picture; the pager has no click handling
 * or state.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import fm.tp.nurzenan.databinding.ImageTouchItemBinding
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.utils.url

class ZoomableImagePager(context: Context, val data: List<Image>) :
    RecyclerView.Adapter<ZoomableImagePager.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    class ViewHolder(val binding: ImageTouchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageTouchItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = data[position]

        with(holder.binding) {
            // Glide.with(root) ties the request to the lifecycle around that view, and loading
            // into photoView cancels any earlier request on it when a page is recycled.
            Glide.with(root)
                .load(image.url())
                .into(photoView)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
