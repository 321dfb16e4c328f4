/*
 * Holds typed references to the views of the fragment_shop_products layout: app bar icons, two
 * ConstraintLayout containers, shop name, description and round image, a product count and a
 * product RecyclerView. The inflate methods build the view tree from that layout and pass its root
 * to bind, which checks each of eleven ids in turn. It either builds the instance through the
 * private constructor or throws a NullPointerException naming the first id missing. The root, a
 * LinearLayout, is reached through getRoot.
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
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.tp.nurzenan.R;

/**
 * Nothing here changes after construction; every public field is final and non-null once bind
 * returns.
 */
public final class FragmentShopProductsBinding implements ViewBinding
{
    /**
     * bind casts the root to LinearLayout, so this layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatImageView appbarBackArrow;

    @NonNull
    public final AppCompatImageView appbarCart;

    @NonNull
    public final AppCompatImageView appbarSearch;

    /**
     * Container views are bound like any other child: found by id anywhere under the root, not by
     * their position in the tree.
     */
    @NonNull
    public final ConstraintLayout middleContainer;

    @NonNull
    public final MaterialTextView productsQuantity;

    @NonNull
    public final RecyclerView productsRecycler;

    @NonNull
    public final MaterialTextView shopDescription;

    @NonNull
    public final ConstraintLayout shopDetailContainer;

    /**
     * Typed as CircleImageView from the hdodenhof library, so bind assigns whatever view carries
     * shop_image to that type and the binding depends on that library.
     */
    @NonNull
    public final CircleImageView shopImage;

    @NonNull
    public final MaterialTextView shopName;

    /**
     * Takes the root plus eleven children in the same order bind finds them; only bind calls it.
     */
    private FragmentShopProductsBinding (@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatImageView appbarBackArrow, @NonNull AppCompatImageView appbarCart, @NonNull AppCompatImageView appbarSearch, @NonNull ConstraintLayout middleContainer, @NonNull MaterialTextView productsQuantity, @NonNull RecyclerView productsRecycler, @NonNull MaterialTextView shopDescription, @NonNull ConstraintLayout shopDetailContainer, @NonNull CircleImageView shopImage, @NonNull MaterialTextView shopName)
    {
        this.rootView = rootView;
        this.appbar = appbar;
        this.appbarBackArrow = appbarBackArrow;
        this.appbarCart = appbarCart;
        this.appbarSearch = appbarSearch;
        this.middleContainer = middleContainer;
        this.productsQuantity = productsQuantity;
        this.productsRecycler = productsRecycler;
        this.shopDescription = shopDescription;
        this.shopDetailContainer = shopDetailContainer;
        this.shopImage = shopImage;
        this.shopName = shopName;
    }

    /**
     * Return the top-level view.
     **/
    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static FragmentShopProductsBinding inflate (@NonNull LayoutInflater inflater)
    {
        // With no parent, the root is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static FragmentShopProductsBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false even when a parent is given; the parent is used only so the
        // inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_shop_products, parent, false);
        // addView runs on parent here, so a true flag with a null parent cannot succeed.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root already sits in the parent.
        return bind(root);
    }

    /**
     * Looks up all required child views; throws if one of them is missing.
     **/
    @NonNull
    public static FragmentShopProductsBinding bind (@NonNull View rootView)
    {
        // Updated before every findViewById, so when the block is left early it names the view
        // just looked up.
        int id;
        // Each break jumps past the return to the throw below; only a run where all eleven lookups
        // succeed reaches the return.
        missingId:
        {
            // Lookups go in alphabetical order of id names, which also matches the field order and
            // constructor parameters.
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
            id = R.id.middle_container;
            ConstraintLayout middleContainer = rootView.findViewById(id);
            if (middleContainer == null)
            {
                break missingId;
            }
            id = R.id.products_quantity;
            MaterialTextView productsQuantity = rootView.findViewById(id);
            if (productsQuantity == null)
            {
                break missingId;
            }
            id = R.id.products_recycler;
            RecyclerView productsRecycler = rootView.findViewById(id);
            if (productsRecycler == null)
            {
                break missingId;
            }
            id = R.id.shop_description;
            MaterialTextView shopDescription = rootView.findViewById(id);
            if (shopDescription == null)
            {
                break missingId;
            }
            id = R.id.shop_detail_container;
            ConstraintLayout shopDetailContainer = rootView.findViewById(id);
            if (shopDetailContainer == null)
            {
                break missingId;
            }
            id = R.id.shop_image;
            CircleImageView shopImage = rootView.findViewById(id);
            if (shopImage == null)
            {
                break missingId;
            }
            // shop_name is checked last, so it is reported only when all ten earlier ids were
            // found.
            id = R.id.shop_name;
            MaterialTextView shopName = rootView.findViewById(id);
            if (shopName == null)
            {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root is another type,
            // separately from the missing-view error.
            return new FragmentShopProductsBinding((LinearLayout) rootView, appbar, appbarBackArrow,
                    appbarCart, appbarSearch, middleContainer, productsQuantity, productsRecycler,
                    shopDescription, shopDetailContainer, shopImage, shopName
            );
        }
        // With both products_quantity and shop_name absent, the break fires at products_quantity,
        // so only that name appears in the message.
        String name = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException, so code that catches by exception type must catch
        // that class.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
