/*
 * Runs an order checkout screen. It reads the delivery fee and product list from the fragment
 * arguments, shows price totals and submits the order. The two delivery checkboxes are kept
 * opposite, and a change to either ends in the delivery listener, which shows or hides the address
 * field and recomputes prices. On submit the fields are validated and an address record is
 * created. Only in that record's callback is the order created with its id, and success stores the
 * returned cart and shows a completion panel that leads home.
 */
package fm.tp.nurzenan.ui.order_create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.OrderCreateFragmentBinding
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.user
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.toast
import fm.tp.nurzenan.utils.totalPrice
import fm.tp.nurzenan.utils.orderCreate
import fm.tp.nurzenan.utils.userAddressCreate

class OrderCreateFragment : Fragment() {
    private var deliveryPrice = 0f
    private var totalPrice = 0f

    private lateinit var viewBinding: OrderCreateFragmentBinding

    /**
     * No code here reassigns it, so every order is sent with "cash".
     */
    private var paymentMethod = "cash"
    private var orderProducts = arrayListOf<Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments, and a missing product list
        // becomes empty, so the price sums come out as zero.
        requireArguments().run {
            deliveryPrice = getFloat("delivery_price", 10f)
            orderProducts = getParcelableArrayList("order_products") ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = OrderCreateFragmentBinding.inflate(inflater, container, false)

        viewBinding.run {
            orderSubmit.setOnClickListener {
                if (valid())
                    orderCreate()
            }

            delivery.setOnCheckedChangeListener { _, isChecked ->
                if (notDelivery.isChecked != !isChecked)
                    notDelivery.isChecked = !isChecked

                orderAddressInputLayout.visibility =
                    if (isChecked) View.VISIBLE else View.GONE

                updatePrice()
            }

            // This listener does not recompute prices itself; flipping delivery triggers the
            // delivery listener, which does.
            notDelivery.setOnCheckedChangeListener { _, isChecked ->
                if (delivery.isChecked != !isChecked)
                    delivery.isChecked = !isChecked
            }
        }

        return viewBinding.root
    }

    private fun valid(): Boolean {
        // Every check runs instead of returning early, so several toasts can appear at once; the
        // email field is never checked.
        var valid = true

        viewBinding.run {
            if (delivery.isChecked && orderAddressInput.text?.isEmpty() == true) {
                valid = false
                toast(getString(R.string.input_order_address))
            }

            if (orderCustomerName.text?.isEmpty() == true) {
                valid = false
                toast(getString(R.string.input_your_name))
            }

            if (orderCustomerPhoneNumber.text?.isEmpty() == true) {
                valid = false
                toast(getString(R.string.input_your_phone_number))
            }
        }

        return valid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate has loaded orderProducts, so the first totals reflect the arguments.
        updatePrice()
    }

    private fun orderCreate() {
        val number = viewBinding.orderCustomerPhoneNumber.text.toString()
        val address = viewBinding.orderAddressInput.text.toString()
        val email = viewBinding.orderCustomerEmail.text.toString()
        val name = viewBinding.orderCustomerName.text.toString()

        // The order call is nested in the address callback because it needs the id of the created
        // address.
        mainActivity.userAddressCreate(number, address, email, name) { userAddress ->
            mainActivity.orderCreate(
                userAddress.id,
                paymentMethod,
                totalPrice,
            ) { userCart ->
                user?.userCart = userCart

                viewBinding.orderCompleteContainer.isVisible = true
                viewBinding.orderComplete.setOnClickListener {
                    mainActivity.navController.popBackStack()
                    mainActivity.navigate(R.id.navigation_home)
                }
            }
        }
    }

    private fun updatePrice() {
        // The field also feeds orderCreate, which sends this product sum without the delivery fee.
        totalPrice = totalPrice(orderProducts)
        // A local, because inside viewBinding.run the name deliveryPrice refers to the binding's
        // view, and so that the field keeps the price for when delivery is chosen again.
        var delivery = this.deliveryPrice

        // Delivery is free for orders above 150
        if (totalPrice > 150) {
            // For example, products summing 160 show delivery 0 and a total of 160, while products
            // summing 100 with a fee of 10 and delivery checked show 110.
            delivery = 0F
        }

        if (viewBinding.notDelivery.isChecked) {
            delivery = 0F
        }

        // The discount is the sum from totalPrice with withSpecificPrice false, minus the sum used
        // for the total.
        val discount = totalPrice(orderProducts, withSpecificPrice = false) - totalPrice

        viewBinding.run {
            productsPrice.text = String.format("%.1f TMT", totalPrice)
            discountsPrice.text = String.format("%.1f TMT", discount)
            deliveryPrice.text = String.format("%.1f TMT", delivery)
            totalPriceBottom.text = String.format(
                "%.1f TMT",
                (totalPrice + delivery)
            )
        }
    }
}
