/*
 * Holds typed references to the views of the fragment_postpaid_terms layout, whose top view is a
 * CoordinatorLayout. inflate builds the view tree and passes its root to bind. bind looks up eight
 * child views by ID in a fixed order and calls the private constructor only when all of them are
 * found, so each public field is non-null once an instance exists. The first ID that finds nothing
 * stops the remaining lookups and is reported by name in a NullPointerException.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.RTLImageView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

public final class FragmentPostpaidTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BazaarPayButton acceptButton;

  @NonNull
  public final RTLImageView backButton;

  @NonNull
  public final AppCompatTextView bottomSheetMessage;

  @NonNull
  public final View commitButtonDivider;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView paymentOptionTitle;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPostpaidTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BazaarPayButton acceptButton, @NonNull RTLImageView backButton,
      @NonNull AppCompatTextView bottomSheetMessage, @NonNull View commitButtonDivider,
      @NonNull ConstraintLayout contentContainer, @NonNull View divider,
      @NonNull AppCompatTextView paymentOptionTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.bottomSheetMessage = bottomSheetMessage;
    this.commitButtonDivider = commitButtonDivider;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.paymentOptionTitle = paymentOptionTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpaidTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpaidTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false lets parent supply layout params for the root,
    // while attaching is left to the addView call below. If attachToParent is true and parent is
    // null, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_postpaid_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostpaidTermsBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id still set to that view's ID. The views
    // are therefore checked in the listed order and only the first missing one is reported: if
    // backButton and divider are both absent, the error names backButton.
    missingId: {
      id = R.id.acceptButton;
      BazaarPayButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      RTLImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetMessage;
      AppCompatTextView bottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.commitButtonDivider;
      View commitButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (commitButtonDivider == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.paymentOptionTitle;
      AppCompatTextView paymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentPostpaidTermsBinding((CoordinatorLayout) rootView, acceptButton,
          backButton, bottomSheetMessage, commitButtonDivider, contentContainer, divider,
          paymentOptionTitle, scrollView);
    }
    // getResourceName gives the full package:type/entry form, so a missing back button yields a
    // message ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
