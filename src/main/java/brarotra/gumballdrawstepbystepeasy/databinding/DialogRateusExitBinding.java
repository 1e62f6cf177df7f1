/*
 * Wraps the dialog_rateus_exit layout, rooted in a ConstraintLayout, in typed references to its
 * dismiss, exit and send texts, comment container and rating bar. inflate creates the tree and
 * hands the root to bind, which resolves seven required ids in order and throws at the first
 * missing one. Only when all are found is the root cast and the binding built, and the root stays
 * private behind getRoot.
 */
package brarotra.gumballdrawstepbystepeasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import brarotra.gumballdrawstepbystepeasy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_rateus_exit. It has the fields of dialog_rateus plus exitBtn.
 */
public final class DialogRateusExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView sendBtn;

  public DialogRateusExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDismiss,
      @NonNull LinearLayout commentLayout, @NonNull TextView exitBtn,
      @NonNull RatingBar ratingBar, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.commentLayout = commentLayout;
    this.exitBtn = exitBtn;
    this.ratingBar = ratingBar;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static DialogRateusExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateusExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. Attaching follows
    // separately, and with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rateus_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateusExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and stop at the first null, leaving id set for the message.
    // The order fixes which id is reported when several are missing: with both exit_btn and
    // rating_bar absent, exit_btn is named.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      // linear_layout must exist as a LinearLayout for the bind to pass, though the constructor
      // has no parameter for it.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = ViewBindings.findChildViewById(rootView, id);
      if (tvRateus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DialogRateusExitBinding(root, btnDismiss, commentLayout, exitBtn, ratingBar, sendBtn);
    }
    // For example, a missing exit_btn gives "brarotra.gumballdrawstepbystepeasy:id/exit_btn"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
