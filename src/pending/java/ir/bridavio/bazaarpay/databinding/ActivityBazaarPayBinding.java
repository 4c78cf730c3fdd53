/*
 * Inflates the activity_bazaar_pay layout and binds its one required child, bazaar_pay_background,
 * exposing it next to the ConstraintLayout root. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the missing view instead of returning a partial binding.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dr.StringResources;

import ir.bridavio.bazaarpay.R;

import s7.RootBinding;

public final class ActivityBazaarPayBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bazaarPayBackground;

  private ActivityBazaarPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bazaarPayBackground) {
    this.rootView = rootView;
    this.bazaarPayBackground = bazaarPayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBazaarPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBazaarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the layout's own root. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bazaar_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBazaarPayBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still set.
    missingId: {
      id = R.id.bazaar_pay_background;
      View bazaarPayBackground = StringResources.findChildViewById(rootView, id);
      if (bazaarPayBackground == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBazaarPayBinding((ConstraintLayout) rootView, bazaarPayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
