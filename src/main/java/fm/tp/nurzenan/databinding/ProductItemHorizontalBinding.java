/*
 * Binds the product_item_horizontal layout to final typed fields; it looks up the same six view
 * ids as ProductItemBinding. Callers either inflate it through an inflate overload or hand an
 * existing view to bind. Every route finishes in bind, whose lookups feed the private constructor,
 * and getRoot then returns the root view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class ProductItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final AppCompatImageView productAddToCart;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final LinearLayout productRoot;

  private ProductItemHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView favorite, @NonNull AppCompatImageView productAddToCart,
      @NonNull AppCompatImageView productImage, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productPrice, @NonNull LinearLayout productRoot) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.productAddToCart = productAddToCart;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productRoot = productRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the new view detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while the parent, when
    // given, still decides the layout params. The optional addView afterward needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.product_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so when a view is absent the break leaves id
   * holding exactly that view's id. For example, if product_name is missing, the three image views
   * are found first. The fourth lookup then breaks and product_name is reported, while
   * product_price and product_root are never checked.
   */
  @NonNull
  public static ProductItemHorizontalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.favorite;
      AppCompatImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.product_add_to_cart;
      AppCompatImageView productAddToCart = rootView.findViewById(id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      MaterialTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      MaterialTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_root;
      LinearLayout productRoot = rootView.findViewById(id);
      if (productRoot == null) {
        break missingId;
      }

      return new ProductItemHorizontalBinding((RelativeLayout) rootView, favorite,
          productAddToCart, productImage, productName, productPrice, productRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
