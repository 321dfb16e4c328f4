package fm.tp.nurzenan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.user
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.ShopStubServer
import java.time.Duration

/**
 * What the app's tests share: one stub shop server for the whole run, which the app's server
 * setting points at, and the app started as its launcher starts it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private var running: ShopStubServer? = null
        private var port = 0

        /** The stub, started on first use; after stopServer, on the same port with a fresh state. */
        val server: ShopStubServer
            get() = running ?: ShopStubServer.start(port).also {
                running = it
                port = it.port()
                System.setProperty("nurzenan.server", "http://127.0.0.1:$port/")
            }

        fun stopServer() {
            running?.stop()
            running = null
        }

        /** Runs the block with the app's calls sent where the stub serves nothing, so each gets HTTP 404. */
        fun withErrorStatus(block: () -> Unit) {
            System.setProperty("nurzenan.server", "http://127.0.0.1:$port/none/")
            serverApi = serverApi()
            try {
                block()
            } finally {
                System.setProperty("nurzenan.server", "http://127.0.0.1:$port/")
                serverApi = serverApi()
            }
        }
    }

    lateinit var activity: MainActivity

    /** Starts MainActivity on the stub's data and waits for the home screen. */
    fun start(): MainActivity {
        server
        user = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Хиты продаж" in texts() }
        return activity
    }

    /** Runs the main looper (and the clock) until the condition holds, for 15 s at most. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            assertTrue("timed out; the screen shows ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    fun navigate(id: Int, args: android.os.Bundle? = null) {
        activity.navController.navigate(id, args)
        idle()
    }

    fun idle() = waitUntil { true }

    fun failShown() = activity.viewBinding.failContainer.visibility == View.VISIBLE

    fun destination() = activity.navController.currentDestination?.id

    /** The fragment the navigation host shows. */
    fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /** The texts of the visible text views under the view, the current screen by default. */
    fun texts(root: View? = screen().view): List<String> = when {
        root == null || !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the item at the position of the list, laid out first. */
    fun clickItem(list: RecyclerView, position: Int, childId: Int = View.NO_ID) {
        list.scrollToPosition(position)
        idle()
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == View.NO_ID) item else item.findViewById(childId)).performClick()
        idle()
    }
}
