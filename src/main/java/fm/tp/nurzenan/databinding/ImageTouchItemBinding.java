/*
 * Holds a typed reference to the PhotoView in the image_touch_item layout, a zoomable image view
 * from the PhotoView library. inflate builds the view tree and passes its root to bind, which
 * looks up photo_view and either wraps it with the RelativeLayout root or throws a
 * NullPointerException naming that id.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import fm.tp.nurzenan.R;

public final class ImageTouchItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as PhotoView, so the view carrying photo_view must be that class or a subclass.
     */
    @NonNull
    public final PhotoView photoView;

    private ImageTouchItemBinding (@NonNull RelativeLayout rootView, @NonNull PhotoView photoView)
    {
        this.rootView = rootView;
        this.photoView = photoView;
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
    public static ImageTouchItemBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when
     * attachToParent is set.
     **/
    @NonNull
    public static ImageTouchItemBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing the parent with attachToRoot false gives the root layout params from it without
        // attaching; addView below attaches only when asked.
        View root = inflater.inflate(R.layout.image_touch_item, parent, false);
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
    public static ImageTouchItemBinding bind (@NonNull View rootView)
    {
        // The single id tried, kept so the error can name it.
        int id;
        missingId:
        {
            id = R.id.photo_view;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null)
            {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException at this
            // cast.
            return new ImageTouchItemBinding((RelativeLayout) rootView, photoView);
        }
        // The resulting message reads "Missing required view with ID: <package>:id/photo_view".
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
