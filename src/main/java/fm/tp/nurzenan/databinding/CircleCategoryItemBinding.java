/*
 * Wraps the circle_category_item layout, exposing its round category image and its name text. The
 * inflate overloads build the layout and hand the root to bind. bind finds both children by id,
 * image first, and stops with an exception naming the first one that is absent.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.tp.nurzenan.R;

public final class CircleCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a CircleImageView from the hdodenhof library, not an AppCompatImageView as in the list
   * item binding.
   */
  @NonNull
  public final CircleImageView categoryImage;

  @NonNull
  public final MaterialTextView categoryName;

  private CircleCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView categoryImage, @NonNull MaterialTextView categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleCategoryItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_image;
      CircleImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      MaterialTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Both children were found, and the root must be a RelativeLayout for this cast to hold.
      return new CircleCategoryItemBinding((RelativeLayout) rootView, categoryImage, categoryName);
    }
    // If the image is missing, the name is never looked up, so only the image's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
