/*
 * Holds typed references to the my_orders_fragment layout: a NestedScrollView root and one
 * RecyclerView for the orders. inflate builds the view tree and passes its root to bind, which
 * looks up my_orders_recycler and either builds the binding or throws a NullPointerException
 * naming that id. getRoot returns the scroll view.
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

public final class MyOrdersFragmentBinding implements ViewBinding
{
    /**
     * bind casts the root to NestedScrollView, so the layout's top element must be one; the
     * RecyclerView sits somewhere beneath it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView myOrdersRecycler;

    private MyOrdersFragmentBinding (@NonNull NestedScrollView rootView, @NonNull RecyclerView myOrdersRecycler)
    {
        this.rootView = rootView;
        this.myOrdersRecycler = myOrdersRecycler;
    }

    /**
     * Return the top-level view.
     **/
    @NonNull
    @Override
    public NestedScrollView getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static MyOrdersFragmentBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static MyOrdersFragmentBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // The parent is given for layout params only; attaching is left to the check below.
        View root = inflater.inflate(R.layout.my_orders_fragment, parent, false);
        if (attachToParent)
        {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required child view; throws if it is missing.
     **/
    @NonNull
    public static MyOrdersFragmentBinding bind (@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // The only lookup, so a failure always reports my_orders_recycler.
            id = R.id.my_orders_recycler;
            RecyclerView myOrdersRecycler = rootView.findViewById(id);
            if (myOrdersRecycler == null)
            {
                break missingId;
            }

            // A root of another type throws ClassCastException here instead of the missing-view
            // error.
            return new MyOrdersFragmentBinding((NestedScrollView) rootView, myOrdersRecycler);
        }
        // The message carries the full "<package>:id/my_orders_recycler" name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
