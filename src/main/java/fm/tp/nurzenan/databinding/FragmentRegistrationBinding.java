/*
 * Gives typed access to the registration layout's first-name, last-name and phone text inputs,
 * close icon and registration button. inflate builds the view tree and hands it to bind, which
 * finds all five views in order before calling the private constructor. The first lookup that
 * returns null stops the search and leads to an exception naming that id, so a returned binding
 * always has every field set.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import fm.tp.nurzenan.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText firstNameBox;

  @NonNull
  public final AppCompatImageView fragmentClose;

  @NonNull
  public final TextInputEditText lastNameBox;

  @NonNull
  public final TextInputEditText phoneNumberBox;

  @NonNull
  public final MaterialButton registrationButton;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText firstNameBox, @NonNull AppCompatImageView fragmentClose,
      @NonNull TextInputEditText lastNameBox, @NonNull TextInputEditText phoneNumberBox,
      @NonNull MaterialButton registrationButton) {
    this.rootView = rootView;
    this.firstNameBox = firstNameBox;
    this.fragmentClose = fragmentClose;
    this.lastNameBox = lastNameBox;
    this.phoneNumberBox = phoneNumberBox;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this returns the layout's root, which bind needs; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the one that turned out to be missing.
    int id;
    // If only registration_button is absent, the first four lookups succeed, id becomes
    // R.id.registration_button, the break skips the return, and the exception names that id.
    missingId: {
      id = R.id.first_name_box;
      TextInputEditText firstNameBox = rootView.findViewById(id);
      if (firstNameBox == null) {
        break missingId;
      }

      // FragmentLoginBinding also looks up fragment_close; each lookup searches only the tree
      // passed to its own bind.
      id = R.id.fragment_close;
      AppCompatImageView fragmentClose = rootView.findViewById(id);
      if (fragmentClose == null) {
        break missingId;
      }

      id = R.id.last_name_box;
      TextInputEditText lastNameBox = rootView.findViewById(id);
      if (lastNameBox == null) {
        break missingId;
      }

      id = R.id.phone_number_box;
      TextInputEditText phoneNumberBox = rootView.findViewById(id);
      if (phoneNumberBox == null) {
        break missingId;
      }

      id = R.id.registration_button;
      MaterialButton registrationButton = rootView.findViewById(id);
      if (registrationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, firstNameBox, fragmentClose,
          lastNameBox, phoneNumberBox, registrationButton);
    }
    // Converts the failed int id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
