/*
 * Wraps the item_ad layout, a ConstraintLayout root, in typed references to its icon image and
 * name text. inflate hands the new root to bind, which requires ic_image, top_layout and tv_name
 * in that order and throws with the first missing id's name.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final TextView tvName;

  public ItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the item root itself. A given parent still supplies layout
    // params without the view being attached, unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout must be present as a LinearLayout for the bind to succeed, though the binding
      // keeps no field for it.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the item root is not a ConstraintLayout.
      return new ItemAdBinding((ConstraintLayout) rootView, icImage, tvName);
    }
    // For example, a missing ic_image gives a message ending in
    // brarotra.gumballdrawstepbystepeasy:id/ic_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
