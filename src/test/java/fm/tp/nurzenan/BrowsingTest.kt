/*
 * Robolectric tests of catalogue browsing against the stub shop: failures and retry, links from
 * home, the catalog with categories and shops, subcategory chips, shops by category, and search.
 * Each test starts at home and moves on by clicks, back presses or direct navigation with bundles.
 * Loading is asynchronous, so tests wait on texts or adapter counts before asserting. tops is the
 * first category level, handed to the category screens as parents with a chip position selecting
 * one. The search test swaps serverApi for a recording proxy to see which keywords reach the
 * server.
 */
package fm.tp.nurzenan

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import fm.tp.nurzenan.databinding.FragmentHomeBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.ui.adapters.CategoryListAdapter
import fm.tp.nurzenan.utils.serverApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** Browsing the catalogue: home, catalog, categories, products of a category or shop, search. */
class BrowsingTest : AppTest() {

    /**
     * Three top-level categories under parent 2, in the order the catalog lists them by position.
     */
    private val tops = arrayListOf(Category(5, 2, "Электроника"), Category(3, 2, "Одежда"), Category(4, 2, "Обувь"))

    private fun back() {
        // Going through the dispatcher acts like the system Back key, so the navigation host pops
        // its top screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * Binds to the current screen's root, so it is valid only while home is shown.
     */
    private fun home() = FragmentHomeBinding.bind(screen().requireView())
    private fun title() = view<TextView>(R.id.appbar_title).text.toString()
    private fun list(id: Int) = view<RecyclerView>(id)

    @Test
    fun aFailedCallShowsTheFailContainerAndTryAgainRepeatsIt() {
        start()
        // With the stub stopped, the product call fails and the fail container appears.
        stopServer()
        navigate(R.id.navigation_product_detail, bundleOf("product_id" to 1))
        waitUntil { activity.viewBinding.failContainer.visibility == View.VISIBLE }
        // Reading server starts the stub again on the same port with fresh state, so the retry
        // reaches it.
        server
        activity.viewBinding.tryAgainButton.performClick()
        waitUntil { "Футболка хлопковая" in texts() }
        assertEquals(View.GONE, activity.viewBinding.failContainer.visibility)
    }

    @Test
    fun anErrorStatusIsToldAsANetworkError() {
        start()
        // Each call answered with an error status shows one toast: first the catalog's, then the
        // category products'.
        withErrorStatus {
            activity.findViewById<View>(R.id.navigation_catalog).performClick()
            waitUntil { ShadowToast.shownToastCount() == 1 }
            navigate(R.id.navigation_category_products, bundleOf("category" to Category(6, name = "Мужская одежда")))
            waitUntil { ShadowToast.shownToastCount() == 2 }
        }
        // The latest toast carries the network error text rather than the status.
        assertEquals(activity.getString(R.string.network_error_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingAScreenWhileItLoadsShowsNoFailure() {
        start()
        // Each screen is popped right after it is opened, with transactions run in between, so it
        // is destroyed before its call returns. No fail container or toast may follow.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val shop = Shop(1, "Зенан Спорт", "", null, null)
        for ((id, args) in listOf(R.id.navigation_product_detail to bundleOf("product_id" to 1),
                R.id.navigation_shop_products to bundleOf("shop" to shop),
                R.id.navigation_shop_categories to bundleOf("parents" to tops, "position" to 0))) {
            activity.navController.navigate(id, args)
            host.executePendingTransactions()
            activity.navController.popBackStack()
            host.executePendingTransactions()
            idle()
        }
        assertFalse(failShown())
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun homeOpensRoundCategoriesBannerLinksSearchAndCart() {
        start()
        // Round category 0 is Одежда and opens the categories screen with that title.
        clickItem(home().homeCircleCategories, 0)
        assertEquals(R.id.navigation_categories, destination())
        assertEquals("Одежда", title())
        back()
        // advanced1 links product 4, advanced2 category 8 (whose one product is 4), advanced3 nothing.
        clickItem(home().homeAdvancedBanners, 0, R.id.image)
        assertEquals(R.id.navigation_product_detail, destination())
        waitUntil { "Кроссовки беговые" in texts() }
        back()
        clickItem(home().homeAdvancedBanners, 1, R.id.image)
        assertEquals(R.id.navigation_category_products, destination())
        waitUntil { "Кроссовки беговые" in texts() }
        back()
        // The third banner has no link, so tapping it leaves home shown.
        clickItem(home().homeAdvancedBanners, 2, R.id.image)
        assertEquals(R.id.navigation_home, destination())
        home().appbarSearch.performClick()
        idle()
        assertEquals(R.id.navigation_product_search, destination())
        back()
        home().appbarCart.performClick()
        idle()
        assertEquals(R.id.navigation_cart_products, destination())
    }

    @Test
    fun catalogListsCategoriesByPositionAndShopsWhichOpenTheirScreens() {
        start()
        activity.findViewById<View>(R.id.navigation_catalog).performClick()
        idle()
        val categories = list(R.id.categories_list_recycler).adapter as CategoryListAdapter
        // The test waits until the adapter's names follow position order, not the order of tops.
        waitUntil { categories.data.map { it.name } == listOf("Электроника", "Одежда", "Обувь") }
        clickItem(list(R.id.categories_list_recycler), 2, R.id.category_card)
        assertEquals(R.id.navigation_categories, destination())
        assertEquals("Обувь", title())
        back()
        // Tab 1 switches the same recycler from categories to the three shops.
        view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitUntil { "Зенан Спорт" in texts(list(R.id.categories_list_recycler)) }
        assertEquals(3, list(R.id.categories_list_recycler).adapter!!.itemCount)
        // The shop's screen: its name, description, and its products with their count.
        clickItem(list(R.id.categories_list_recycler), 1)
        assertEquals(R.id.navigation_shop_products, destination())
        // On a shop's screen products_quantity holds the bare count "3"; on a category's screen
        // the count comes with its label, as "Товаров: 2".
        waitUntil { view<TextView>(R.id.products_quantity).text == "3" }
        assertTrue(texts().containsAll(listOf("Зенан Спорт", "Обувь и джинсы", "Джинсы классические")))
        assertEquals(3, list(R.id.products_recycler).adapter!!.itemCount)
    }

    @Test
    fun categoriesLoadTheTappedChipsSubcategoriesWhichOpenTheirProducts() {
        start()
        // Position 0 selects Электроника, so its subcategories load first.
        navigate(R.id.navigation_categories, bundleOf("parents" to tops, "position" to 0))
        assertEquals("Электроника", title())
        assertEquals(listOf("Электроника", "Одежда", "Обувь"), texts(list(R.id.parent_categories_recycler)))
        waitUntil { texts(list(R.id.subcategory_recycler)) == listOf("Телефоны", "Наушники") }
        // Tapping chip 1 retitles the screen and loads that chip's subcategories in place.
        clickItem(list(R.id.parent_categories_recycler), 1)
        assertEquals("Одежда", title())
        waitUntil { texts(list(R.id.subcategory_recycler)) == listOf("Мужская одежда", "Женская одежда") }
        // Category 6 holds products 1 and 3.
        clickItem(list(R.id.subcategory_recycler), 0)
        assertEquals(R.id.navigation_category_products, destination())
        assertEquals("Мужская одежда", title())
        waitUntil { view<TextView>(R.id.products_quantity).text == "Товаров: 2" }
        assertTrue(texts().containsAll(listOf("Футболка хлопковая", "Джинсы классические")))
    }

    @Test
    fun shopCategoriesShowAllShopsThenTheTappedChipsShops() {
        start()
        navigate(R.id.navigation_shop_categories, bundleOf("parents" to tops, "position" to 0))
        // Before any chip tap, all three shops are listed.
        waitUntil { list(R.id.shops_recycler).adapter?.itemCount == 3 }
        // Only shop 2 sells in category 4.
        clickItem(list(R.id.parent_categories_recycler), 2)
        assertEquals("Обувь", title())
        waitUntil { texts(list(R.id.shops_recycler)) == listOf("Зенан Спорт", "Обувь и джинсы") }
    }

    @Test
    fun searchLoadsAtEveryThirdCharacterAndOnSubmitOfMoreThanOne() {
        start()
        // Records the keywords that reach the server, then passes each call on.
        val searched = mutableListOf<String>()
        val api = serverApi
        // The proxy forwards every call unchanged to the saved api and records only
        // productSearch's second argument, the keyword.
        serverApi = Proxy.newProxyInstance(ServerApi::class.java.classLoader, arrayOf(ServerApi::class.java)) { _, m, args ->
            if (m.name == "productSearch") searched += args[1] as String
            m.invoke(api, *args)
        } as ServerApi
        home().appbarSearch.performClick()
        idle()
        val search = view<SearchView>(R.id.search_view)
        // Of К, Кр and Кро, only the third character sends a search.
        for (typed in listOf("К", "Кр", "Кро")) search.setQuery(typed, false)
        assertEquals(listOf("Кро"), searched)
        waitUntil { texts(list(R.id.product_search_recycler)).contains("Кроссовки беговые") }
        assertEquals(1, list(R.id.product_search_recycler).adapter!!.itemCount)
        // A submitted single character is not sent; the longer submit is sent.
        search.setQuery("Н", true)
        search.setQuery("туфли", true)
        assertEquals(listOf("Кро", "туфли"), searched)
        waitUntil { texts(list(R.id.product_search_recycler)).contains("Туфли кожаные") }
        assertEquals(1, list(R.id.product_search_recycler).adapter!!.itemCount)
    }
}
