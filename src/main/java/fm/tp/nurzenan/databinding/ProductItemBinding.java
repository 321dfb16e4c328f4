/*
 * Gives typed access to the views of the product_item layout. The layout is either inflated
 * through an inflate overload or handed to bind as an existing view. Both routes end in bind,
 * which finds each required view and passes them to the private constructor. All fields are final,
 * so an instance keeps the views found when it was built.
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

public final class ProductItemBinding implements ViewBinding {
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

  private ProductItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView favorite,
      @NonNull AppCompatImageView productAddToCart, @NonNull AppCompatImageView productImage,
      @NonNull MaterialTextView productName, @NonNull MaterialTextView productPrice,
      @NonNull LinearLayout productRoot) {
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
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the new
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below. So
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched for among rootView and its descendants in a fixed order, and the first
   * absent one stops the search. If both favorite and product_image are missing, only favorite is
   * reported. A rootView that is not a RelativeLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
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

      return new ProductItemBinding((RelativeLayout) rootView, favorite, productAddToCart,
          productImage, productName, productPrice, productRoot);
    }
    // Resolves the numeric id to its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
