/*
 * Gives typed access to the home screen layout's app bar icons, banner pager, image container,
 * toolbar and four RecyclerView lists, so callers need no lookups of their own. Either inflate
 * overload builds the view tree from the layout and passes it to bind, or bind is called directly
 * on a tree inflated elsewhere. bind finds every view before the private constructor runs, so a
 * returned binding never holds a null field, and the final fields are set only once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import fm.tp.nurzenan.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appbarCart;

  @NonNull
  public final AppCompatImageView appbarSearch;

  @NonNull
  public final RecyclerView homeAdvancedBanners;

  @NonNull
  public final ViewPager2 homeBanners;

  @NonNull
  public final RecyclerView homeBrands;

  @NonNull
  public final RecyclerView homeCircleCategories;

  @NonNull
  public final LinearLayout homeImagesContainer;

  @NonNull
  public final RecyclerView homeMainCategories;

  @NonNull
  public final RelativeLayout homeToolbar;

  /**
   * Private, so the only caller is bind, and only after every lookup has returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appbarCart, @NonNull AppCompatImageView appbarSearch,
      @NonNull RecyclerView homeAdvancedBanners, @NonNull ViewPager2 homeBanners,
      @NonNull RecyclerView homeBrands, @NonNull RecyclerView homeCircleCategories,
      @NonNull LinearLayout homeImagesContainer, @NonNull RecyclerView homeMainCategories,
      @NonNull RelativeLayout homeToolbar) {
    this.rootView = rootView;
    this.appbarCart = appbarCart;
    this.appbarSearch = appbarSearch;
    this.homeAdvancedBanners = homeAdvancedBanners;
    this.homeBanners = homeBanners;
    this.homeBrands = homeBrands;
    this.homeCircleCategories = homeCircleCategories;
    this.homeImagesContainer = homeImagesContainer;
    this.homeMainCategories = homeMainCategories;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root (not parent), which
    // bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the one that turned out to be missing.
    int id;
    // Lookups run in field order and the first null one breaks out, so only the first missing view
    // is reported. If home_brands and home_toolbar are both absent, the first four lookups
    // succeed, id stops at R.id.home_brands, and home_toolbar is never searched.
    missingId: {
      id = R.id.appbar_cart;
      // findViewById is generic, so this assignment casts; a view with this id but another type
      // throws ClassCastException, not the missing-view error.
      AppCompatImageView appbarCart = rootView.findViewById(id);
      if (appbarCart == null) {
        break missingId;
      }

      id = R.id.appbar_search;
      AppCompatImageView appbarSearch = rootView.findViewById(id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.home_advanced_banners;
      RecyclerView homeAdvancedBanners = rootView.findViewById(id);
      if (homeAdvancedBanners == null) {
        break missingId;
      }

      id = R.id.home_banners;
      ViewPager2 homeBanners = rootView.findViewById(id);
      if (homeBanners == null) {
        break missingId;
      }

      id = R.id.home_brands;
      RecyclerView homeBrands = rootView.findViewById(id);
      if (homeBrands == null) {
        break missingId;
      }

      id = R.id.home_circle_categories;
      RecyclerView homeCircleCategories = rootView.findViewById(id);
      if (homeCircleCategories == null) {
        break missingId;
      }

      id = R.id.home_images_container;
      LinearLayout homeImagesContainer = rootView.findViewById(id);
      if (homeImagesContainer == null) {
        break missingId;
      }

      id = R.id.home_main_categories;
      RecyclerView homeMainCategories = rootView.findViewById(id);
      if (homeMainCategories == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      RelativeLayout homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root itself is a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbarCart, appbarSearch,
          homeAdvancedBanners, homeBanners, homeBrands, homeCircleCategories, homeImagesContainer,
          homeMainCategories, homeToolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its readable full name,
    // ending for example in id/home_brands.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
