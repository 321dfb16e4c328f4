/*
 * Robolectric tests of the account flows: logging in by phone, registering, the customer kept in
 * Room across starts, the menu's items for each customer state with logout, and choosing a
 * language. Each test starts the app on the shared stub server and drives it by typing and
 * clicking. It then checks the navigation destination, the global user, the row Room holds and the
 * stub's customer list. withErrorStatus makes a call fail so the fail container appears.
 * tryAgainButton, pressed after the block has restored the working address, then repeats the call
 * and succeeds.
 */
package fm.tp.nurzenan

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import fm.tp.nurzenan.models.User
import fm.tp.nurzenan.utils.database
import fm.tp.nurzenan.utils.getFromSP
import fm.tp.nurzenan.utils.saveUser
import fm.tp.nurzenan.utils.user
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountTest : AppTest() {

    /**
     * runBlocking waits for the suspend DAO read and gives the row Room holds now, or null.
     */
    private fun stored() = runBlocking { database.userDao().last() }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * idle lets the click's navigation and posted work run before the caller checks anything.
     */
    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Opens the menu from the bottom navigation, or anew when it is already shown. */
    private fun openMenu() {
        // Navigating to the menu again pushes a new instance, so its views are built afresh for a
        // user changed in the meantime.
        if (destination() == R.id.navigation_menu) navigate(R.id.navigation_menu)
        else activity.viewBinding.navView.selectedItemId = R.id.navigation_menu
        idle()
    }

    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE

    @Test
    fun loginByPhoneSignsInAKnownCustomerAndOffersRegistrationToAnUnknownOne() {
        start()
        openMenu()
        click(R.id.profile_item)
        assertEquals(R.id.navigation_login, destination())

        // The stub knows no customer with 65000000. The dialog's positive button therefore leads
        // to sign-up, and user stays null.
        type(R.id.phone_edit_text, "65000000")
        click(R.id.login_button)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.navigation_sign_up, destination())
        assertNull(user)

        activity.navController.popBackStack()
        idle()
        // The stub holds 61234567 as customer 1, so after the failed first try the retry signs
        // that customer in.
        type(R.id.phone_edit_text, "61234567")
        // An error status shows the failure; trying again signs in.
        withErrorStatus {
            click(R.id.login_button)
            waitUntil { failShown() }
        }
        activity.viewBinding.tryAgainButton.performClick()
        waitUntil { destination() == R.id.navigation_menu }
        // The login sets both the global user and the row stored in Room.
        assertEquals(1, user?.id)
        assertEquals(1, stored()?.id)
    }

    @Test
    fun registrationNeedsBothNamesAndATwelveCharacterPhone() {
        start()
        openMenu()
        click(R.id.profile_item)
        click(R.id.login_message)
        assertEquals(R.id.navigation_sign_up, destination())
        val customers = server.customers.size
        // A 12-digit phone that differs between runs: nanoTime modulo 10^11, padded to 11 digits,
        // after a leading 6. For example, 42 gives 600000000042.
        val phone = "6" + (System.nanoTime() % 100_000_000_000).toString().padStart(11, '0')

        // A click without a first name, then one with an 11-character phone, must both stay on
        // sign-up; the destination is checked once after both.
        type(R.id.last_name_box, "Amanow")
        type(R.id.phone_number_box, phone)
        click(R.id.registration_button)
        type(R.id.first_name_box, "Aman")
        type(R.id.phone_number_box, phone.drop(1))
        click(R.id.registration_button)
        assertEquals(R.id.navigation_sign_up, destination())

        type(R.id.phone_number_box, phone)
        withErrorStatus {
            click(R.id.registration_button)
            waitUntil { failShown() }
        }
        activity.viewBinding.tryAgainButton.performClick()
        waitUntil { destination() == R.id.navigation_menu }
        // The retry reaches the stub once more and adds exactly one customer, the last in its map.
        assertEquals(customers + 1, server.customers.size)
        val created = server.customers.values.last()
        // The stub stores the phone as +993 followed by the 12 typed digits.
        assertEquals("+993$phone", created.get("phoneNumber").asString)
        assertEquals(created.get("id").asInt, user?.id)
        assertEquals("Aman", stored()?.firstname)
    }

    @Test
    fun theStoredCustomerComesBackAtTheNextStart() {
        start()
        // Saving twice must leave one row, since saveUser deletes the last stored user before
        // inserting.
        val customer = User(1, "+99361234567", firstname = "Maral", userCart = 1)
        var saves = 0
        saveUser(customer) { saves++ }
        waitUntil { saves == 1 }
        saveUser(customer) { saves++ }
        waitUntil { saves == 2 }

        // With the global cleared, a fresh MainActivity must load the customer from Room by
        // itself.
        user = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { user != null }
        assertEquals(customer, user)
    }

    @Test
    fun menuShowsTheItemsOfTheCustomersStateAndLogoutForgetsTheCustomer() {
        start()
        openMenu()
        assertTrue(shown(R.id.profile_title) && shown(R.id.profile_item))
        assertTrue(!shown(R.id.logout_item) && !shown(R.id.my_orders_item))
        // A guest (guest = 1) still sees the profile item and no logout.
        user = User(90, guest = 1)
        openMenu()
        assertTrue(shown(R.id.profile_item) && !shown(R.id.logout_item))

        click(R.id.favorites_item)
        assertEquals(R.id.navigation_favorites, destination())
        activity.navController.popBackStack()
        idle()

        // A fake mail app is registered so that the ACTION_SEND intent from contact us resolves.
        // The started intent is then read back to check its subject and address.
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("*/*"), mail)
        click(R.id.contact_us_item)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("Письмо с приложения", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("support@shop.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())

        var saved = false
        // saveUser does not set the global user, so the callback does.
        saveUser(User(1, "+99361234567")) { user = it; saved = true }
        waitUntil { saved }
        openMenu()
        assertTrue(shown(R.id.logout_item) && shown(R.id.my_orders_item))
        assertTrue(!shown(R.id.profile_title) && !shown(R.id.profile_item))

        click(R.id.logout_item)
        // Logout finishes the activity and starts MainActivity anew, with both the global and the
        // Room row cleared.
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(user)
        assertNull(stored())
    }

    @Test
    fun theChosenLanguageIsSavedAndLaterRequestsCarryIt() {
        start()
        fun pick(language: Int) {
            openMenu()
            click(R.id.select_language_item)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, language, 0)
            waitUntil { activity.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        pick(1)
        assertEquals(3, getFromSP("language", 2))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After the restart, the home screen shows the stub's texts for the chosen language.
        waitUntil { texts().containsAll(listOf("Elektronika", "Eşikler")) }

        pick(0)
        assertEquals(2, getFromSP("language", 2))
    }
}
