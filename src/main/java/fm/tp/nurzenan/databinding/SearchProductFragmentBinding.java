/*
 * Binds the search_product_fragment layout, a ConstraintLayout root holding a search view and a
 * RecyclerView, to typed fields. Either inflate or bind builds the instance, and bind checks both
 * views before anything is constructed.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.nurzenan.R;

public final class SearchProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productSearchRecycler;

  @NonNull
  public final SearchView searchView;

  private SearchProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productSearchRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.productSearchRecycler = productSearchRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Attachment happens only through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler is checked before the search view, so if both are missing the error names
   * product_search_recycler. Casting rootView to ConstraintLayout throws ClassCastException for
   * any other root class.
   */
  @NonNull
  public static SearchProductFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.product_search_recycler;
      RecyclerView productSearchRecycler = rootView.findViewById(id);
      if (productSearchRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchProductFragmentBinding((ConstraintLayout) rootView, productSearchRecycler,
          searchView);
    }
    // The message carries the full package:type/entry resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
