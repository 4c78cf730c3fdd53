/*
 * Holds typed references to the views of the item_bank_list layout: a ConstraintLayout root with
 * two text views, an image view and a radio button. bind finds those four children by ID in order
 * and throws a NullPointerException naming the first one missing. Only if all four are found does
 * it build the holder, filling both rootView and root with the same root view.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bridavio.bazaarpay.R;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankNameTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Same object as rootView, exposed as a public field; it is not a separate child looked up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankNameTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatRadioButton radioButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bankNameTextView = bankNameTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.radioButton = radioButton;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attaching waits for the addView call. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    // A break leaves id at the ID whose lookup returned null. For example, with radioButton
    // absent, the first three lookups succeed and the error names radioButton.
    missingId: {
      id = R.id.bankNameTextView;
      AppCompatTextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This line does no lookup: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBankListBinding((ConstraintLayout) rootView, bankNameTextView,
          descriptionTextView, iconImageView, radioButton, root);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
