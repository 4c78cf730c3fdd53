/*
 * Inflates a network-error view into the caller's parent and binds that parent, exposing its retry
 * text view. The lookup either finds retryButton or throws a NullPointerException naming it. The
 * parent becomes the root this binding reports.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ViewErrorNetworkBinding implements NavigateUpAction {
  /**
   * The parent container passed to inflate, or any view passed to bind.
   */
  private final View rootView;

  public final AppCompatTextView retryButton;

  private ViewErrorNetworkBinding(View rootView, AppCompatTextView retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent even though the parameter is marked non-null, since the
    // annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated contents directly to parent; the result of the call is not kept
    // because bind works on parent.
    inflater.inflate(R.layout.view_error_network, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorNetworkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A single required child, so any failure reports retryButton.
    missingId: {
      id = R.id.retryButton;
      AppCompatTextView retryButton = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewErrorNetworkBinding(rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
