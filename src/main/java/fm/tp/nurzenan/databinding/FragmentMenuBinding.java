/*
 * Gives typed access to the menu layout's six LinearLayout item rows and the MaterialTextView
 * profile title, under a LinearLayout root. Callers inflate the layout or pass an inflated tree to
 * bind; either way bind finds all seven views before building the object. A lookup that comes back
 * null stops the search at once and ends in an exception naming that id, so no binding exists with
 * a missing field.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The root and six item fields share the LinearLayout type; only the root is private and reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUsItem;

  @NonNull
  public final LinearLayout favoritesItem;

  @NonNull
  public final LinearLayout logoutItem;

  @NonNull
  public final LinearLayout myOrdersItem;

  @NonNull
  public final LinearLayout profileItem;

  @NonNull
  public final MaterialTextView profileTitle;

  @NonNull
  public final LinearLayout selectLanguageItem;

  /**
   * Private; instances come only from bind once all seven lookups have returned non-null views.
   */
  private FragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactUsItem, @NonNull LinearLayout favoritesItem,
      @NonNull LinearLayout logoutItem, @NonNull LinearLayout myOrdersItem,
      @NonNull LinearLayout profileItem, @NonNull MaterialTextView profileTitle,
      @NonNull LinearLayout selectLanguageItem) {
    this.rootView = rootView;
    this.contactUsItem = contactUsItem;
    this.favoritesItem = favoritesItem;
    this.logoutItem = logoutItem;
    this.myOrdersItem = myOrdersItem;
    this.profileItem = profileItem;
    this.profileTitle = profileTitle;
    this.selectLanguageItem = selectLanguageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so nothing supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root bind expects; attaching, when
    // asked, happens just below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Looks up every required view; id holds the one that turned out to be missing.
    int id;
    // The order of lookups decides which id is reported. With logout_item and profile_title both
    // absent, contact_us_item and favorites_item are found, id becomes R.id.logout_item, the break
    // runs, and profile_title is never searched.
    missingId: {
      id = R.id.contact_us_item;
      LinearLayout contactUsItem = rootView.findViewById(id);
      if (contactUsItem == null) {
        break missingId;
      }

      id = R.id.favorites_item;
      LinearLayout favoritesItem = rootView.findViewById(id);
      if (favoritesItem == null) {
        break missingId;
      }

      id = R.id.logout_item;
      LinearLayout logoutItem = rootView.findViewById(id);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.my_orders_item;
      LinearLayout myOrdersItem = rootView.findViewById(id);
      if (myOrdersItem == null) {
        break missingId;
      }

      id = R.id.profile_item;
      LinearLayout profileItem = rootView.findViewById(id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.profile_title;
      // profileTitle is the only field that is not a LinearLayout; a LinearLayout carrying this id
      // fails the cast in this assignment.
      MaterialTextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.select_language_item;
      LinearLayout selectLanguageItem = rootView.findViewById(id);
      if (selectLanguageItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMenuBinding((LinearLayout) rootView, contactUsItem, favoritesItem,
          logoutItem, myOrdersItem, profileItem, profileTitle, selectLanguageItem);
    }
    // Maps the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
