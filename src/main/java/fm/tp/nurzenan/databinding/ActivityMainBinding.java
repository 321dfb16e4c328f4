/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root, a
 * failure container with its close image and try-again button, a bottom navigation view and a
 * progress LinearLayout. Both inflate overloads end in bind, and a caller may also call bind
 * directly with an already inflated root. bind finds each child by id and passes them to the
 * private constructor, so a missing view fails at bind time rather than at first use.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eagskunst.libraries.bottomindicatorview.MultiListenerBottomNavigationView;
import com.google.android.material.button.MaterialButton;

import fm.tp.nurzenan.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout failContainer;

  @NonNull
  public final AppCompatImageView failContainerClose;

  @NonNull
  public final MultiListenerBottomNavigationView navView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final MaterialButton tryAgainButton;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout failContainer, @NonNull AppCompatImageView failContainerClose,
      @NonNull MultiListenerBottomNavigationView navView, @NonNull LinearLayout progressBar,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.failContainer = failContainer;
    this.failContainerClose = failContainerClose;
    this.navView = navView;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params
    // and the attaching is done by addView below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so the first null lookup breaks out with id naming
    // that view; e.g. without nav_view, the first two lookups succeed and id ends as
    // R.id.nav_view.
    missingId: {
      id = R.id.fail_container;
      RelativeLayout failContainer = rootView.findViewById(id);
      if (failContainer == null) {
        break missingId;
      }

      id = R.id.fail_container_close;
      AppCompatImageView failContainerClose = rootView.findViewById(id);
      if (failContainerClose == null) {
        break missingId;
      }

      id = R.id.nav_view;
      MultiListenerBottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, failContainer,
          failContainerClose, navView, progressBar, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
