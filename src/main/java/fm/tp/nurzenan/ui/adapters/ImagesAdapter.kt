/*
 * Displays images, and a tap opens the image zoom destination. Each bind loads image.url into the
 * item and attaches a listener. The listener passes the entire data list to navigate on
 * mainActivity, as a Parcelable array under "images".
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.ImageItemBinding
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.utils.loadImage
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.url

class ImagesAdapter(
        context: Context,
        val data: List<Image>
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val image = data[position]
        imageItem.loadImage(image.url)

        root.setOnClickListener {
            with(mainActivity) {
                navigate(
                    R.id.navigation_image_zoom,
                    Bundle().apply {
                        // Only the array is sent, not the tapped position, so the zoom destination
                        // receives the same images whichever item was tapped.
                        putParcelableArray("images", data.toTypedArray())
                    }
                )
            }
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
