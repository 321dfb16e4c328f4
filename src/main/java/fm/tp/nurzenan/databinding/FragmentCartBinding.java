/*
 * Holds typed references to the cart screen's views from the fragment_cart layout, so a fragment
 * can read and update them without repeated lookups. Either inflate overload creates the layout
 * and calls bind. bind looks up the required views one by one in a fixed order and builds the
 * holder only when all of them are present. The first absent id ends the lookup and is reported by
 * resource name in a NullPointerException. The root must be a ConstraintLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackArrow;

  @NonNull
  public final AppCompatImageView appbarSearch;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final MaterialButton orderConfirm;

  @NonNull
  public final LinearLayout orderSubmitContainer;

  @NonNull
  public final MaterialTextView productsQuantity;

  @NonNull
  public final RecyclerView productsRecycler;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView appbarBackArrow, @NonNull AppCompatImageView appbarSearch,
      @NonNull ConstraintLayout middleContainer, @NonNull MaterialButton orderConfirm,
      @NonNull LinearLayout orderSubmitContainer, @NonNull MaterialTextView productsQuantity,
      @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackArrow = appbarBackArrow;
    this.appbarSearch = appbarSearch;
    this.middleContainer = middleContainer;
    this.orderConfirm = orderConfirm;
    this.orderSubmitContainer = orderSubmitContainer;
    this.productsQuantity = productsQuantity;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Attachment is left to addView
    // so that it happens only when asked, and the parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // absent.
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

      id = R.id.appbar_search;
      AppCompatImageView appbarSearch = rootView.findViewById(id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.middle_container;
      ConstraintLayout middleContainer = rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.order_confirm;
      MaterialButton orderConfirm = rootView.findViewById(id);
      if (orderConfirm == null) {
        break missingId;
      }

      id = R.id.order_submit_container;
      LinearLayout orderSubmitContainer = rootView.findViewById(id);
      if (orderSubmitContainer == null) {
        break missingId;
      }

      // For example, if the layout lacks both products_quantity and products_recycler, the block
      // exits here and only products_quantity is named.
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

      // Reached only when all eight lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentCartBinding((ConstraintLayout) rootView, appbar, appbarBackArrow,
          appbarSearch, middleContainer, orderConfirm, orderSubmitContainer, productsQuantity,
          productsRecycler);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
