/*
 * Holds typed references to the item_popular_today layout's root card and its four child views, so
 * a caller fetches each view only once. Both inflate overloads create the layout and hand its root
 * to bind. bind checks the children in a fixed order and returns a binding only if all of them
 * exist; otherwise it throws, naming the first one that is absent.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPopularTodayBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView icImage;

  public final CardView isAddEnabled;

  public final TextView stepCount;

  public final TextView tvName;

  public ItemPopularTodayBinding(CardView rootView, ImageView icImage,
      CardView isAddEnabled, TextView stepCount, TextView tvName) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.isAddEnabled = isAddEnabled;
    this.stepCount = stepCount;
    this.tvName = tvName;
  }

  public static ItemPopularTodayBinding inflate(LayoutInflater inflater) {
    // Passing a null parent inflates the root without parent layout parameters and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemPopularTodayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added afterwards if requested, so bind
    // always gets the layout root. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_popular_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularTodayBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.is_add_enabled;
      CardView isAddEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isAddEnabled == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line runs only once every lookup has found its view. The layout root must be a
      // CardView for the cast to hold.
      return new ItemPopularTodayBinding((CardView) rootView, icImage, isAddEnabled, stepCount,
          tvName);
    }
    // id is left at the lookup that broke out of the block. For example, a missing tv_name after
    // the other three are found puts tv_name's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
