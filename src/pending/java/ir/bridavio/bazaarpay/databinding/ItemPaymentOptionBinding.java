/*
 * Wraps a payment option row and exposes its description, icon, option description, inner option
 * root and title as final fields. Callers reach bind either through an inflate overload or
 * directly with an existing view. bind checks four children in order and stops with a
 * NullPointerException naming the first one it does not find. option_description is looked up
 * without a check, so its field may be null while the other four are always set. getRoot returns
 * the LinearLayoutCompat given to bind.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ItemPaymentOptionBinding implements NavigateUpAction {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView description;

  public final AppCompatImageView icon;

  /**
   * Null when the bound layout has no option_description child; callers must check it before use,
   * unlike the other view fields.
   */
  public final AppCompatTextView optionDescription;

  /**
   * An inner LinearLayout found by id, separate from the LinearLayoutCompat root.
   */
  public final LinearLayout optionRoot;

  public final AppCompatTextView title;

  private ItemPaymentOptionBinding(LinearLayoutCompat rootView, AppCompatTextView description,
      AppCompatImageView icon, AppCompatTextView optionDescription, LinearLayout optionRoot,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.optionDescription = optionDescription;
    this.optionRoot = optionRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and adds the view by hand afterwards;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Order of checks: description, icon, option_root, title. If both icon and title are absent,
    // the message names icon, because the first break wins.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) StringResources.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      AppCompatTextView optionDescription = (AppCompatTextView) StringResources.findChildView(rootView, R.id.option_description);

      // id was not reassigned for the optional lookup, so it still held icon's id there; this
      // assignment keeps any error for option_root pointing at option_root.
      id = R.id.option_root;
      LinearLayout optionRoot = (LinearLayout) StringResources.findChildView(rootView, id);
      if (optionRoot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) StringResources.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat.
      return new ItemPaymentOptionBinding((LinearLayoutCompat) rootView, description, icon, optionDescription, optionRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
