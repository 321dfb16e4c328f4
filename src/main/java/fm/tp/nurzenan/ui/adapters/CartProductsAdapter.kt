/*
 * Shows the products in a cart, each with a title, attribute lines, a line total, a quantity and a
 * cover image. The plus and minus buttons change the product's quantity in place, send it through
 * productUpdate on mainActivity and refresh the row's texts. The remove button calls productTrash,
 * and its callback drops the product from data and redraws the whole list.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.nurzenan.databinding.CartProductItemBinding
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.productTrash
import fm.tp.nurzenan.utils.productUpdate

class CartProductsAdapter(
    private val context: Context,
    val data: MutableList<Product>
) : RecyclerView.Adapter<CartProductsAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CartProductItemBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        data[index].apply {
            holder.binding.apply binding@{
                productName.text = this@apply.title
                // Each attribute adds one "group: name" line ending in a newline, so a product
                // with two attributes gets two lines.
                var attrText = ""
                this@apply.attributes.forEach {
                    attrText += "${it.groupName}: ${it.name}\n"
                }
                productAttribute.text = attrText
                // Shows the line total, formatted with the default locale. For example, price 12.5
                // and quantity 3 give 37.50 TMT.
                productPrice.text = String.format("%.2f TMT", this@apply.price * this@apply.quantity)

                // The cover is requested only when the product has an image; else the row's
                // earlier cover is cleared.
                this@apply.image?.let {
                    Glide.with(context).load(this@apply.cover()).into(productImage)
                } ?: Glide.with(context).clear(productImage)

                productQuantity.text = this@apply.quantity.toString()
                // Quantity is changed on the product in data itself and on the server's cart, and
                // only this row's texts are updated.
                plus.setOnClickListener {
                    this@apply.quantity++
                    mainActivity.productUpdate(this@apply.id, this@apply.quantity)
                    productQuantity.text = this@apply.quantity.toString()
                    productPrice.text = String.format("%.2f TMT", this@apply.price * this@apply.quantity)
                }
                minus.setOnClickListener {
                    // The quantity never drops below 1 here, and removing the product is left to
                    // the remove button.
                    if (this@apply.quantity > 1) {
                        this@apply.quantity--
                        mainActivity.productUpdate(this@apply.id, this@apply.quantity)
                        productQuantity.text = this@apply.quantity.toString()
                        productPrice.text = String.format("%.2f TMT", this@apply.price * this@apply.quantity)
                    }
                }
                remove.setOnClickListener {
                    mainActivity.productTrash(this@apply.id, this@apply.productAttributeId) {
                        // Removes the first element equal to this product, then rebinds all rows.
                        data.remove(this@apply)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getItemCount() = data.size
    class ViewHolder(val binding: CartProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
