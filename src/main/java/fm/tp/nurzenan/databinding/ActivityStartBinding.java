/*
 * Holds typed references to the activity_start layout's ConstraintLayout root and its two image
 * views, app_logo and nurzenan_logo. Both inflate methods pass the new tree to bind, which finds
 * each image by id and throws with the missing view's resource name.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fm.tp.nurzenan.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView nurzenanLogo;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatImageView nurzenanLogo) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.nurzenanLogo = nurzenanLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so parent only shapes layout params; addView
    // attaches the view and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // app_logo is searched first, so if both images are missing the error names app_logo.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.nurzenan_logo;
      AppCompatImageView nurzenanLogo = rootView.findViewById(id);
      if (nurzenanLogo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other view type
      // throws ClassCastException.
      return new ActivityStartBinding((ConstraintLayout) rootView, appLogo, nurzenanLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
