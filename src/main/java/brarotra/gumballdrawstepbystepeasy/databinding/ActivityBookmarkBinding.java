/*
 * Wraps the activity_bookmark layout in typed references to its more button and bookmark list.
 * Both inflate overloads end in bind, which can also take a root inflated elsewhere. bind looks up
 * each required id in order and builds the binding only if every one is present.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final RecyclerView rcBookmark;

  public ActivityBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton moreBtn,
      @NonNull RecyclerView rcBookmark) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.rcBookmark = rcBookmark;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind receives the right view. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_btn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.rc_bookmark;
      RecyclerView rcBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rcBookmark == null) {
        break missingId;
      }

      return new ActivityBookmarkBinding((LinearLayout) rootView, moreBtn, rcBookmark);
    }
    // For example, a missing rc_bookmark gives a message ending in
    // brarotra.gumballdrawstepbystepeasy:id/rc_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
