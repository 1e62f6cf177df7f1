/*
 * Wraps the activity_lesson layout, a LinearLayout root, in typed references to its ad container,
 * bookmark and more buttons, home link, native ad template, step navigation images, preview image
 * and text labels. inflate hands the new root to bind. bind walks thirteen required ids in a fixed
 * order, storing each hit in a local and jumping to the error path at the first miss. Only when
 * all are found does it cast the root and call the constructor, so a binding made by bind never
 * holds a partly found set of views.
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

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLessonBinding implements ViewBinding {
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
  public final TemplateView nativeTemplateView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previoseBtn;

  @NonNull
  public final ImageView restartBtn;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvName;

  public ActivityLessonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageButton btBookmark, @NonNull TextView goHomeBtn,
      @NonNull ImageButton moreBtn, @NonNull TemplateView nativeTemplateView,
      @NonNull ImageView nextBtn, @NonNull ImageView previewImage,
      @NonNull ImageView previoseBtn, @NonNull ImageView restartBtn,
      @NonNull TextView stepCount, @NonNull TextView titleTv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btBookmark = btBookmark;
    this.goHomeBtn = goHomeBtn;
    this.moreBtn = moreBtn;
    this.nativeTemplateView = nativeTemplateView;
    this.nextBtn = nextBtn;
    this.previewImage = previewImage;
    this.previoseBtn = previoseBtn;
    this.restartBtn = restartBtn;
    this.stepCount = stepCount;
    this.titleTv = titleTv;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which is what bind
    // must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path, with id still
    // holding the id that failed. findChildViewById's result type is inferred from each local, so
    // a view of another type fails with a ClassCastException rather than returning null.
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

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previos_btn;
      ImageView previoseBtn = ViewBindings.findChildViewById(rootView, id);
      if (previoseBtn == null) {
        break missingId;
      }

      id = R.id.restart_btn;
      ImageView restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.start_lesson_button;
      // start_lesson_button must exist as a LinearLayout for the bind to succeed, even though the
      // constructor takes no argument for it.
      LinearLayout startLessonButton = ViewBindings.findChildViewById(rootView, id);
      if (startLessonButton == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all child lookups have passed.
      return new ActivityLessonBinding((LinearLayout) rootView, adView, btBookmark, goHomeBtn,
          moreBtn, nativeTemplateView, nextBtn, previewImage, previoseBtn, restartBtn,
          stepCount, titleTv, tvName);
    }
    // getResourceName yields "package:type/name". For example, a missing ad_view gives
    // "brarotra.gumballdrawstepbystepeasy:id/ad_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
