/*
 * Holds typed references to the views of the order_create_fragment layout: a title, two delivery
 * check boxes, price texts, customer and address inputs, two buttons and a container. inflate
 * builds the view tree and passes its root to bind. bind checks fifteen ids in alphabetical order
 * and returns the binding through the private constructor, or throws a NullPointerException naming
 * the first id that is missing. The RelativeLayout root comes back from getRoot; reading input,
 * checking boxes and handling clicks are left to the code that holds the binding.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

/**
 * All sixteen fields are final and set once by the private constructor, and only bind calls it, so
 * none of them is null.
 */
public final class OrderCreateFragmentBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView cartTitle;

    /**
     * delivery and notDelivery are two separate CheckBox views; the binding does not link them, so
     * any rule that only one may be checked must live in the caller.
     */
    @NonNull
    public final CheckBox delivery;

    @NonNull
    public final MaterialTextView deliveryPrice;

    @NonNull
    public final MaterialTextView discountsPrice;

    @NonNull
    public final CheckBox notDelivery;

    /**
     * The edit text and its TextInputLayout are found independently by id; the binding does not
     * check that one is nested inside the other.
     */
    @NonNull
    public final TextInputEditText orderAddressInput;

    @NonNull
    public final TextInputLayout orderAddressInputLayout;

    /**
     * orderComplete and orderSubmit are both MaterialButtons; no click listener is set here.
     */
    @NonNull
    public final MaterialButton orderComplete;

    /**
     * A LinearLayout container held alongside the button of the similar name; the binding makes no
     * link between them.
     */
    @NonNull
    public final LinearLayout orderCompleteContainer;

    @NonNull
    public final TextInputEditText orderCustomerEmail;

    @NonNull
    public final TextInputEditText orderCustomerName;

    @NonNull
    public final TextInputEditText orderCustomerPhoneNumber;

    @NonNull
    public final MaterialButton orderSubmit;

    @NonNull
    public final MaterialTextView productsPrice;

    @NonNull
    public final MaterialTextView totalPriceBottom;

    /**
     * Takes the root and fifteen children in the same alphabetical order as the lookups in bind,
     * which has null-checked each one.
     */
    private OrderCreateFragmentBinding (@NonNull RelativeLayout rootView, @NonNull MaterialTextView cartTitle, @NonNull CheckBox delivery, @NonNull MaterialTextView deliveryPrice, @NonNull MaterialTextView discountsPrice, @NonNull CheckBox notDelivery, @NonNull TextInputEditText orderAddressInput, @NonNull TextInputLayout orderAddressInputLayout, @NonNull MaterialButton orderComplete, @NonNull LinearLayout orderCompleteContainer, @NonNull TextInputEditText orderCustomerEmail, @NonNull TextInputEditText orderCustomerName, @NonNull TextInputEditText orderCustomerPhoneNumber, @NonNull MaterialButton orderSubmit, @NonNull MaterialTextView productsPrice, @NonNull MaterialTextView totalPriceBottom)
    {
        this.rootView = rootView;
        this.cartTitle = cartTitle;
        this.delivery = delivery;
        this.deliveryPrice = deliveryPrice;
        this.discountsPrice = discountsPrice;
        this.notDelivery = notDelivery;
        this.orderAddressInput = orderAddressInput;
        this.orderAddressInputLayout = orderAddressInputLayout;
        this.orderComplete = orderComplete;
        this.orderCompleteContainer = orderCompleteContainer;
        this.orderCustomerEmail = orderCustomerEmail;
        this.orderCustomerName = orderCustomerName;
        this.orderCustomerPhoneNumber = orderCustomerPhoneNumber;
        this.orderSubmit = orderSubmit;
        this.productsPrice = productsPrice;
        this.totalPriceBottom = totalPriceBottom;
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
    public static OrderCreateFragmentBinding inflate (@NonNull LayoutInflater inflater)
    {
        // A null parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static OrderCreateFragmentBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false so the parent only shapes the root's layout params; the attach is
        // decided below.
        View root = inflater.inflate(R.layout.order_create_fragment, parent, false);
        // If attachToParent is true, parent must not be null because addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws only after the root has joined the
        // parent.
        return bind(root);
    }

    /**
     * Looks up all required child views; throws if one of them is missing.
     **/
    @NonNull
    public static OrderCreateFragmentBinding bind (@NonNull View rootView)
    {
        // Rewritten before each of the fifteen lookups; after a break it holds the id that came
        // back null.
        int id;
        // Any break jumps past the return to the throw, so the return is reached only when all
        // fifteen views were found.
        missingId:
        {
            // Lookups go in alphabetical order of id names, so cart_title is reported first if
            // several are missing.
            id = R.id.cart_title;
            MaterialTextView cartTitle = rootView.findViewById(id);
            if (cartTitle == null)
            {
                break missingId;
            }
            id = R.id.delivery;
            CheckBox delivery = rootView.findViewById(id);
            if (delivery == null)
            {
                break missingId;
            }
            id = R.id.delivery_price;
            MaterialTextView deliveryPrice = rootView.findViewById(id);
            if (deliveryPrice == null)
            {
                break missingId;
            }
            id = R.id.discounts_price;
            MaterialTextView discountsPrice = rootView.findViewById(id);
            if (discountsPrice == null)
            {
                break missingId;
            }
            id = R.id.not_delivery;
            CheckBox notDelivery = rootView.findViewById(id);
            if (notDelivery == null)
            {
                break missingId;
            }
            // order_address_input sorts before order_address_input_layout, so if both are absent
            // the edit text is the one named.
            id = R.id.order_address_input;
            TextInputEditText orderAddressInput = rootView.findViewById(id);
            if (orderAddressInput == null)
            {
                break missingId;
            }
            id = R.id.order_address_input_layout;
            TextInputLayout orderAddressInputLayout = rootView.findViewById(id);
            if (orderAddressInputLayout == null)
            {
                break missingId;
            }
            id = R.id.order_complete;
            MaterialButton orderComplete = rootView.findViewById(id);
            if (orderComplete == null)
            {
                break missingId;
            }
            id = R.id.order_complete_container;
            LinearLayout orderCompleteContainer = rootView.findViewById(id);
            if (orderCompleteContainer == null)
            {
                break missingId;
            }
            id = R.id.order_customer_email;
            TextInputEditText orderCustomerEmail = rootView.findViewById(id);
            if (orderCustomerEmail == null)
            {
                break missingId;
            }
            id = R.id.order_customer_name;
            TextInputEditText orderCustomerName = rootView.findViewById(id);
            if (orderCustomerName == null)
            {
                break missingId;
            }
            id = R.id.order_customer_phone_number;
            TextInputEditText orderCustomerPhoneNumber = rootView.findViewById(id);
            if (orderCustomerPhoneNumber == null)
            {
                break missingId;
            }
            id = R.id.order_submit;
            MaterialButton orderSubmit = rootView.findViewById(id);
            if (orderSubmit == null)
            {
                break missingId;
            }
            id = R.id.products_price;
            MaterialTextView productsPrice = rootView.findViewById(id);
            if (productsPrice == null)
            {
                break missingId;
            }
            // total_price_bottom is checked last and is reported only when the fourteen earlier
            // ids all exist.
            id = R.id.total_price_bottom;
            MaterialTextView totalPriceBottom = rootView.findViewById(id);
            if (totalPriceBottom == null)
            {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other type throws ClassCastException here.
            return new OrderCreateFragmentBinding((RelativeLayout) rootView, cartTitle,
                    delivery, deliveryPrice, discountsPrice, notDelivery, orderAddressInput,
                    orderAddressInputLayout, orderComplete, orderCompleteContainer, orderCustomerEmail,
                    orderCustomerName, orderCustomerPhoneNumber, orderSubmit, productsPrice,
                    totalPriceBottom
            );
        }
        // getResourceName yields the full form, e.g. "<package>:id/order_submit" when that button
        // is absent.
        String name = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException, so callers catching by exception
        // type must expect that class.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
