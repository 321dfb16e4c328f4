/*
 * Binds the shop_list_item layout, a ConstraintLayout with an image and two text views, to final
 * typed fields. Construction runs through bind, reached either directly with an existing view or
 * through inflate. If a view is missing, bind fails before any instance exists.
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

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class ShopListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView shopDescription;

  @NonNull
  public final AppCompatImageView shopImage;

  @NonNull
  public final MaterialTextView shopName;

  private ShopListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView shopDescription, @NonNull AppCompatImageView shopImage,
      @NonNull MaterialTextView shopName) {
    this.rootView = rootView;
    this.shopDescription = shopDescription;
    this.shopImage = shopImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run description, then image, then name. With only shop_name absent, the first two
   * succeed and the error names shop_name.
   */
  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.shop_description;
      MaterialTextView shopDescription = rootView.findViewById(id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.shop_image;
      AppCompatImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      MaterialTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      return new ShopListItemBinding((ConstraintLayout) rootView, shopDescription, shopImage,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
