/*
 * Wraps the activity_preview layout, a LinearLayout root, in typed references to its ad container,
 * bookmark and more buttons, home link, preview image, start button and three text labels. The
 * inflate overloads produce a root and pass it to bind. bind resolves nine required ids in order,
 * building the binding only if each is found and otherwise throwing with the name of the first
 * missing id. Several field names match those in ActivityLessonBinding, but here startLessonButton
 * is a TextView and tvTitle takes the place of titleTv.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageButton btBookmark;

  @NonNull
  public final TextView goHomeBtn;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView startLessonButton;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageButton btBookmark, @NonNull TextView goHomeBtn,
      @NonNull ImageButton moreBtn, @NonNull ImageView previewImage,
      @NonNull TextView startLessonButton, @NonNull TextView stepCount, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btBookmark = btBookmark;
    this.goHomeBtn = goHomeBtn;
    this.moreBtn = moreBtn;
    this.previewImage = previewImage;
    this.startLessonButton = startLessonButton;
    this.stepCount = stepCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout params written on the root in the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root; a parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id set to that lookup's id; the
    // code after the block only runs on such a break.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_bookmark;
      ImageButton btBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btBookmark == null) {
        break missingId;
      }

      id = R.id.go_home_btn;
      TextView goHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goHomeBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.start_lesson_button;
      // start_lesson_button must be a TextView here, while ActivityLessonBinding expects a
      // LinearLayout under the same id.
      TextView startLessonButton = ViewBindings.findChildViewById(rootView, id);
      if (startLessonButton == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all nine children are found.
      return new ActivityPreviewBinding((LinearLayout) rootView, adView, btBookmark, goHomeBtn,
          moreBtn, previewImage, startLessonButton, stepCount, tvName, tvTitle);
    }
    // For example, a missing tv_title gives "brarotra.gumballdrawstepbystepeasy:id/tv_title"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
