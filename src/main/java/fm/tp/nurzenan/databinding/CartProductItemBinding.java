/*
 * Exposes the views of the cart_product_item layout: a ConstraintLayout root holding the product
 * image and the name, attribute, price and quantity texts, the minus and plus texts, a counter
 * container and a remove button. inflate creates the tree and delegates to bind, which finds all
 * nine children in a fixed order and builds the holder only once every one is found. The first
 * missing child ends the search with a NullPointerException carrying its resource name, and later
 * children are not checked.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class CartProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final MaterialTextView minus;

  @NonNull
  public final MaterialTextView plus;

  @NonNull
  public final MaterialTextView productAttribute;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView productQuantity;

  @NonNull
  public final MaterialButton remove;

  /**
   * The constructor only stores references and checks nothing, so every field is filled from
   * bind's successful lookups.
   */
  private CartProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counterContainer, @NonNull MaterialTextView minus,
      @NonNull MaterialTextView plus, @NonNull MaterialTextView productAttribute,
      @NonNull AppCompatImageView productImage, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productPrice, @NonNull MaterialTextView productQuantity,
      @NonNull MaterialButton remove) {
    this.rootView = rootView;
    this.counterContainer = counterContainer;
    this.minus = minus;
    this.plus = plus;
    this.productAttribute = productAttribute;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so parent only provides layout params; addView attaches
    // the view and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.cart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run counter_container, minus, plus, product_attribute, product_image, product_name,
    // product_price, product_quantity, remove; e.g. if plus and remove are both missing, the break
    // happens at plus and only plus is named.
    missingId: {
      id = R.id.counter_container;
      // findViewById searches the root and all of its descendants, not just direct children, so
      // how deeply a view is nested does not matter.
      LinearLayout counterContainer = rootView.findViewById(id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialTextView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      MaterialTextView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.product_attribute;
      MaterialTextView productAttribute = rootView.findViewById(id);
      if (productAttribute == null) {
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

      id = R.id.product_quantity;
      MaterialTextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CartProductItemBinding((ConstraintLayout) rootView, counterContainer, minus, plus,
          productAttribute, productImage, productName, productPrice, productQuantity, remove);
    }
    // id still holds the value assigned just before the failed lookup, so the name given is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
