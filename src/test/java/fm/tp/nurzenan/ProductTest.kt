/*
 * Exercises the product list, the product detail with its attribute groups, the image zoom pager,
 * adding to the cart and the favourite hearts. It runs against the shop server's seeded catalogue
 * and the app's local database. Lists are opened as the catalogue opens them, by navigating with a
 * Category argument, and rows are read through their view holders once laid out. Favourites are
 * read straight from the database's DAO, and prices are formatted with the pattern the app shows.
 */
package fm.tp.nurzenan

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.ui.adapters.ProductsAdapter
import fm.tp.nurzenan.ui.adapters.ImagesAdapter
import fm.tp.nurzenan.ui.category_products.CategoryProductsFragment
import fm.tp.nurzenan.ui.product_details.ProductDetailViewModel
import fm.tp.nurzenan.utils.database
import fm.tp.nurzenan.utils.user
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProductTest : AppTest() {

    /** Opens the list of category [id]'s products as the catalogue does. */
    private fun openCategory(id: Int) =
        navigate(R.id.navigation_category_products, Bundle().apply { putParcelable("category", Category(id, name = "c$id")) })

    private fun list(id: Int = R.id.products_recycler): RecyclerView = view(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * The drawable's source resource tells a filled heart from an outline one.
     */
    private fun heart(list: RecyclerView, position: Int): Int =
        shadowOf(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.favorite).drawable)
            .createdFromResId

    /**
     * Sorted so the comparison ignores the order in which rows were stored.
     */
    private fun favorites() = runBlocking { database.favoriteDao().favorites() }.map { it.productId }.sorted()

    /** The price the app shows for the amount, in the app's locale. */
    private fun tmt(amount: Float) = String.format("%.2f TMT", amount)

    @Test
    fun detailShowsTheProductAndReloadsForAChosenAttribute() {
        start()
        // Category 7 holds a single product, the summer dress.
        openCategory(7)
        waitUntil { list().adapter?.itemCount == 1 }
        clickItem(list(), 0)
        assertEquals(R.id.navigation_product_detail, destination())
        waitUntil { text(R.id.product_name) == "Платье летнее" }
        assertEquals("Лёгкое летнее платье", text(R.id.product_description).trim())
        assertEquals(tmt(250f), text(R.id.product_price))
        // Plus doubles the price; from 2, two minus presses end at 1 and 250 again, so the
        // quantity stops at 1.
        view<TextView>(R.id.plus).performClick()
        assertEquals("2" to tmt(500f), text(R.id.product_quantity) to text(R.id.product_price))
        repeat(2) { view<TextView>(R.id.minus).performClick() }
        assertEquals("1" to tmt(250f), text(R.id.product_quantity) to text(R.id.product_price))
        // Images in position order (the stub sends 22 before 21).
        assertEquals(listOf(21, 22), (view<ViewPager2>(R.id.product_image).adapter as ImagesAdapter).data.map { it.id })
        // Size (group 5) above colour (group 4); sizes as names, colours as circles.
        val groups = list(R.id.attributes_group_recycler)
        idle()
        // Two rows, size first, read after idle() has laid them out.
        val rows = (0..1).map { groups.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Размер", "S", "M"), texts(rows[0]))
        assertEquals(listOf("Цвет"), texts(rows[1]))
        // Colours show no text, so they are counted instead: two colour attributes.
        assertEquals(2, rows[1].findViewById<RecyclerView>(R.id.attributes_recycler).adapter!!.itemCount)
        // Size M only comes as combination 202 (black, 260).
        clickItem(rows[0].findViewById(R.id.attributes_recycler), 1)
        waitUntil { text(R.id.product_price) == tmt(260f) }
        // The view model's product carries the combination id that the reload chose.
        val product = ViewModelProvider(screen())[ProductDetailViewModel::class.java].product.value!!
        assertEquals(202, product.productAttributeId)
    }

    @Test
    fun aRowBoundToAProductWithoutImageDropsTheEarlierPicture() {
        start()
        // Category 6 lists two products.
        openCategory(6)
        waitUntil { list().adapter?.itemCount == 2 }
        val row = list().findViewHolderForAdapterPosition(0) as ProductsAdapter.ViewHolder
        // The first bind must have loaded a picture, or the null check below would pass without
        // proving anything.
        waitUntil { row.productImage.drawable != null }
        // A fresh adapter holding a product without an image rebinds the same holder, as happens
        // to a recycled row.
        ProductsAdapter(activity, listOf(Product(9, title = "Без фото"))).onBindViewHolder(row, 0)
        idle()
        assertNull(row.productImage.drawable)
    }

    @Test
    fun tappingAnImageOpensTheZoomPager() {
        start()
        // Product 4 has three images; opening its detail directly skips the list.
        navigate(R.id.navigation_product_detail, Bundle().apply { putInt("product_id", 4) })
        waitUntil { view<ViewPager2>(R.id.product_image).adapter?.itemCount == 3 }
        val pager = view<ViewPager2>(R.id.product_image)
        // The pager's first child is its inner RecyclerView, whose item 0 is the first image.
        clickItem(pager.getChildAt(0) as RecyclerView, 0)
        assertEquals(R.id.navigation_image_zoom, destination())
        // The indicator counts from 1: position 0 of 3 reads "1 / 3", and position 2 reads "3 /
        // 3".
        assertEquals("1 / 3", text(R.id.indicator))
        view<ViewPager2>(R.id.pager).currentItem = 2
        idle()
        assertEquals("3 / 3", text(R.id.indicator))
    }

    @Test
    fun addingToTheCartCreatesAndStoresAGuest() {
        start()
        openCategory(6)
        waitUntil { list().adapter?.itemCount == 2 }
        // The T-shirt (product 1) from its detail: size L, then M instead, and blue (combination
        // 103), quantity 2; only the last pick of a group is sent.
        clickItem(list(), 0)
        waitUntil { text(R.id.product_name) == "Футболка хлопковая" }
        val groups = list(R.id.attributes_group_recycler)
        // Clicks an attribute in a group row and waits for the price of the combination it brings.
        val pick = { group: Int, position: Int, price: Float ->
            clickItem(groups.findViewHolderForAdapterPosition(group)!!.itemView.findViewById(R.id.attributes_recycler), position)
            waitUntil { text(R.id.product_price) == tmt(price) }
        }
        // Size L gives 135, size M gives 125, then blue gives 130; plus then makes the quantity 2.
        pick(0, 2, 135f)
        pick(0, 1, 125f)
        pick(1, 1, 130f)
        view<TextView>(R.id.plus).performClick()
        view<TextView>(R.id.product_add_to_cart).performClick()
        waitUntil { user != null }
        val guest = user!!.id!!
        // A customer created without an id is marked as a guest on the server and is also stored
        // locally.
        assertEquals(1, server.customers[guest]!!.get("guest").asInt)
        assertEquals(guest, runBlocking { database.userDao().last() }!!.id)
        assertNotNull(activity.viewBinding.navView.getBadge(R.id.navigation_cart_products))
        // Back on the list (the detail closes itself), the jeans (product 3): quantity 1, no attributes.
        waitUntil { screen() is CategoryProductsFragment && list().adapter?.itemCount == 2 }
        // The jeans go in from the list row without attributes, so the server uses their first
        // combination, 301.
        clickItem(list(), 1, R.id.product_add_to_cart)
        val lines = { server.cart(guest).getAsJsonArray("lines").map { it.asJsonObject } }
        waitUntil { lines().size == 2 }
        // Lines keep the order of adding: the T-shirt with combination 103 and quantity 2, then
        // the jeans with 301 and 1.
        assertEquals(
            listOf(Triple(1, 103, 2), Triple(3, 301, 1)),
            lines().map { Triple(it["id_product"].asInt, it["id_product_attribute"].asInt, it["quantity"].asInt) }
        )
    }

    @Test
    fun heartsStoreFavouritesThatTheFavouritesScreenLists() {
        start()
        openCategory(6)
        waitUntil { list().adapter?.itemCount == 2 }
        // Hearts on both list items: T-shirt (1) and jeans (3).
        clickItem(list(), 0, R.id.favorite)
        clickItem(list(), 1, R.id.favorite)
        // Storing is asynchronous, so the test waits until both ids are present.
        waitUntil { favorites() == listOf(1, 3) }
        assertEquals(R.drawable.favorite_fill, heart(list(), 0))
        // The T-shirt's detail shows it stored; its heart removes it.
        clickItem(list(), 0)
        val detailHeart = { shadowOf(view<ImageView>(R.id.favorite).drawable).createdFromResId }
        waitUntil { detailHeart() == R.drawable.favorite_fill }
        // The detail's heart turns the stored favourite off.
        view<ImageView>(R.id.favorite).performClick()
        waitUntil { favorites() == listOf(3) }
        waitUntil { detailHeart() == R.drawable.favorite_outline }
        // The menu's favourites screen lists the jeans only.
        activity.viewBinding.navView.selectedItemId = R.id.navigation_menu
        idle()
        view<android.view.View>(R.id.favorites_item).performClick()
        idle()
        assertEquals(R.id.navigation_favorites, destination())
        waitUntil { list(R.id.favorites_recycler).adapter?.itemCount == 1 }
        // Only the remaining favourite is listed.
        assertTrue("Джинсы классические" in texts() && "Футболка хлопковая" !in texts())
    }
}
