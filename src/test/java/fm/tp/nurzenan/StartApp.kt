package fm.tp.nurzenan

import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its host does, on the stub shop server: the launcher, then MainActivity with
 * its bottom navigation and home screen, and prints what that screen shows. Not one of the tests:
 * run it with `mvn -q test -Dtest=StartApp`.
 */
class StartApp : AppTest() {

    @Test
    fun run() {
        server
        val launcher = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        val main = shadowOf(launcher).nextStartedActivity
        activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        waitUntil { texts().size > 10 }
        val menu = activity.viewBinding.navView.menu
        println("Stub shop server: http://127.0.0.1:${server.port()}/api/")
        println("Bottom navigation: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title })
        println("Home screen:")
        texts().forEach { println("  $it") }
    }
}
