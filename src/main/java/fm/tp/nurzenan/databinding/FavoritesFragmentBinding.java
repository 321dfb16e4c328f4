/*
 * Wraps the favorites_fragment layout, a NestedScrollView root holding one RecyclerView. Inflating
 * builds the layout, and bind looks up favorites_recycler. If that view is absent, bind throws
 * with its resource name instead of returning a holder with a null list.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.nurzenan.R;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This view is found by findViewById, so it may sit at any depth under the scroll view, not only
   * as its direct child.
   */
  @NonNull
  public final RecyclerView favoritesRecycler;

  private FavoritesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView favoritesRecycler) {
    this.rootView = rootView;
    this.favoritesRecycler = favoritesRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with the addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = rootView.findViewById(id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast fails.
      return new FavoritesFragmentBinding((NestedScrollView) rootView, favoritesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
