/*
 * Gives typed access to the views of the logout layout. inflate inflates the layout and passes the
 * root to bind, and bind can also be called on a root that is already inflated. bind looks up each
 * child by id in a fixed order. It either builds the binding from all of them or throws an
 * exception naming the first id it could not find.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.R.ViewIds;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

import binding.NavigateUpAction;

public final class FragmentLogoutBinding implements NavigateUpAction {
  /**
   * Private; callers get it through getRoot. Its type is FrameLayout because bind casts the root
   * it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BazaarPayButton cancelButton;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final BazaarPayButton logoutButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so the only way to get an instance is bind, after every one of the seven views has
   * been found non-null.
   */
  private FragmentLogoutBinding(@NonNull FrameLayout rootView, @NonNull BazaarPayButton cancelButton,
      @NonNull Barrier contentBarrier, @NonNull ConstraintLayout contentContainer,
      @NonNull BazaarPayButton logoutButton, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView paymentTitle, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentBarrier = contentBarrier;
    this.contentContainer = contentContainer;
    this.logoutButton = logoutButton;
    this.messageTextView = messageTextView;
    this.paymentTitle = paymentTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. A given parent still supplies layout params for the root,
    // but inflating with attach set to true returns the parent itself, which would hand bind the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    // Passing true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup stores its id in id before it checks the result, so a break leaves id naming the
    // view that failed. For example, a missing contentBarrier leaves id equal to
    // ViewIds.contentBarrier, and the four views after it are never looked up.
    missingId: {
      id = ViewIds.cancelButton;
      BazaarPayButton cancelButton = StringResources.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.contentBarrier;
      Barrier contentBarrier = StringResources.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = StringResources.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.logoutButton;
      BazaarPayButton logoutButton = StringResources.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = ViewIds.messageTextView;
      AppCompatTextView messageTextView = StringResources.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = ViewIds.paymentTitle;
      AppCompatTextView paymentTitle = StringResources.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = ViewIds.titleDivider;
      View titleDivider = StringResources.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a FrameLayout.
      return new FragmentLogoutBinding((FrameLayout) rootView, cancelButton, contentBarrier,
          contentContainer, logoutButton, messageTextView, paymentTitle, titleDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
