/*
 * Binds the attribute_color_item layout, whose root is itself a CircleImageView, so no child is
 * looked up by id. bind checks the view for null and then exposes that one view twice, as the root
 * and as the circle field.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.tp.nurzenan.R;

public final class AttributeColorItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView circle;

  private AttributeColorItemBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView circle) {
    this.rootView = rootView;
    this.circle = circle;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attribute_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeColorItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null argument at runtime, so the check throws with
    // the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // circle and rootView are the same object, so a change made through circle changes the root.
    CircleImageView circle = (CircleImageView) rootView;

    return new AttributeColorItemBinding((CircleImageView) rootView, circle);
  }
}
