/*
 * Gives typed access to the attribute_group_item layout: a ConstraintLayout root with a
 * MaterialTextView for the group name and a RecyclerView for its attributes. The inflate overloads
 * build the tree and pass it to bind. bind finds both children by id in a fixed order and builds
 * the holder only when both exist.
 */
package fm.tp.nurzenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.nurzenan.R;

public final class AttributeGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attributeGroupName;

  @NonNull
  public final RecyclerView attributesRecycler;

  private AttributeGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attributeGroupName, @NonNull RecyclerView attributesRecycler) {
    this.rootView = rootView;
    this.attributeGroupName = attributeGroupName;
    this.attributesRecycler = attributesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only provides layout params; addView does the
    // attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.attribute_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // attribute_group_name is checked before attributes_recycler, so when both are absent the
    // exception names attribute_group_name.
    missingId: {
      id = R.id.attribute_group_name;
      MaterialTextView attributeGroupName = rootView.findViewById(id);
      if (attributeGroupName == null) {
        break missingId;
      }

      id = R.id.attributes_recycler;
      RecyclerView attributesRecycler = rootView.findViewById(id);
      if (attributesRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other top-level view type throws
      // ClassCastException here.
      return new AttributeGroupItemBinding((ConstraintLayout) rootView, attributeGroupName,
          attributesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
