/*
 * Holds the category products screen's views from fragment_category_products: an app bar with
 * back, cart and search icons and a title, a middle container, a product count text and a product
 * list. The inflate overloads create the layout and hand its root to bind, which resolves the
 * eight views by id in a fixed order. A holder is returned only when all of them are found;
 * otherwise the first missing id is named in a NullPointerException. The root must be a
 * ConstraintLayout, which bind casts without a check.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class FragmentCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackArrow;

  @NonNull
  public final AppCompatImageView appbarCart;

  @NonNull
  public final AppCompatImageView appbarSearch;

  @NonNull
  public final MaterialTextView appbarTitle;

  /**
   * This is a ConstraintLayout like the root but a separate view. If the view with this id has
   * another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final MaterialTextView productsQuantity;

  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private FragmentCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView appbarBackArrow,
      @NonNull AppCompatImageView appbarCart, @NonNull AppCompatImageView appbarSearch,
      @NonNull MaterialTextView appbarTitle, @NonNull ConstraintLayout middleContainer,
      @NonNull MaterialTextView productsQuantity, @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackArrow = appbarBackArrow;
    this.appbarCart = appbarCart;
    this.appbarSearch = appbarSearch;
    this.appbarTitle = appbarTitle;
    this.middleContainer = middleContainer;
    this.productsQuantity = productsQuantity;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only for layout params. When
    // attachToParent is true the root is added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_back_arrow;
      AppCompatImageView appbarBackArrow = rootView.findViewById(id);
      if (appbarBackArrow == null) {
        break missingId;
      }

      id = R.id.appbar_cart;
      AppCompatImageView appbarCart = rootView.findViewById(id);
      if (appbarCart == null) {
        break missingId;
      }

      id = R.id.appbar_search;
      AppCompatImageView appbarSearch = rootView.findViewById(id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      MaterialTextView appbarTitle = rootView.findViewById(id);
      if (appbarTitle == null) {
        break missingId;
      }

      // middle_container is checked before the count and the list, so if it is absent those two
      // are never searched.
      id = R.id.middle_container;
      ConstraintLayout middleContainer = rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.products_quantity;
      MaterialTextView productsQuantity = rootView.findViewById(id);
      if (productsQuantity == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = rootView.findViewById(id);
      if (productsRecycler == null) {
        break missingId;
      }

      // All eight views were found, and the root must be a ConstraintLayout or this cast fails.
      return new FragmentCategoryProductsBinding((ConstraintLayout) rootView, appbar,
          appbarBackArrow, appbarCart, appbarSearch, appbarTitle, middleContainer, productsQuantity,
          productsRecycler);
    }
    // getResourceName gives the readable, package-qualified name of whichever id was set last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
