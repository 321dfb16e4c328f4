/*
 * Holds typed references to the views of the my_order_item layout: four text views for the order's
 * date, price, reference and status, and a product image. inflate builds the view tree and passes
 * its root to bind. bind checks the five ids in alphabetical order and returns the binding, or
 * throws a NullPointerException naming the first missing id. getRoot returns the RelativeLayout
 * root.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

/**
 * bind is the only way to create an instance, so all five fields are non-null and fixed once
 * built.
 */
public final class MyOrderItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only views are held here; the binding sets no text, so the four text views show whatever the
     * layout or caller puts in them.
     */
    @NonNull
    public final MaterialTextView orderDate;

    @NonNull
    public final MaterialTextView orderPrice;

    @NonNull
    public final MaterialTextView orderReference;

    @NonNull
    public final MaterialTextView orderStatus;

    @NonNull
    public final AppCompatImageView productImage;

    /**
     * Parameters follow the order of the lookups in bind, its only caller.
     */
    private MyOrderItemBinding (@NonNull RelativeLayout rootView, @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderPrice, @NonNull MaterialTextView orderReference, @NonNull MaterialTextView orderStatus, @NonNull AppCompatImageView productImage)
    {
        this.rootView = rootView;
        this.orderDate = orderDate;
        this.orderPrice = orderPrice;
        this.orderReference = orderReference;
        this.orderStatus = orderStatus;
        this.productImage = productImage;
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
    public static MyOrderItemBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static MyOrderItemBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false: the parent, if any, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.my_order_item, parent, false);
        // parent.addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup leaves the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Looks up all required child views; throws if one of them is missing.
     **/
    @NonNull
    public static MyOrderItemBinding bind (@NonNull View rootView)
    {
        // Assigned before each findViewById so that, after a break, it names the absent view.
        int id;
        // Any break leaves this block and reaches the throw; all five lookups must succeed to
        // reach the return.
        missingId:
        {
            id = R.id.order_date;
            MaterialTextView orderDate = rootView.findViewById(id);
            if (orderDate == null)
            {
                break missingId;
            }
            id = R.id.order_price;
            MaterialTextView orderPrice = rootView.findViewById(id);
            if (orderPrice == null)
            {
                break missingId;
            }
            id = R.id.order_reference;
            MaterialTextView orderReference = rootView.findViewById(id);
            if (orderReference == null)
            {
                break missingId;
            }
            id = R.id.order_status;
            MaterialTextView orderStatus = rootView.findViewById(id);
            if (orderStatus == null)
            {
                break missingId;
            }
            // product_image is checked last, so it is reported only when all four text views were
            // found.
            id = R.id.product_image;
            AppCompatImageView productImage = rootView.findViewById(id);
            if (productImage == null)
            {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout.
            return new MyOrderItemBinding((RelativeLayout) rootView, orderDate, orderPrice,
                    orderReference, orderStatus, productImage
            );
        }
        // For example, if order_status and product_image are both missing, id stops at
        // order_status and only that name is in the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
