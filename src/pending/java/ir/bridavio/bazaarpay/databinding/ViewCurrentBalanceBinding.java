/*
 * Inflates a balance view straight into a caller-supplied parent and binds that parent. Its
 * balance text view is found by id. The parent becomes the root this binding reports, and the
 * single child lookup either succeeds or throws a NullPointerException naming balanceTextView.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import views.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;

import binding.NavigateUpAction;

public final class ViewCurrentBalanceBinding implements NavigateUpAction {
  /**
   * Typed as plain View because it is whatever container was bound, not a view created here.
   */
  private final View rootView;

  public final LocalAwareTextView balanceTextView;

  private ViewCurrentBalanceBinding(View rootView, LocalAwareTextView balanceTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime; this throws early with the message
    // parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated contents to parent, so the lookups below
    // search within parent.
    inflater.inflate(R.layout.view_current_balance, parent);
    // Binds the parent, not the inflated view, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewCurrentBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The only required child, so any failure names balanceTextView.
    missingId: {
      id = R.id.balanceTextView;
      LocalAwareTextView balanceTextView = (LocalAwareTextView) StringResources.findChildView(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      return new ViewCurrentBalanceBinding(rootView, balanceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
