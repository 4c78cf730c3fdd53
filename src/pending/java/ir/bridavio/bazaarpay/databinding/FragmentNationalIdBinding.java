/*
 * Gives typed access to the views of the national id layout, including its toolbar, input field,
 * error text and warning box. inflate inflates the layout and hands the root to bind, which
 * resolves each child by id in field order. Eleven children are required, and the first one that
 * is absent stops binding with an exception naming its id. The content container is optional and
 * is stored as null when it is not found.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import views.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.R.ViewIds;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;
import ir.bridavio.bazaarpay.widget.RTLImageView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

import binding.NavigateUpAction;

public final class FragmentNationalIdBinding implements NavigateUpAction {
  /**
   * Returned by getRoot as a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BazaarPayButton acceptButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The only nullable view here. bind neither checks it nor records its id, so code that uses it
   * must handle null.
   */
  @Nullable
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatEditText nationalIdEditText;

  @NonNull
  public final TextInputLayout nationalIdInput;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RTLImageView toolbarBack;

  @NonNull
  public final LocalAwareTextView toolbarTitle;

  @NonNull
  public final LinearLayout warningBox;

  /**
   * Stores the views exactly as bind found them. Only content may be null, and this constructor
   * runs no checks of its own.
   */
  private FragmentNationalIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull BazaarPayButton acceptButton, @NonNull AppBarLayout appBarLayout,
      @Nullable ConstraintLayout content, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatEditText nationalIdEditText,
      @NonNull TextInputLayout nationalIdInput, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull RTLImageView toolbarBack,
      @NonNull LocalAwareTextView toolbarTitle, @NonNull LinearLayout warningBox) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.nationalIdEditText = nationalIdEditText;
    this.nationalIdInput = nationalIdInput;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.warningBox = warningBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from its own layout, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given. With attaching on, the inflater
    // would return the parent rather than the layout root, and bind would search the wrong tree.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_national_id, parent, false);
    // Passing true with a null parent fails at addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The label lets every failed check jump straight to the throw below. Java requires id to be
    // definitely assigned there, and every break comes right after an assignment to id, which
    // guarantees this.
    missingId: {
      id = ViewIds.acceptButton;
      BazaarPayButton acceptButton = StringResources.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = StringResources.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Neither sets id nor breaks. An absent content view therefore leaves binding going, and a
      // later failure still reports its own id, not this one.
      ConstraintLayout content = StringResources.findChildViewById(rootView, ViewIds.content);

      // Lookups go on in field order. If both descriptionTextView and toolbar are absent, only
      // descriptionTextView is reported, because the first break skips every later lookup.
      id = ViewIds.descriptionTextView;
      AppCompatTextView descriptionTextView = StringResources.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.errorTextView;
      AppCompatTextView errorTextView = StringResources.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = ViewIds.nationalIdEditText;
      AppCompatEditText nationalIdEditText = StringResources.findChildViewById(rootView, id);
      if (nationalIdEditText == null) {
        break missingId;
      }

      id = ViewIds.nationalIdInput;
      TextInputLayout nationalIdInput = StringResources.findChildViewById(rootView, id);
      if (nationalIdInput == null) {
        break missingId;
      }

      id = ViewIds.titleTextView;
      AppCompatTextView titleTextView = StringResources.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = StringResources.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarBack;
      RTLImageView toolbarBack = StringResources.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      LocalAwareTextView toolbarTitle = StringResources.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.warningBox;
      LinearLayout warningBox = StringResources.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      // Runs only when all eleven required views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentNationalIdBinding((ConstraintLayout) rootView, acceptButton, appBarLayout,
          content, descriptionTextView, errorTextView, nationalIdEditText, nationalIdInput,
          titleTextView, toolbar, toolbarBack, toolbarTitle, warningBox);
    }
    // Turns the int id stored before the failing lookup into its full resource name, so the
    // message reads, for example, "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
