/*
 * Gives typed access to the login layout's close icon, login button, message text and phone input.
 * Both inflate overloads end in bind, which looks up each view in order, stops at the first one
 * missing and throws with its resource name. Only when all four are found does it build the
 * binding through the private constructor, whose fields never change afterwards.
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
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentClose;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView loginMessage;

  @NonNull
  public final TextInputEditText phoneEditText;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fragmentClose, @NonNull MaterialButton loginButton,
      @NonNull MaterialTextView loginMessage, @NonNull TextInputEditText phoneEditText) {
    this.rootView = rootView;
    this.fragmentClose = fragmentClose;
    this.loginButton = loginButton;
    this.loginMessage = loginMessage;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that this call returns the layout's root, which
    // bind must receive; a passed parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the one that turned out to be missing.
    int id;
    // With all four views present the block ends at the return; the throw is reached only by a
    // break, and id then names the lookup that failed, e.g. R.id.login_message when only that view
    // is absent.
    missingId: {
      id = R.id.fragment_close;
      AppCompatImageView fragmentClose = rootView.findViewById(id);
      if (fragmentClose == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The assignment casts; a view with this id that is not a MaterialButton throws
      // ClassCastException here instead of the missing-view error.
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_message;
      MaterialTextView loginMessage = rootView.findViewById(id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, fragmentClose, loginButton,
          loginMessage, phoneEditText);
    }
    // Converts the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
