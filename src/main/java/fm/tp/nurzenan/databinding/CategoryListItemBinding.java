/*
 * Wraps the views of the category_list_item layout so callers reach the card, image and name
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up each required child by id and builds the holder. bind can also be called
 * directly on a root that already exists. A missing child stops binding with an exception that
 * names its id, so no field is ever left null.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final MaterialTextView categoryName;

  private CategoryListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView categoryCard,
      @NonNull AppCompatImageView categoryImage, @NonNull MaterialTextView categoryName) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, but
    // attaching is left to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_card;
      CardView categoryCard = rootView.findViewById(id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.category_image;
      AppCompatImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      MaterialTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails.
      return new CategoryListItemBinding((RelativeLayout) rootView, categoryCard, categoryImage,
          categoryName);
    }
    // For example, if the card is found but the image is not, id still holds category_image here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
