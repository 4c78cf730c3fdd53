/*
 * Wraps one onboarding item layout and hands out its icon, subtitle, title and barrier as final
 * fields. Both inflate overloads inflate the layout and then call bind, and bind can also wrap a
 * view that was inflated elsewhere. bind looks up each required child by id in a fixed order and
 * builds the instance only when all four are found. Otherwise it throws a NullPointerException
 * naming the first id that was not found. getRoot returns the top-level ConstraintLayout that was
 * given to bind.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ItemDirectDebitOnboardingBinding implements NavigateUpAction {
  /**
   * Always the view passed to bind, cast to ConstraintLayout, so binding a root of any other type
   * fails with ClassCastException before the constructor runs.
   */
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  public final Barrier titleBarrier;

  private ItemDirectDebitOnboardingBinding(ConstraintLayout rootView, ImageView icon,
      AppCompatTextView subtitle, AppCompatTextView title, Barrier titleBarrier) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectDebitOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectDebitOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without
    // attaching, so the returned view is the item's own root; attaching is then done by hand. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_direct_debit_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectDebitOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the id that was
    // just checked; for example, if icon is found but subtitle is not, the message names subtitle.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) StringResources.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = (Barrier) StringResources.findChildView(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      return new ItemDirectDebitOnboardingBinding((ConstraintLayout) rootView, icon, subtitle,
          title, titleBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
