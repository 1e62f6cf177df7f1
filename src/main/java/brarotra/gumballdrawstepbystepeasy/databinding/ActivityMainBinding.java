/*
 * Wraps the activity_main layout, rooted in a LinearLayoutCompat, in typed references to its more
 * button, native ad template, three RecyclerViews, rating and next-lesson containers, and
 * pagination text. The inflate overloads create the view tree and hand its root to bind. bind
 * checks eight required ids one after another and constructs the binding only when all resolve;
 * otherwise it reports the first missing one. getRoot returns the same LinearLayoutCompat passed
 * to the constructor.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; the typed fields below are all views found under
   * it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final RecyclerView popularRc;

  @NonNull
  public final LinearLayout ratingUsBtn;

  @NonNull
  public final RecyclerView rcAd;

  @NonNull
  public final RecyclerView rcMain;

  @NonNull
  public final LinearLayout showNextLessonButton;

  @NonNull
  public final TextView textPagination;

  public ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton moreBtn,
      @NonNull TemplateView nativeTemplateView, @NonNull RecyclerView popularRc,
      @NonNull LinearLayout ratingUsBtn, @NonNull RecyclerView rcAd, @NonNull RecyclerView rcMain,
      @NonNull LinearLayout showNextLessonButton, @NonNull TextView textPagination) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.nativeTemplateView = nativeTemplateView;
    this.popularRc = popularRc;
    this.ratingUsBtn = ratingUsBtn;
    this.rcAd = rcAd;
    this.rcMain = rcMain;
    this.showNextLessonButton = showNextLessonButton;
    this.textPagination = textPagination;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the returned root is unattached and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout root itself; with true, LayoutInflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so when a lookup yields null the break leaves id naming
    // that view for the message below. Lookups after the first failure are skipped.
    missingId: {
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

      id = R.id.popular_rc;
      RecyclerView popularRc = ViewBindings.findChildViewById(rootView, id);
      if (popularRc == null) {
        break missingId;
      }

      id = R.id.rating_us_btn;
      LinearLayout ratingUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingUsBtn == null) {
        break missingId;
      }

      id = R.id.rc_ad;
      RecyclerView rcAd = ViewBindings.findChildViewById(rootView, id);
      if (rcAd == null) {
        break missingId;
      }

      id = R.id.rc_main;
      RecyclerView rcMain = ViewBindings.findChildViewById(rootView, id);
      if (rcMain == null) {
        break missingId;
      }

      id = R.id.show_next_lesson_button;
      LinearLayout showNextLessonButton = ViewBindings.findChildViewById(rootView, id);
      if (showNextLessonButton == null) {
        break missingId;
      }

      id = R.id.text_pagination;
      TextView textPagination = ViewBindings.findChildViewById(rootView, id);
      if (textPagination == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of another class fails this cast with a
      // ClassCastException even though every child was found.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, moreBtn, nativeTemplateView,
          popularRc, ratingUsBtn, rcAd, rcMain, showNextLessonButton, textPagination);
    }
    // For example, a missing rc_main gives "Missing required view with ID:
    // brarotra.gumballdrawstepbystepeasy:id/rc_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
