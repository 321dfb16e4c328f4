/*
 * Holds the categories screen's views from fragment_categories: an app bar with back, cart and
 * search icons and a title, plus two lists, one for parent categories and one for subcategories.
 * inflate creates the layout, and bind resolves each view by id in a fixed order. bind produces
 * the holder only if all seven views are found. The first missing id stops the lookup and is
 * reported by its resource name in a NullPointerException. The root must be a ConstraintLayout.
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

public final class FragmentCategoriesBinding implements ViewBinding {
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
   * The two RecyclerView fields are distinct views with separate ids. bind fails on
   * subcategory_recycler even when the parent list is found.
   */
  @NonNull
  public final RecyclerView parentCategoriesRecycler;

  @NonNull
  public final RecyclerView subcategoryRecycler;

  /**
   * Private so that instances come only from bind, which guarantees that none of the arguments are
   * null.
   */
  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView appbarBackArrow,
      @NonNull AppCompatImageView appbarCart, @NonNull AppCompatImageView appbarSearch,
      @NonNull MaterialTextView appbarTitle, @NonNull RecyclerView parentCategoriesRecycler,
      @NonNull RecyclerView subcategoryRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackArrow = appbarBackArrow;
    this.appbarCart = appbarCart;
    this.appbarSearch = appbarSearch;
    this.appbarTitle = appbarTitle;
    this.parentCategoriesRecycler = parentCategoriesRecycler;
    this.subcategoryRecycler = subcategoryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. The explicit addView follows only on request, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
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

      id = R.id.parent_categories_recycler;
      RecyclerView parentCategoriesRecycler = rootView.findViewById(id);
      if (parentCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.subcategory_recycler;
      RecyclerView subcategoryRecycler = rootView.findViewById(id);
      if (subcategoryRecycler == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, appbar, appbarBackArrow,
          appbarCart, appbarSearch, appbarTitle, parentCategoriesRecycler, subcategoryRecycler);
    }
    // For example, if appbar_cart is absent, the block is left after appbar and appbar_back_arrow
    // are found, and the message names appbar_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
