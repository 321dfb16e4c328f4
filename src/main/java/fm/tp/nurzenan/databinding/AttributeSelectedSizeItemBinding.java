/*
 * Binds the attribute_selected_size_item layout, whose single view is a MaterialTextView that
 * serves as the root. No child ids are looked up: bind checks for null and casts, and getRoot
 * returns that text view.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class AttributeSelectedSizeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private AttributeSelectedSizeItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeSelectedSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeSelectedSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent set the root's layout params without attaching
    // it; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.attribute_selected_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeSelectedSizeItemBinding bind(@NonNull View rootView) {
    // A null argument is rejected here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MaterialTextView.
    return new AttributeSelectedSizeItemBinding((MaterialTextView) rootView);
  }
}
