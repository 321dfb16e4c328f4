/*
 * Drives the cart tab, the order form and the my-orders list through the running activity against
 * the in-process shop server. It checks both what the screens show and what that server's carts,
 * addresses and orders hold afterwards. Small helpers turn navigation, clicks and reads into
 * single calls that wait or idle before returning, so each assertion sees settled views. Products
 * are added through the app's own productAddToCart, so the first add as a guest also creates the
 * customer whose id the server checks use.
 */
package fm.tp.nurzenan

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.SingleRequest
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.orderCreate
import fm.tp.nurzenan.utils.productAddToCart
import fm.tp.nurzenan.utils.user
import fm.tp.nurzenan.utils.userAddressCreate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CartOrderTest : AppTest() {

    /** The app's own add to cart; the first one as a guest stores the customer that the stub creates. */
    private fun addToCart(product: Int, quantity: Int, attributes: List<Int> = listOf()) {
        var done = false
        activity.productAddToCart(product, quantity, attributes) { done = true }
        // Waiting on user as well as on the callback lets callers read user!!.id right after the
        // first add, when the customer has only just been created.
        waitUntil { done && user != null }
    }

    private fun tab(id: Int) {
        activity.viewBinding.navView.selectedItemId = id
        idle()
    }

    private fun cartList() = view<RecyclerView>(R.id.products_recycler)

    /** The item view at the position, scrolled to and laid out. */
    private fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // A row has no view holder until it is laid out after the scroll, so this wait guards the
        // !! below.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The server's cart for a customer is that customer's current userCart, and its lines keep the
     * order in which they were first added, so callers compare the list position by position.
     */
    private fun quantities(customer: Int) =
        server.cart(customer).getAsJsonArray("lines").map { it.asJsonObject["quantity"].asInt }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * The order matters: callers compare the result with lists written as products, discounts,
     * delivery, total.
     */
    private fun prices() = listOf(R.id.products_price, R.id.discounts_price, R.id.delivery_price, R.id.total_price_bottom)
        .map { view<TextView>(it).text.toString() }

    @Test
    fun cartShowsTheStubsCartKeepsItInStepAndConfirms() {
        start()
        tab(R.id.navigation_cart_products)
        // Confirming an empty cart must leave the destination on the cart tab.
        click(R.id.order_confirm)
        assertEquals("an empty cart confirms nothing", R.id.navigation_cart_products, destination())

        // Product 1 with attributes 10 and 21, then product 3 twice; the first call creates the
        // guest.
        addToCart(1, 1, listOf(10, 21))
        addToCart(3, 2)
        val id = user!!.id!!
        // A delivery price other than the app's own fallback of 10, for this test only.
        val fee = server.seed["delivery_price"]
        // The server answers user_cart with the seed's delivery_price, so changing the seed
        // changes what the cart screen receives next.
        server.seed.addProperty("delivery_price", 12.5)
        try {
            // Leaving for home and coming back makes the cart load again, now with both lines and
            // the new delivery price.
            tab(R.id.navigation_home)
            tab(R.id.navigation_cart_products)
            waitUntil { cartList().adapter?.itemCount == 2 }
            assertTrue("2 Products" in texts())
            // Each row reads name, attributes, line price, minus, quantity, plus and remove; the
            // line price is the unit price times the quantity, 180 × 2 = 360 for the jeans.
            assertEquals(listOf("Футболка хлопковая", "Цвет: Красный\nРазмер: M\n", "125,00 TMT", "-", "1", "+", "Удалить"),
                texts(item(cartList(), 0)))
            assertEquals(listOf("Джинсы классические", "Цвет: Синий\nРазмер: M\n", "360,00 TMT", "-", "2", "+", "Удалить"),
                texts(item(cartList(), 1)))

            // Plus on the T-shirt gives 125 × 2 = 250, and minus on the jeans gives 360 / 2 = 180;
            // the server is updated asynchronously, hence the wait for [2, 1].
            clickItem(cartList(), 0, R.id.plus)
            assertEquals(listOf("250,00 TMT", "-", "2"), texts(item(cartList(), 0)).subList(2, 5))
            clickItem(cartList(), 1, R.id.minus)
            assertEquals(listOf("180,00 TMT", "-", "1"), texts(item(cartList(), 1)).subList(2, 5))
            waitUntil { quantities(id) == listOf(2, 1) }
            // An error status is told as a network error; the line is removed next anyway.
            withErrorStatus {
                clickItem(cartList(), 0, R.id.minus)
                waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.network_error_message) }
            }

            // Removing the T-shirt row leaves one row, and the server keeps only the jeans line at
            // quantity 1.
            clickItem(cartList(), 0, R.id.remove)
            waitUntil { cartList().adapter?.itemCount == 1 && quantities(id) == listOf(1) }
            assertEquals("Джинсы классические", texts(item(cartList(), 0))[0])

            click(R.id.order_confirm)
            assertEquals(R.id.navigation_order_create, destination())
            // The order screen receives the seed's 12.5 delivery price and the remaining product
            // with its quantity as arguments.
            val args = screen().requireArguments()
            assertEquals(12.5f, args.getFloat("delivery_price"))
            assertEquals(listOf(3 to 1), args.getParcelableArrayList<Product>("order_products")!!.map { it.id to it.quantity })
        } finally {
            // Restores the earlier element even when an assertion above fails, so the seed is back
            // as loaded for whatever runs next.
            server.seed.add("delivery_price", fee)
        }
    }

    @Test
    fun orderCreationPricesChecksTheFormAndCreatesTheOrder() {
        start()
        addToCart(1, 2, listOf(10, 21)) // 125 each, 20 % off
        val id = user!!.id!!
        // The cart id before ordering: the order must point at it, and the customer must hold a
        // different one afterwards.
        val cart = user!!.userCart
        tab(R.id.navigation_cart_products)
        waitUntil { cartList().adapter?.itemCount == 1 }
        // Two T-shirts at 125 with 20 % off give products 250 × 0.8 = 200, discount 50, delivery 0
        // and a total of 200.
        click(R.id.order_confirm)
        // Above 150 the delivery is free.
        assertEquals(listOf("200,0 TMT", "50,0 TMT", "0,0 TMT", "200,0 TMT"), prices())

        // Back to the cart to lower the quantity.
        activity.navController.popBackStack()
        waitUntil { cartList().adapter?.itemCount == 1 }
        clickItem(cartList(), 0, R.id.minus)
        // One T-shirt gives 100 with a discount of 25, and delivery 10 because 100 is under 150,
        // so the total is 110.
        click(R.id.order_confirm)
        assertEquals(listOf("100,0 TMT", "25,0 TMT", "10,0 TMT", "110,0 TMT"), prices())

        // With delivery, each empty field gives its toast and nothing is created.
        val fields = listOf(R.id.order_customer_name to R.string.input_your_name,
            R.id.order_customer_phone_number to R.string.input_your_phone_number,
            R.id.order_address_input to R.string.input_order_address)
        for ((empty, message) in fields) {
            // Each pass empties one field and fills the other two with "Aman", so the toast must
            // name exactly that field.
            fields.forEach { (field, _) -> view<EditText>(field).setText(if (field == empty) "" else "Aman") }
            click(R.id.order_submit)
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // No address was posted for this customer, so none of the failed submits reached address
        // creation.
        assertTrue(server.addresses.values.none { it["customer_id"].asInt == id })

        // Without delivery: no delivery price and no address asked (the address is empty); with it again, both back.
        click(R.id.not_delivery)
        assertEquals(listOf("100,0 TMT", "25,0 TMT", "0,0 TMT", "100,0 TMT"), prices())
        assertFalse(view<View>(R.id.order_address_input_layout).isShown)
        click(R.id.delivery)
        assertEquals(listOf("100,0 TMT", "25,0 TMT", "10,0 TMT", "110,0 TMT"), prices())
        assertTrue(view<View>(R.id.order_address_input_layout).isShown)
        click(R.id.not_delivery)
        // The loop's last pass left the address empty, so this submit goes through only because
        // the address is not asked without delivery.
        click(R.id.order_submit)
        waitUntil { view<View>(R.id.order_complete_container).isShown }
        // The server records id_cart and id_address on the order, then gives the customer a fresh
        // cart, which the app must take over.
        val order = server.orders.single { it["id_customer"].asInt == id }
        assertEquals(cart, order["id_cart"].asInt)
        assertEquals(id, server.addresses[order["id_address"].asInt]!!["customer_id"].asInt)
        assertEquals(server.customers[id]!!["userCart"].asInt, user!!.userCart)
        assertNotEquals(cart, user!!.userCart)

        // Finishing the order returns to home.
        click(R.id.order_complete)
        assertEquals(R.id.navigation_home, destination())
    }

    @Test
    fun myOrdersShowsTheSignedInCustomersOrders() {
        start()
        tab(R.id.navigation_menu)
        click(R.id.profile_item)
        click(R.id.login_message)
        view<EditText>(R.id.first_name_box).setText("Merdan")
        view<EditText>(R.id.last_name_box).setText("Orazow")
        view<EditText>(R.id.phone_number_box).setText("640000001616")
        click(R.id.registration_button)
        // Registration returns to the menu with a stored customer before the cart is used.
        waitUntil { destination() == R.id.navigation_menu && user != null }
        addToCart(3, 1)
        var ordered = false
        // The address comes first and the order is created in its callback, because the order
        // needs the address id.
        activity.userAddressCreate("+99364000000", "Magtymguly 1", "", "Merdan") { address ->
            activity.orderCreate(address.id, "cash", 150f) { ordered = true }
        }
        waitUntil { ordered }
        val order = server.orders.single { it["id_customer"].asInt == user!!.id }

        click(R.id.my_orders_item)
        val list = view<RecyclerView>(R.id.my_orders_recycler)
        waitUntil { list.adapter?.itemCount == 1 }
        val item = item(list, 0)
        // The row reads reference, price, the date part of created_at (the server writes
        // "yyyy-MM-dd HH:mm:ss", so the text before the space) and the state's name.
        assertEquals(listOf(order["reference"].asString, "150,00 TMT", order["created_at"].asString.substringBefore(" "),
            "Ожидает подтверждения"), texts(item))
        // The status badge's background is tinted with the state's colour through a MULTIPLY
        // filter.
        assertEquals(PorterDuffColorFilter(Color.parseColor("#F0AD4E"), PorterDuff.Mode.MULTIPLY),
            item.findViewById<View>(R.id.order_status).background.colorFilter)
        // Glide keeps its request in the view's tag, and the request's private model field, read
        // by reflection, is the URL being loaded.
        val cover = item.findViewById<ImageView>(R.id.product_image)
            .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>
        val model = SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(cover)
        // Cover image 31 appears digit by digit as folders, 3/1/31.jpg, under the server base.
        assertEquals("${System.getProperty("nurzenan.server")}img/p/3/1/31.jpg", model)

        activity.navController.popBackStack()
        idle()
        // With error statuses, opening my orders must end on the failure state.
        withErrorStatus {
            click(R.id.my_orders_item)
            waitUntil { failShown() }
        }
    }
}
