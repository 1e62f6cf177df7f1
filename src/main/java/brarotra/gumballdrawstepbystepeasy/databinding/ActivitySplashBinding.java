/*
 * Wraps the activity_splash layout, rooted in a ConstraintLayout, in typed references to its image
 * and start button. inflate passes the new root to bind, which requires app_name, image_view and
 * start_btn in that order and throws on the first one absent.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton startBtn;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.startBtn = startBtn;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching, when asked for,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_name must be present in the layout as a TextView, though the constructor takes no
      // argument for it.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, startBtn);
    }
    // For example, a missing start_btn gives a message ending in
    // brarotra.gumballdrawstepbystepeasy:id/start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
