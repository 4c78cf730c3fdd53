/*
 * Holds typed references to the views of the fragment_verify_otp layout, whose top view is a
 * ConstraintLayout. bind looks up eleven child IDs in order. The view found for editPhoneContainer
 * is passed on to LayoutEditPhoneBinding.bind, so that field holds a nested binding instead of a
 * view. bind calls the private constructor only when every lookup succeeds, and the first null
 * lookup ends the method with a NullPointerException naming that ID. inflate creates the view tree
 * and ends in the same bind.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.screens.login.verify.OtpEditText;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bazaarLogo;

  @NonNull
  public final AppCompatTextView callButton;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A nested binding rather than a view. Its root is the view found under the editPhoneContainer
   * ID, so its own fields reach views inside that container.
   */
  @NonNull
  public final LayoutEditPhoneBinding editPhoneContainer;

  @NonNull
  public final View logoDivider;

  @NonNull
  public final AppCompatTextView otpErrorText;

  @NonNull
  public final BazaarPayButton proceedBtn;

  @NonNull
  public final AppCompatTextView resendCodeButton;

  @NonNull
  public final AppCompatTextView resendText;

  @NonNull
  public final OtpEditText verificationCodeEditText;

  @NonNull
  public final AppCompatTextView verificationMessageTextView;

  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bazaarLogo, @NonNull AppCompatTextView callButton,
      @NonNull AppCompatImageView close, @NonNull LayoutEditPhoneBinding editPhoneContainer,
      @NonNull View logoDivider, @NonNull AppCompatTextView otpErrorText,
      @NonNull BazaarPayButton proceedBtn, @NonNull AppCompatTextView resendCodeButton,
      @NonNull AppCompatTextView resendText, @NonNull OtpEditText verificationCodeEditText,
      @NonNull AppCompatTextView verificationMessageTextView) {
    this.rootView = rootView;
    this.bazaarLogo = bazaarLogo;
    this.callButton = callButton;
    this.close = close;
    this.editPhoneContainer = editPhoneContainer;
    this.logoDivider = logoDivider;
    this.otpErrorText = otpErrorText;
    this.proceedBtn = proceedBtn;
    this.resendCodeButton = resendCodeButton;
    this.resendText = resendText;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verificationMessageTextView = verificationMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attaching is left to addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id holding the ID that found nothing. Lookups run in field
    // order, so if callButton is missing, only bazaarLogo has been checked before the error names
    // callButton.
    missingId: {
      id = R.id.bazaarLogo;
      AppCompatTextView bazaarLogo = ViewBindings.findChildViewById(rootView, id);
      if (bazaarLogo == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatTextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editPhoneContainer;
      // Typed as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next step.
      View editPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneContainer == null) {
        break missingId;
      }
      // The nested bind runs before logoDivider is looked up. Anything it throws is not caught
      // here, so such an error leaves this method directly rather than through the missing-ID
      // message below.
      LayoutEditPhoneBinding binding_editPhoneContainer = LayoutEditPhoneBinding.bind(editPhoneContainer);

      id = R.id.logoDivider;
      View logoDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoDivider == null) {
        break missingId;
      }

      id = R.id.otpErrorText;
      AppCompatTextView otpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      BazaarPayButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      AppCompatTextView resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.resendText;
      AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.verificationCodeEditText;
      // The assignment casts to OtpEditText, so a view of another class under this ID throws
      // ClassCastException rather than reaching the null check.
      OtpEditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.verificationMessageTextView;
      AppCompatTextView verificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessageTextView == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw container view, as the editPhoneContainer
      // argument. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, bazaarLogo, callButton, close,
          binding_editPhoneContainer, logoDivider, otpErrorText, proceedBtn, resendCodeButton,
          resendText, verificationCodeEditText, verificationMessageTextView);
    }
    // id is the first failed ID among this method's own lookups; a failure inside the nested bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
