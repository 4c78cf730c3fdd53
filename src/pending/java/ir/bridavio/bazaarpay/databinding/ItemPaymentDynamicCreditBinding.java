/*
 * Wraps a credit item layout whose only required child is a subtitle text view, under a
 * FrameLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * the subtitle up by id and either returns a new instance or throws a NullPointerException
 * carrying that id's resource name. The two fields never change after construction.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ItemPaymentDynamicCreditBinding implements NavigateUpAction {
  private final FrameLayout rootView;

  public final AppCompatTextView subtitle;

  private ItemPaymentDynamicCreditBinding(FrameLayout rootView, AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDynamicCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDynamicCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_dynamic_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDynamicCreditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With a single required child, a break here always reports subtitle.
    missingId: {
      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemPaymentDynamicCreditBinding((FrameLayout) rootView, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
