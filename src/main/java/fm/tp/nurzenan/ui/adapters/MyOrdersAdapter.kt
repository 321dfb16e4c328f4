/*
 * Lists orders with their reference, price, date, cover image and a tinted status badge. Each bind
 * fills the text fields from the Order at that position, then builds the status background by
 * loading a drawable and tinting it with the order's color.
 */
package fm.tp.nurzenan.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.MyOrderItemBinding
import fm.tp.nurzenan.models.Order
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage
import fm.tp.nurzenan.utils.mainActivity

class MyOrdersAdapter(
        context: Context,
        val data: List<Order>
) : RecyclerView.Adapter<MyOrdersAdapter.ViewHolder>() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MyOrderItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val order = data[position]
        orderReference.text = order.vendorCode
        // Uses two decimals with a TMT suffix, so 12.5 becomes "12.50 TMT". The default locale
        // sets the decimal separator.
        orderPrice.text = "%.2f TMT".format(order.price)
        // Keeps only the text before the first space; a value with no space is shown whole.
        orderDate.text = order.createdAt.split(" ")[0]
        productImage.loadImage(order.cover())
        val roundings = AppCompatResources.getDrawable(
                mainActivity,
                R.drawable.search_edit_text_shape
        )
        // parseColor throws IllegalArgumentException for an unrecognised color string. If
        // getDrawable returned null, the badge is left with no background.
        roundings?.setColorFilter(
                Color.parseColor(order.color),
                PorterDuff.Mode.MULTIPLY
        )
        orderStatus.setBackgroundDrawable(roundings)
        orderStatus.text = order.name
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: MyOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
