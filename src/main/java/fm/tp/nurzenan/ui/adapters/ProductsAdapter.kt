/*
 * Binds a list of products into RecyclerView rows that show the title, the price in TMT, a cover
 * image, an add-to-cart control and a favourite heart. The layout resource id doubles as the view
 * type: getItemViewType picks the horizontal or the vertical item layout from the constructor's
 * orientation, and onCreateViewHolder inflates that id directly. Taps go through mainActivity
 * helpers: the row opens the product detail screen with the product id, the cart control adds one
 * unit, and the heart looks up the stored favourite state, then saves or deletes the product and
 * repaints the icon through favoriteState.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.deleteFavorite
import fm.tp.nurzenan.utils.isFavorite
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.productAddToCart
import fm.tp.nurzenan.utils.saveFavorite
import fm.tp.nurzenan.utils.toast

class ProductsAdapter(
    private val context: Context,
    private val data: List<Product>,
    private val orientation: Int = RecyclerView.VERTICAL
) :
    RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every row this adapter inflates.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Looks up the row's views once per inflated row; both item layouts need all five ids, because
     * a missing one gives null for a non-null property and construction throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val productPrice: TextView = itemView.findViewById(R.id.product_price)
        val productAddToCart: View = itemView.findViewById(R.id.product_add_to_cart)
        val favoriteButton: ImageView = itemView.findViewById(R.id.favorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id returned by getItemViewType, so it is inflated as is;
        // RecyclerView attaches the view itself, hence attachToRoot is false.
        val view = inflater.inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = data[position]
        holder.productName.text = product.title
        // Two decimals in the default locale, so a price of 12.5 shows as "12.50 TMT", or "12,50
        // TMT" where the locale uses a comma.
        holder.productPrice.text = String.format("%.2f TMT", product.price)
        if (product.image != null) {
            // Glide.with(context) ties the request to that context's lifecycle. Nothing is loaded
            // when the product has no image, and the row's earlier picture is cleared.
            Glide.with(context).load(product.cover())
                .into(holder.productImage)
        } else {
            Glide.with(context).clear(holder.productImage)
        }
        // Listeners are set again on every bind, so a recycled row acts on its current product and
        // not on the one it showed before.
        holder.productAddToCart.setOnClickListener {
            // Asks for one unit with an empty list; productAddToCart decides when the trailing
            // lambda runs.
            mainActivity.productAddToCart(
                product.id,
                1,
                emptyList()
            ) {
                mainActivity.updateBadge(1)
                mainActivity.supportFragmentManager.popBackStack()
                toast(mainActivity.getString(R.string.added_to_cart))
            }
        }

        holder.itemView.setOnClickListener {
            // The detail destination has to read the id under the same "product_id" key.
            mainActivity.navigate(
                R.id.navigation_product_detail,
                Bundle().apply { putInt("product_id", product.id) }
            )
        }

        // The favourite lookup is asynchronous, so the icon is set when the answer arrives rather
        // than during the bind, unless the row shows another product by then.
        isFavorite(product.id) { isFavorite ->
            if (holder.bindingAdapterPosition != position)
                return@isFavorite
            favoriteState(isFavorite, holder)
        }

        holder.favoriteButton.setOnClickListener {
            // The state is looked up again on each tap instead of trusting the icon, so the toggle
            // follows the stored value.
            isFavorite(product.id) { isFavorite ->
                if (isFavorite)
                    deleteFavorite(product) { favoriteState(false, holder) }
                else
                    saveFavorite(product) { favoriteState(true, holder) }
            }
        }
    }

    /**
     * Favourites get the filled heart tinted danger, others the outline tinted gray_400; both the
     * image and the tint are set each time, so a recycled row keeps no earlier tint.
     */
    private fun favoriteState(isFavorite: Boolean, holder: ViewHolder) {
        if (isFavorite) {
            holder.favoriteButton.setImageResource(R.drawable.favorite_fill)
            holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.danger))
        } else {
            holder.favoriteButton.setImageResource(R.drawable.favorite_outline)
            holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
        }
    }

    /**
     * Orientation is fixed for the adapter, so every row shares one layout; VERTICAL and any value
     * other than HORIZONTAL give product_item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (orientation == RecyclerView.HORIZONTAL) R.layout.product_item_horizontal
        else R.layout.product_item
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
