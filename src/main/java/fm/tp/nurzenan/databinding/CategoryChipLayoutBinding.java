/*
 * Binds the category_chip_layout layout, whose root is itself a MaterialTextView, so no child is
 * looked up by id. bind rejects null, casts the view, and stores that same text view as both the
 * root and the categoryName field.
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

public final class CategoryChipLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView categoryName;

  private CategoryChipLayoutBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only sets layout params; attaching happens through addView.
    View root = inflater.inflate(R.layout.category_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryChipLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not block null at runtime, so the check throws with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoryName is the root view itself, so setting its text changes the root; a root that is
    // not a MaterialTextView throws ClassCastException here.
    MaterialTextView categoryName = (MaterialTextView) rootView;

    return new CategoryChipLayoutBinding((MaterialTextView) rootView, categoryName);
  }
}
