/*
 * Holds typed references to the views of the fragment_register layout, whose top view is a
 * ConstraintLayout. inflate turns the layout into views and hands the root to bind. bind looks up
 * nine children by ID and constructs the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that found nothing. Once built, an instance does not
 * change, because all fields are final and set once in the constructor.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View logoDivider;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatAutoCompleteTextView phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatTextView privacyAndTerms;

  @NonNull
  public final BazaarPayButton proceedBtn;

  @NonNull
  public final LocalAwareTextView titleTextView;

  @NonNull
  public final AppCompatTextView topImageView;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull View logoDivider,
      @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatAutoCompleteTextView phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull AppCompatTextView privacyAndTerms,
      @NonNull BazaarPayButton proceedBtn, @NonNull LocalAwareTextView titleTextView,
      @NonNull AppCompatTextView topImageView) {
    this.rootView = rootView;
    this.close = close;
    this.logoDivider = logoDivider;
    this.messageTextView = messageTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.privacyAndTerms = privacyAndTerms;
    this.proceedBtn = proceedBtn;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps parent's layout params on the root but leaves
    // attaching to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    // A break from any check lands after this block with id holding the ID just looked up. The
    // checks run in field order, so if close is present but logoDivider is missing, the error
    // names logoDivider and no later view is looked up.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logoDivider;
      View logoDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoDivider == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      // findChildViewById returns the found view as the declared type. A view of a different class
      // under this ID therefore fails with ClassCastException at this assignment, not at the null
      // check.
      AppCompatAutoCompleteTextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      AppCompatTextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      BazaarPayButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LocalAwareTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatTextView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached only with all nine views non-null. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, close, logoDivider,
          messageTextView, phoneEditText, phoneInputLayout, privacyAndTerms, proceedBtn,
          titleTextView, topImageView);
    }
    // Turns the saved int ID into its resource name for the message. getResourceName itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
