/*
 * Gives typed access to the product detail layout's fourteen views, from the app bar and image
 * pager to the quantity counter and add-to-cart button, under a ConstraintLayout root. Either
 * inflate overload inflates the layout and passes the root to bind; bind can also be called on a
 * tree inflated elsewhere. bind looks up each view in field order and stops at the first one
 * missing, so an exception names that id and no object is built. When all fourteen are found the
 * private constructor stores them in final fields, and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackArrow;

  @NonNull
  public final RecyclerView attributesGroupRecycler;

  /**
   * Shares the ConstraintLayout type with the root but is a separate view found by its own id.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final MaterialTextView minus;

  @NonNull
  public final MaterialTextView plus;

  @NonNull
  public final MaterialButton productAddToCart;

  @NonNull
  public final MaterialTextView productDescription;

  @NonNull
  public final ViewPager2 productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView productQuantity;

  /**
   * Private; the only caller is bind, after all fourteen lookups succeed.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView appbarBackArrow,
      @NonNull RecyclerView attributesGroupRecycler, @NonNull ConstraintLayout bottomContainer,
      @NonNull LinearLayout counterContainer, @NonNull AppCompatImageView favorite,
      @NonNull MaterialTextView minus, @NonNull MaterialTextView plus,
      @NonNull MaterialButton productAddToCart, @NonNull MaterialTextView productDescription,
      @NonNull ViewPager2 productImage, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productPrice, @NonNull MaterialTextView productQuantity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackArrow = appbarBackArrow;
    this.attributesGroupRecycler = attributesGroupRecycler;
    this.bottomContainer = bottomContainer;
    this.counterContainer = counterContainer;
    this.favorite = favorite;
    this.minus = minus;
    this.plus = plus;
    this.productAddToCart = productAddToCart;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this returns the layout's root, not parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the one that turned out to be missing.
    int id;
    // The block ends normally only at the return. If product_image is absent, the first ten
    // lookups (appbar through product_description) succeed, id becomes R.id.product_image, the
    // break runs, and name, price and quantity are never looked up.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so each assignment casts; a view with a matching id but the wrong
      // type throws ClassCastException, not the missing-view error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_back_arrow;
      AppCompatImageView appbarBackArrow = rootView.findViewById(id);
      if (appbarBackArrow == null) {
        break missingId;
      }

      id = R.id.attributes_group_recycler;
      RecyclerView attributesGroupRecycler = rootView.findViewById(id);
      if (attributesGroupRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.counter_container;
      LinearLayout counterContainer = rootView.findViewById(id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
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

      id = R.id.product_add_to_cart;
      MaterialButton productAddToCart = rootView.findViewById(id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_description;
      MaterialTextView productDescription = rootView.findViewById(id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      // productImage is typed as ViewPager2, so the view carrying this id must be a ViewPager2 or
      // this cast fails.
      ViewPager2 productImage = rootView.findViewById(id);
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, appbar, appbarBackArrow,
          attributesGroupRecycler, bottomContainer, counterContainer, favorite, minus, plus,
          productAddToCart, productDescription, productImage, productName, productPrice,
          productQuantity);
    }
    // Reached only through a break; getResourceName gives the readable full name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
