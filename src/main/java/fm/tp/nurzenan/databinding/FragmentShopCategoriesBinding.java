/*
 * Holds typed references to the views of the fragment_shop_categories layout: an app bar with
 * back, cart and search icons and a title, plus two RecyclerViews. Both inflate methods turn the
 * layout into a view tree and pass its root to bind. bind finds each child by id and builds the
 * instance through the private constructor, or throws a NullPointerException naming the first id
 * it could not find. Callers then keep the binding and reach the top view through getRoot.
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

/**
 * Instances come only from bind, so every public field holds a non-null view from one inflated
 * tree and never changes for the life of the binding.
 */
public final class FragmentShopCategoriesBinding implements ViewBinding
{
    /**
     * Cast to ConstraintLayout in bind and kept private; callers reach it only through getRoot,
     * which returns the narrower type.
     */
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
     * Both recyclers are only located here; the binding sets no adapter or layout manager on
     * either.
     */
    @NonNull
    public final RecyclerView parentCategoriesRecycler;

    @NonNull
    public final RecyclerView shopsRecycler;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument arrives
     * already null-checked.
     */
    private FragmentShopCategoriesBinding (@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatImageView appbarBackArrow, @NonNull AppCompatImageView appbarCart, @NonNull AppCompatImageView appbarSearch, @NonNull MaterialTextView appbarTitle, @NonNull RecyclerView parentCategoriesRecycler, @NonNull RecyclerView shopsRecycler)
    {
        this.rootView = rootView;
        this.appbar = appbar;
        this.appbarBackArrow = appbarBackArrow;
        this.appbarCart = appbarCart;
        this.appbarSearch = appbarSearch;
        this.appbarTitle = appbarTitle;
        this.parentCategoriesRecycler = parentCategoriesRecycler;
        this.shopsRecycler = shopsRecycler;
    }

    /**
     * Return the top-level view.
     **/
    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static FragmentShopCategoriesBinding inflate (@NonNull LayoutInflater inflater)
    {
        // A null parent means the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static FragmentShopCategoriesBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // The parent goes to the inflater with attachToRoot false, so layout params for the root
        // can come from it while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_shop_categories, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing child still throws after the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up all required child views; throws if one of them is missing.
     **/
    @NonNull
    public static FragmentShopCategoriesBinding bind (@NonNull View rootView)
    {
        // Always set just before each lookup, so after a break it holds the id that was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw;
        // reaching the end of the block means all seven children were found.
        missingId:
        {
            // Lookups follow the alphabetical order of the id names, and the first null stops the
            // search, so only one absent id is ever reported.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null)
            {
                break missingId;
            }
            id = R.id.appbar_back_arrow;
            AppCompatImageView appbarBackArrow = rootView.findViewById(id);
            if (appbarBackArrow == null)
            {
                break missingId;
            }
            id = R.id.appbar_cart;
            AppCompatImageView appbarCart = rootView.findViewById(id);
            if (appbarCart == null)
            {
                break missingId;
            }
            id = R.id.appbar_search;
            AppCompatImageView appbarSearch = rootView.findViewById(id);
            if (appbarSearch == null)
            {
                break missingId;
            }
            id = R.id.appbar_title;
            MaterialTextView appbarTitle = rootView.findViewById(id);
            if (appbarTitle == null)
            {
                break missingId;
            }
            id = R.id.parent_categories_recycler;
            RecyclerView parentCategoriesRecycler = rootView.findViewById(id);
            if (parentCategoriesRecycler == null)
            {
                break missingId;
            }
            id = R.id.shops_recycler;
            RecyclerView shopsRecycler = rootView.findViewById(id);
            if (shopsRecycler == null)
            {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException rather than the missing-view message.
            return new FragmentShopCategoriesBinding((ConstraintLayout) rootView, appbar, appbarBackArrow,
                    appbarCart, appbarSearch, appbarTitle, parentCategoriesRecycler, shopsRecycler
            );
        }
        // getResourceName returns the package:type/entry form, so a missing appbar_cart gives
        // "Missing required view with ID: <package>:id/appbar_cart".
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
