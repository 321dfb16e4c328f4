/*
 * Wraps the category_selected_chip_layout layout, whose root MaterialTextView is also exposed as
 * categoryName. Inflating creates the layout and passes the root to bind. bind rejects null and
 * returns a holder in which getRoot and categoryName refer to the same view.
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

public final class CategorySelectedChipLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * This is the same object as rootView, so setting text here changes the root.
   */
  @NonNull
  public final MaterialTextView categoryName;

  private CategorySelectedChipLayoutBinding(@NonNull MaterialTextView rootView,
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
  public static CategorySelectedChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectedChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_selected_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectedChipLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id, because the root is the name view. Binding cannot fail on a
    // missing child, only on a null root or on a root that is not a MaterialTextView.
    MaterialTextView categoryName = (MaterialTextView) rootView;

    return new CategorySelectedChipLayoutBinding((MaterialTextView) rootView, categoryName);
  }
}
