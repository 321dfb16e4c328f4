/*
 * Signs an existing customer in by phone number and goes back on success. The login button builds
 * the full number and calls login, which runs on the main dispatcher and shows a loader. It then
 * fetches the customer from serverApi and stores it in the shared user value. That customer is
 * either saved or, when absent, the user is offered registration in a dialog. Failures show a
 * retry container.
 */
package fm.tp.nurzenan.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentLoginBinding
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.log
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.saveUser
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showFailContainer
import fm.tp.nurzenan.utils.showLoader
import fm.tp.nurzenan.utils.user
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginFragment : Fragment() {
    private lateinit var viewBinding: FragmentLoginBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        viewBinding = FragmentLoginBinding.inflate(inflater, container, false)
        viewBinding.loginMessage.setOnClickListener {
            mainActivity.navigate(R.id.navigation_sign_up)
        }
        viewBinding.loginButton.setOnClickListener {
            // The field holds only the local part, so typing 61234567 sends "+99361234567" to
            // login.
            login("+993" + viewBinding.phoneEditText.text)
        }
        viewBinding.fragmentClose.setOnClickListener {
            mainActivity.navController.popBackStack()
        }
        return viewBinding.root
    }

    fun login(phoneNumber: String) {
        CoroutineScope(Dispatchers.Main).launch {

            mainActivity.showLoader()
            try {
                val serverAnswer = serverApi.login(phoneNumber + "@gmail.com")
                // Assigned before the null check, so a missing customer also clears any previously
                // stored user.
                user = serverAnswer.customer
                if (serverAnswer.customer == null) {
                    MaterialAlertDialogBuilder(mainActivity)
                            .setMessage(
                                    "Такого пользователя не существует!" +
                                            " Желаете зарегистрироваться")
                            .setPositiveButton("Yes") { dialogInterface, i ->
                                mainActivity.navigate(R.id.navigation_sign_up)
                            }
                            .setCancelable(false)
                            .show()
                } else {
                    // Going back happens only inside the callback passed to saveUser, once it
                    // invokes it.
                    saveUser(serverAnswer.customer) {
                        mainActivity.navController.popBackStack()
                    }
                }
            } catch (e: Exception) {
                // The retry action calls login again with the same number, launching a fresh
                // coroutine.
                mainActivity.showFailContainer {
                    login(phoneNumber)
                }
                log("error ${e.localizedMessage}")
            }
            // Reached after both the success and the failure paths, since the catch does not
            // rethrow.
            mainActivity.hideLoader()
        }
    }
}
