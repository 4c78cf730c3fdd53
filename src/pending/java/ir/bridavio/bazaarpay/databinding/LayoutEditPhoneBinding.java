/*
 * Binds a phone-editing layout whose LinearLayout root doubles as the changeAccountBox field, plus
 * two children found by id. Inflation through either overload produces a root that is passed to
 * bind. bind checks changeAccountAction and then userAccountPhone, and throws a
 * NullPointerException with the resource name of whichever is absent first. A successful bind
 * returns an instance whose fields stay fixed.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class LayoutEditPhoneBinding implements NavigateUpAction {
  private final LinearLayout rootView;

  public final LinearLayout changeAccountAction;

  /**
   * Holds the root view itself, so it equals the value getRoot returns.
   */
  public final LinearLayout changeAccountBox;

  public final AppCompatTextView userAccountPhone;

  private LayoutEditPhoneBinding(LinearLayout rootView, LinearLayout changeAccountAction,
      LinearLayout changeAccountBox, AppCompatTextView userAccountPhone) {
    this.rootView = rootView;
    this.changeAccountAction = changeAccountAction;
    this.changeAccountBox = changeAccountBox;
    this.userAccountPhone = userAccountPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout parameters; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.changeAccountAction;
      LinearLayout changeAccountAction = (LinearLayout) StringResources.findChildView(rootView, id);
      if (changeAccountAction == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, so only the two children checked around
      // this line can cause the exception.
      LinearLayout changeAccountBox = (LinearLayout) rootView;

      id = R.id.userAccountPhone;
      // Found only after changeAccountAction, so when both are absent the message names
      // changeAccountAction.
      AppCompatTextView userAccountPhone = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (userAccountPhone == null) {
        break missingId;
      }

      return new LayoutEditPhoneBinding((LinearLayout) rootView, changeAccountAction,
          changeAccountBox, userAccountPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
