/*
 * Holds typed references to the views of the home_category_item layout: a category name text and a
 * RecyclerView for that category's products. inflate builds the view tree and passes its root to
 * bind, which looks up both ids and returns the binding or throws a NullPointerException naming
 * the first one missing. The RelativeLayout root comes back from getRoot.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

/**
 * Only bind creates instances, so both public fields are non-null views from one tree.
 */
public final class HomeCategoryItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView categoryName;

    /**
     * A RecyclerView nested inside this item; the binding only finds it and attaches no adapter.
     */
    @NonNull
    public final RecyclerView categoryProductsRecycler;

    private HomeCategoryItemBinding (@NonNull RelativeLayout rootView, @NonNull MaterialTextView categoryName, @NonNull RecyclerView categoryProductsRecycler)
    {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.categoryProductsRecycler = categoryProductsRecycler;
    }

    /**
     * Return the top-level view.
     **/
    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static HomeCategoryItemBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static HomeCategoryItemBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // The parent supplies layout params only; attachToRoot stays false and attaching is
        // decided below.
        View root = inflater.inflate(R.layout.home_category_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all required child views; throws if one of them is missing.
     **/
    @NonNull
    public static HomeCategoryItemBinding bind (@NonNull View rootView)
    {
        // Set just before each lookup, so on a break it holds the id that came back null.
        int id;
        // A break skips the return and drops to the throw; category_name is checked first, so if
        // both ids are missing only it is reported.
        missingId:
        {
            id = R.id.category_name;
            MaterialTextView categoryName = rootView.findViewById(id);
            if (categoryName == null)
            {
                break missingId;
            }
            id = R.id.category_products_recycler;
            RecyclerView categoryProductsRecycler = rootView.findViewById(id);
            if (categoryProductsRecycler == null)
            {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new HomeCategoryItemBinding((RelativeLayout) rootView, categoryName,
                    categoryProductsRecycler
            );
        }
        // The message uses the full resource name, e.g. "<package>:id/category_products_recycler"
        // when the recycler is absent.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
