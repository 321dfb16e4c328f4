/*
 * Holds a typed reference to the single image view in the image_item layout. inflate builds the
 * view tree and passes its root to bind, which looks up image_item and either wraps the
 * RelativeLayout root and that view or throws a NullPointerException naming the id. getRoot
 * returns the root.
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

import fm.tp.nurzenan.R;

/**
 * Created only by bind, so imageItem is never null.
 */
public final class ImageItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageItem;

    private ImageItemBinding (@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageItem)
    {
        this.rootView = rootView;
        this.imageItem = imageItem;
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
    public static ImageItemBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static ImageItemBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false so the parent only shapes the root's layout params; attaching
        // happens below on request.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required child view; throws if it is missing.
     **/
    @NonNull
    public static ImageItemBinding bind (@NonNull View rootView)
    {
        // Holds the one id looked up, so a miss reports it by name.
        int id;
        missingId:
        {
            id = R.id.image_item;
            AppCompatImageView imageItem = rootView.findViewById(id);
            if (imageItem == null)
            {
                break missingId;
            }

            // Succeeds only if the root is a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new ImageItemBinding((RelativeLayout) rootView, imageItem);
        }
        // getResourceName gives "<package>:id/image_item" for the missing view.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
