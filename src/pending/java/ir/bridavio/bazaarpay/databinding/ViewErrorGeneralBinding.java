/*
 * Inflates a general error view into the caller's parent and binds the parent, exposing an icon, a
 * retry text view and a description text view. bind checks the three children in that order and
 * throws a NullPointerException naming the first one it cannot find. The parent passed to inflate
 * becomes the root that getRoot returns.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ViewErrorGeneralBinding implements NavigateUpAction {
  /**
   * The container that was bound, typed as plain View because it comes from the caller.
   */
  private final View rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView retryButton;

  public final AppCompatTextView txtDescription;

  private ViewErrorGeneralBinding(View rootView, AppCompatImageView icon,
      AppCompatTextView retryButton, AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.icon = icon;
    this.retryButton = retryButton;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null value at runtime, so this throws with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated contents to parent, which is why bind below
    // searches parent rather than a separate root.
    inflater.inflate(R.layout.view_error_general, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If icon is found but retryButton is not, id already holds retryButton's id, and the message
    // names it.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) StringResources.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatTextView retryButton = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type can be bound as long as the three
      // children are found.
      return new ViewErrorGeneralBinding(rootView, icon, retryButton, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
