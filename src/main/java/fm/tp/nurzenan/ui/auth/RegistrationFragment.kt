/*
 * Registers a new customer from a first name, last name and phone number, then leaves the sign-up
 * flow. The button proceeds only when both names are non-empty and the phone field holds exactly
 * 12 characters; otherwise a tap does nothing. registration shows a loader and sends the prefixed
 * number with the same suffix as login. The returned customer is stored in the shared user value
 * and saved. Errors show a retry container that repeats the call with identical arguments.
 */
package fm.tp.nurzenan.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fm.tp.nurzenan.databinding.FragmentRegistrationBinding
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.log
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.saveUser
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showFailContainer
import fm.tp.nurzenan.utils.showLoader
import fm.tp.nurzenan.utils.user
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationFragment : Fragment() {
    private lateinit var viewBinding: FragmentRegistrationBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRegistrationBinding.inflate(inflater, container, false)
        viewBinding.fragmentClose.setOnClickListener {
            mainActivity.navController.popBackStack()
        }
        viewBinding.registrationButton.setOnClickListener {
            if (viewBinding.firstNameBox.length() > 0
                    && viewBinding.lastNameBox.length() > 0
                    && viewBinding.phoneNumberBox.length() == 12
            ) {
                // With a 12-character field, the number sent is "+993" plus those 12 characters,
                // 16 in all before registration adds the suffix.
                registration(
                        "+993${viewBinding.phoneNumberBox.text}",
                        viewBinding.firstNameBox.text.toString(),
                        viewBinding.lastNameBox.text.toString()
                )
            }
        }
        return viewBinding.root
    }

    fun registration(
            phoneNumber: String,
            firstName: String,
            lastName: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {

            mainActivity.showLoader()
            try {
                val serverAnswer = serverApi.registration(
                        phoneNumber + "@gmail.com",
                        firstName, lastName
                )
                user = serverAnswer.customer
                // When the server returns no customer, nothing is saved and the screen stays open,
                // with the loader hidden and no message shown.
                user?.let {
                    saveUser(it) {
                        mainActivity.navController.popBackStack()
                        // Two back-stack entries are popped here, one more than after login.
                        mainActivity.navController.popBackStack()
                    }
                }
            } catch (e: Exception) {
                mainActivity.showFailContainer {
                    registration(phoneNumber, firstName, lastName)
                }
                log("error ${e.localizedMessage}")
            }
            // Runs on both paths because the catch does not rethrow.
            mainActivity.hideLoader()
        }
    }
}
