/*
 * Inflates a not-found view into the caller's parent and binds that parent, exposing its one text
 * view. bind either finds notFoundText and builds the instance, or throws a NullPointerException
 * with that id's resource name. getRoot returns the caller's container.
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

public final class ViewErrorNotFoundBinding implements NavigateUpAction {
  /**
   * Kept as plain View because it is the caller's container, not a view of a known type created
   * here.
   */
  private final View rootView;

  public final AppCompatTextView notFoundText;

  private ViewErrorNotFoundBinding(View rootView, AppCompatTextView notFoundText) {
    this.rootView = rootView;
    this.notFoundText = notFoundText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's contents to parent, so the following bind must
    // search parent for notFoundText.
    inflater.inflate(R.layout.view_error_not_found, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorNotFoundBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A single required child, so any failure names notFoundText.
    missingId: {
      id = R.id.notFoundText;
      AppCompatTextView notFoundText = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      return new ViewErrorNotFoundBinding(rootView, notFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
