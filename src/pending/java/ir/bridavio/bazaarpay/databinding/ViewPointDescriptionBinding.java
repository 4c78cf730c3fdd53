/*
 * Binds the single text view in view_point_description. inflate adds the layout to a parent and
 * binds against that parent, so getRoot returns the parent. bind on its own works on any existing
 * tree that contains the view.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewutils.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;

import binding.ViewBinding;

public final class ViewPointDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalAwareTextView pointDescriptionTextView;

  private ViewPointDescriptionBinding(@NonNull View rootView,
      @NonNull LocalAwareTextView pointDescriptionTextView) {
    this.rootView = rootView;
    this.pointDescriptionTextView = pointDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the @NonNull annotation does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_point_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPointDescriptionBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. A null lookup throws at once, and the message
    // names the id by its resource name, which getResourceName throws on if the id has none.
    int id = R.id.pointDescriptionTextView;
    LocalAwareTextView pointDescriptionTextView = StringResources.findChildView(rootView, id);
    if (pointDescriptionTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewPointDescriptionBinding(rootView, pointDescriptionTextView);
  }
}
