/*
 * Wraps the attribute_size_item layout, a lone MaterialTextView used as the root. inflate creates
 * it and calls bind, which rejects null and casts the view; there are no child views to find.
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

public final class AttributeSizeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private AttributeSizeItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only sets layout params; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.attribute_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeSizeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialTextView makes this cast throw ClassCastException.
    return new AttributeSizeItemBinding((MaterialTextView) rootView);
  }
}
