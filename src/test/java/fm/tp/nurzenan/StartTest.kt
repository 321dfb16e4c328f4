/*
 * Checks the two start steps: the launcher, once its main looper has run 1.5 seconds, starts
 * MainActivity and finishes itself; and the started home screen shows the shop server's catalogue.
 */
package fm.tp.nurzenan

import android.content.Intent
import fm.tp.nurzenan.databinding.FragmentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun launcherOpensMainActivity() {
        val launcher = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Runs the main looper 1.5 seconds ahead so that work posted within that time executes
        // before the checks.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next: Intent = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun homeShowsTheStubsCatalogue() {
        start()
        assertEquals(R.id.navigation_home, destination())
        assertTrue(activity.viewBinding.navView.menu.findItem(R.id.navigation_cart_products) != null)
        val home = FragmentHomeBinding.bind(screen().requireView())
        val shown = texts()
        // The three product sections, the round categories under root 2 and the banners.
        assertTrue(shown.containsAll(listOf("Хиты продаж", "Скидки", "Новинки")))
        assertTrue(shown.containsAll(listOf("Электроника", "Одежда", "Обувь")))
        // Banner, advanced-banner and brand lists show pictures rather than text, so their items
        // are counted.
        assertEquals(2, home.homeBanners.adapter!!.itemCount)
        assertEquals(3, home.homeAdvancedBanners.adapter!!.itemCount)
        assertEquals(3, home.homeBrands.adapter!!.itemCount)
    }
}
