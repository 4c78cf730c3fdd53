/*
 * Inflates the fragment_direct_pay_contract layout and keeps typed references to its approve and
 * cancel buttons, merchant texts and images, scroll container, content group, guideline, loading
 * and error views. One child, changeAccountLayout, is an included layout: bind finds it as a plain
 * View and wraps it in its own LayoutChangeAccontBinding, which is what the field holds. bind
 * checks sixteen ids in a fixed order, recording each before its lookup, so the first absent view
 * is named in the thrown NullPointerException.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import dr.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;
import ir.bridavio.bazaarpay.widget.loading.SpinKitView;

import s7.RootBinding;

public final class FragmentDirectPayContractBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once the binding is built, because bind throws rather than
   * construct an instance with a missing view.
   */
  @NonNull
  public final BazaarPayButton approveButton;

  @NonNull
  public final BazaarPayButton cancelButton;

  /**
   * Holds the nested binding, not the view itself. The binding is built by
   * LayoutChangeAccontBinding.bind from the view found under R.id.changeAccountLayout.
   */
  @NonNull
  public final LayoutChangeAccontBinding changeAccountLayout;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FrameLayout errorView;

  /**
   * A Guideline is a View too, so it has to be present and is looked up like any other child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageMerchant;

  @NonNull
  public final AppCompatImageView imageMerchantInfo;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final ConstraintLayout merchantMessageContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMerchantDescription;

  @NonNull
  public final TextView txtMerchantTitle;

  @NonNull
  public final TextView txtTitle;

  private FragmentDirectPayContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull BazaarPayButton approveButton, @NonNull BazaarPayButton cancelButton,
      @NonNull LayoutChangeAccontBinding changeAccountLayout, @NonNull NestedScrollView container,
      @NonNull Group contentGroup, @NonNull FrameLayout errorView, @NonNull Guideline guideline2,
      @NonNull ImageView imageMerchant, @NonNull AppCompatImageView imageMerchantInfo,
      @NonNull AppCompatImageView imageView, @NonNull SpinKitView loading,
      @NonNull ConstraintLayout merchantMessageContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtMerchantDescription, @NonNull TextView txtMerchantTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.cancelButton = cancelButton;
    this.changeAccountLayout = changeAccountLayout;
    this.container = container;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.guideline2 = guideline2;
    this.imageMerchant = imageMerchant;
    this.imageMerchantInfo = imageMerchantInfo;
    this.imageView = imageView;
    this.loading = loading;
    this.merchantMessageContainer = merchantMessageContainer;
    this.txtDescription = txtDescription;
    this.txtMerchantDescription = txtMerchantDescription;
    this.txtMerchantTitle = txtMerchantTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectPayContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectPayContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always receives the inflated root.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_direct_pay_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectPayContractBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return, and id still holds the last id
    // assigned, which is the one reported.
    missingId: {
      id = R.id.approveButton;
      BazaarPayButton approveButton = StringResources.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      BazaarPayButton cancelButton = StringResources.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeAccountLayout;
      // Searched as a plain View because only its own binding is kept. The null check happens
      // before bind is called on it.
      View changeAccountLayout = StringResources.findChildViewById(rootView, id);
      if (changeAccountLayout == null) {
        break missingId;
      }
      // The include is bound partway through the sequence. Any exception from
      // LayoutChangeAccontBinding.bind is not caught here and escapes before container and the
      // later ids are checked.
      LayoutChangeAccontBinding binding_changeAccountLayout = LayoutChangeAccontBinding.bind(changeAccountLayout);

      // Example of reporting: if container and txtTitle were both absent, container is reached
      // first, so the message names container.
      id = R.id.container;
      NestedScrollView container = StringResources.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = StringResources.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      FrameLayout errorView = StringResources.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = StringResources.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageMerchant;
      ImageView imageMerchant = StringResources.findChildViewById(rootView, id);
      if (imageMerchant == null) {
        break missingId;
      }

      id = R.id.imageMerchantInfo;
      AppCompatImageView imageMerchantInfo = StringResources.findChildViewById(rootView, id);
      if (imageMerchantInfo == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = StringResources.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = StringResources.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.merchantMessageContainer;
      ConstraintLayout merchantMessageContainer = StringResources.findChildViewById(rootView, id);
      if (merchantMessageContainer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = StringResources.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtMerchantDescription;
      TextView txtMerchantDescription = StringResources.findChildViewById(rootView, id);
      if (txtMerchantDescription == null) {
        break missingId;
      }

      id = R.id.txtMerchantTitle;
      TextView txtMerchantTitle = StringResources.findChildViewById(rootView, id);
      if (txtMerchantTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = StringResources.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDirectPayContractBinding((ConstraintLayout) rootView, approveButton,
          cancelButton, binding_changeAccountLayout, container, contentGroup, errorView, guideline2,
          imageMerchant, imageMerchantInfo, imageView, loading, merchantMessageContainer,
          txtDescription, txtMerchantDescription, txtMerchantTitle, txtTitle);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the message.
    // An id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
