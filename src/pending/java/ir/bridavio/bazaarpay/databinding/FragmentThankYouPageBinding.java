/*
 * Holds typed references to the views of the fragment_thank_you_page layout, whose top view is a
 * FrameLayout. The bound views include a content area, an error box, a status icon, several text
 * views, a button and a progress bar. inflate builds the view tree and passes its root to bind,
 * which resolves twelve child IDs one after another. bind calls the private constructor only if
 * all twelve are found. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException names the ID that failed.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

public final class FragmentThankYouPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Has the same class as the root, but it is a separate child found by its own ID.
   */
  @NonNull
  public final FrameLayout errorBox;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatTextView secondsTextView;

  @NonNull
  public final AppCompatImageView statusIconImageView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final BazaarPayButton successButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ProgressBar waitingProgressBar;

  private FragmentThankYouPageBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier contentBarrier, @NonNull ConstraintLayout contentContainer,
      @NonNull FrameLayout errorBox, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView paymentTitle,
      @NonNull AppCompatTextView secondsTextView, @NonNull AppCompatImageView statusIconImageView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull BazaarPayButton successButton,
      @NonNull View titleDivider, @NonNull ProgressBar waitingProgressBar) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.contentContainer = contentContainer;
    this.errorBox = errorBox;
    this.errorTextView = errorTextView;
    this.messageTextView = messageTextView;
    this.paymentTitle = paymentTitle;
    this.secondsTextView = secondsTextView;
    this.statusIconImageView = statusIconImageView;
    this.subtitleTextView = subtitleTextView;
    this.successButton = successButton;
    this.titleDivider = titleDivider;
    this.waitingProgressBar = waitingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and false, so the returned root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false keeps the root's XML layout params valid for that
    // parent while leaving attaching to addView. That call throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouPageBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    // Each miss breaks to the code after this block with id left at the failing ID. For example,
    // if only secondsTextView is absent, the first six lookups succeed, the seventh breaks, and
    // the error names secondsTextView. The five later views are never looked up.
    missingId: {
      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorBox;
      FrameLayout errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      AppCompatTextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      id = R.id.statusIconImageView;
      AppCompatImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.successButton;
      BazaarPayButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.waitingProgressBar;
      ProgressBar waitingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressBar == null) {
        break missingId;
      }

      // All twelve locals are non-null here. Casting rootView to FrameLayout throws
      // ClassCastException if the root is of another class.
      return new FragmentThankYouPageBinding((FrameLayout) rootView, contentBarrier, contentContainer,
          errorBox, errorTextView, messageTextView, paymentTitle, secondsTextView, statusIconImageView,
          subtitleTextView, successButton, titleDivider, waitingProgressBar);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
