/*
 * Holds the catalog screen's views from fragment_catalog: a toolbar with cart and search icons, a
 * tab row and a categories list. The inflate overloads create the layout and pass its root to
 * bind. bind finds each view by id in a fixed order and throws with the first missing id's name
 * rather than return a partial holder. bind can also wrap a root inflated elsewhere, as long as
 * that root is a RelativeLayout.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import fm.tp.nurzenan.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The toolbar is a RelativeLayout, the same type as the root, but it is a separate view found by
   * id.
   */
  @NonNull
  public final RelativeLayout appToolbar;

  @NonNull
  public final AppCompatImageView appbarCart;

  @NonNull
  public final AppCompatImageView appbarSearch;

  @NonNull
  public final RecyclerView categoriesListRecycler;

  /**
   * This is a Material TabLayout. Binding only finds it; no tabs are added here.
   */
  @NonNull
  public final TabLayout tabs;

  private FragmentCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appToolbar, @NonNull AppCompatImageView appbarCart,
      @NonNull AppCompatImageView appbarSearch, @NonNull RecyclerView categoriesListRecycler,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.appbarCart = appbarCart;
    this.appbarSearch = appbarSearch;
    this.categoriesListRecycler = categoriesListRecycler;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      RelativeLayout appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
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

      id = R.id.categories_list_recycler;
      RecyclerView categoriesListRecycler = rootView.findViewById(id);
      if (categoriesListRecycler == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tabs id is reported only if all the earlier views
      // were found.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // All five views were found, and the root must be a RelativeLayout for this cast.
      return new FragmentCatalogBinding((RelativeLayout) rootView, appToolbar, appbarCart,
          appbarSearch, categoriesListRecycler, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
