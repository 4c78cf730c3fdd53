/*
 * Wraps a view tree that holds a title text and a login button, and exposes both as non-null
 * fields. inflate adds view_not_login to the given parent and binds against that parent, so
 * getRoot returns the parent. bind can also be called directly on a tree that has already been
 * built.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import viewutils.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

import binding.ViewBinding;

public final class ViewNotLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView forceLoginViewTitle;

  @NonNull
  public final BazaarPayButton loginButton;

  private ViewNotLoginBinding(@NonNull View rootView,
      @NonNull AppCompatTextView forceLoginViewTitle, @NonNull BazaarPayButton loginButton) {
    this.rootView = rootView;
    this.forceLoginViewTitle = forceLoginViewTitle;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is ignored because the two-argument inflate attaches the views to parent, and
    // parent is the view that bind searches.
    inflater.inflate(R.layout.view_not_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, then the button. id always holds the view being looked up, so
    // the exception after the block names the first view that came back null.
    missingId: {
      id = R.id.forceLoginViewTitle;
      AppCompatTextView forceLoginViewTitle = StringResources.findChildView(rootView, id);
      if (forceLoginViewTitle == null) {
        break missingId;
      }

      id = R.id.loginButton;
      BazaarPayButton loginButton = StringResources.findChildView(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      return new ViewNotLoginBinding(rootView, forceLoginViewTitle, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
