/*
 * Builds the menu screen, showing either login or account entries depending on whether a non-guest
 * user is stored. Each entry is wired to navigation, logout, a language choice or an email compose
 * action. Logout and language change both start a new MainActivity and finish the current one, so
 * the app is rebuilt with the changed state.
 */
package fm.tp.nurzenan.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.nurzenan.MainActivity
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentMenuBinding
import fm.tp.nurzenan.utils.LANGUAGE_KEY
import fm.tp.nurzenan.utils.composeEmail
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.removeUser
import fm.tp.nurzenan.utils.setToSP
import fm.tp.nurzenan.utils.user

class MenuFragment : Fragment() {

    private lateinit var viewBinding: FragmentMenuBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        viewBinding = FragmentMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored user whose guest flag is 1 counts as not logged in, the same as having no user.
        val isLoggedIn = user != null && user?.guest != 1

        // Guests and anonymous visitors see the profile title and login entry. Logged-in users see
        // logout and my orders instead.
        viewBinding.profileTitle.visibility = when (isLoggedIn) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        viewBinding.profileItem.visibility = when (isLoggedIn) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        viewBinding.logoutItem.visibility = when (isLoggedIn) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        viewBinding.myOrdersItem.visibility = when (isLoggedIn) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        viewBinding.profileItem.setOnClickListener {
            mainActivity.navigate(R.id.navigation_login)
        }

        viewBinding.logoutItem.setOnClickListener {
            // The restart lives in the removeUser callback, so it happens only when removeUser
            // invokes it.
            removeUser {
                val intent = Intent(mainActivity, MainActivity::class.java)
                startActivity(intent)
                mainActivity.finish()
            }
        }

        viewBinding.selectLanguageItem.setOnClickListener {
            MaterialAlertDialogBuilder(mainActivity)
                    .setItems(R.array.languages) { _, i ->
                        setToSP(LANGUAGE_KEY, i + 2)
                        // Restarts only after the new value is saved, so the fresh activity reads
                        // the new setting.
                        val intent = Intent(mainActivity, MainActivity::class.java)
                        startActivity(intent)
                        mainActivity.finish()
                    }.show()
        }

        viewBinding.myOrdersItem.setOnClickListener {
            mainActivity.navigate(R.id.navigation_my_orders)
        }

        // Favorites and contact us stay available whether or not a user is logged in.
        viewBinding.favoritesItem.setOnClickListener {
            mainActivity.navigate(R.id.navigation_favorites)
        }

        viewBinding.contactUsItem.setOnClickListener {
            mainActivity.composeEmail()
        }
    }
}
