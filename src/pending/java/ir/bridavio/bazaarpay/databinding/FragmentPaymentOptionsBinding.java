/*
 * Gives typed access to the views of the payment options layout. This includes an included
 * change-account section, exposed as its own binding type. inflate inflates the layout and passes
 * the root to bind. bind resolves each child in field order, wraps the included section in
 * LayoutChangeAccontBinding, and builds this binding once eleven required views are found. Three
 * views are optional and are stored as null when absent. The first missing required view stops
 * binding with an exception naming its id.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.R.ViewIds;
import ir.bridavio.bazaarpay.widget.MerchantInfoView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

import binding.NavigateUpAction;

public final class FragmentPaymentOptionsBinding implements NavigateUpAction {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding, not a raw view. bind finds the included root by id and passes it to
   * LayoutChangeAccontBinding.bind to produce this.
   */
  @NonNull
  public final LayoutChangeAccontBinding changeAccountLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final BazaarPayButton payButton;

  @NonNull
  public final RecyclerView paymentGatewaysRecyclerView;

  /**
   * Nullable, like paymentOptionInfo and verticalGuideline. These three are fetched without a
   * check, so bind succeeds whether or not they are present.
   */
  @Nullable
  public final View paymentOptionBottomDivider;

  @NonNull
  public final AppCompatImageView paymentOptionClose;

  @Nullable
  public final AppCompatTextView paymentOptionInfo;

  @NonNull
  public final AppCompatTextView paymentOptionTitle;

  @NonNull
  public final View paymentOptionTitleDivider;

  @NonNull
  public final AppCompatTextView selectOptionTitle;

  @Nullable
  public final Guideline verticalGuideline;

  @NonNull
  public final MerchantInfoView viewMerchantInfo;

  /**
   * Only assigns fields. Apart from the three nullable arguments, each was already checked by
   * bind, so this constructor has no checks.
   */
  private FragmentPaymentOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutChangeAccontBinding changeAccountLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout errorView,
      @NonNull FrameLayout loadingContainer, @NonNull BazaarPayButton payButton,
      @NonNull RecyclerView paymentGatewaysRecyclerView,
      @Nullable View paymentOptionBottomDivider, @NonNull AppCompatImageView paymentOptionClose,
      @Nullable AppCompatTextView paymentOptionInfo, @NonNull AppCompatTextView paymentOptionTitle,
      @NonNull View paymentOptionTitleDivider, @NonNull AppCompatTextView selectOptionTitle,
      @Nullable Guideline verticalGuideline, @NonNull MerchantInfoView viewMerchantInfo) {
    this.rootView = rootView;
    this.changeAccountLayout = changeAccountLayout;
    this.contentContainer = contentContainer;
    this.errorView = errorView;
    this.loadingContainer = loadingContainer;
    this.payButton = payButton;
    this.paymentGatewaysRecyclerView = paymentGatewaysRecyclerView;
    this.paymentOptionBottomDivider = paymentOptionBottomDivider;
    this.paymentOptionClose = paymentOptionClose;
    this.paymentOptionInfo = paymentOptionInfo;
    this.paymentOptionTitle = paymentOptionTitle;
    this.paymentOptionTitleDivider = paymentOptionTitleDivider;
    this.selectOptionTitle = selectOptionTitle;
    this.verticalGuideline = verticalGuideline;
    this.viewMerchantInfo = viewMerchantInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation because, with it on, the inflater returns the parent
    // rather than the layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup sets id just before its null check, so a break leaves id holding the
    // failing view. For example, a missing payButton stops binding with ViewIds.payButton, and the
    // six later required lookups never run.
    missingId: {
      id = ViewIds.changeAccountLayout;
      View changeAccountLayout = StringResources.findChildViewById(rootView, id);
      if (changeAccountLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view. The
      // lookup only needs it to be a View, and the nested binding handles its contents.
      LayoutChangeAccontBinding binding_changeAccountLayout = LayoutChangeAccontBinding.bind(changeAccountLayout);

      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = StringResources.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      FrameLayout errorView = StringResources.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.loadingContainer;
      FrameLayout loadingContainer = StringResources.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      BazaarPayButton payButton = StringResources.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.paymentGatewaysRecyclerView;
      RecyclerView paymentGatewaysRecyclerView = StringResources.findChildViewById(rootView, id);
      if (paymentGatewaysRecyclerView == null) {
        break missingId;
      }

      // Optional and does not touch id. If it is absent, binding goes on, and any later failure
      // still reports its own id.
      View paymentOptionBottomDivider = StringResources.findChildViewById(rootView, ViewIds.paymentOptionBottomDivider);

      id = ViewIds.paymentOptionClose;
      AppCompatImageView paymentOptionClose = StringResources.findChildViewById(rootView, id);
      if (paymentOptionClose == null) {
        break missingId;
      }

      // Also optional, and stored as null when the layout has no view with this id.
      AppCompatTextView paymentOptionInfo = StringResources.findChildViewById(rootView, ViewIds.paymentOptionInfo);

      id = ViewIds.paymentOptionTitle;
      AppCompatTextView paymentOptionTitle = StringResources.findChildViewById(rootView, id);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      id = ViewIds.paymentOptionTitleDivider;
      View paymentOptionTitleDivider = StringResources.findChildViewById(rootView, id);
      if (paymentOptionTitleDivider == null) {
        break missingId;
      }

      id = ViewIds.selectOptionTitle;
      AppCompatTextView selectOptionTitle = StringResources.findChildViewById(rootView, id);
      if (selectOptionTitle == null) {
        break missingId;
      }

      // Like the other optional views, this guideline may be null. Code that positions views
      // against it must check for null first.
      Guideline verticalGuideline = StringResources.findChildViewById(rootView, ViewIds.verticalGuideline);

      id = ViewIds.viewMerchantInfo;
      MerchantInfoView viewMerchantInfo = StringResources.findChildViewById(rootView, id);
      if (viewMerchantInfo == null) {
        break missingId;
      }

      // Reached only when all eleven required lookups succeeded. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentPaymentOptionsBinding((CoordinatorLayout) rootView,
          binding_changeAccountLayout, contentContainer, errorView, loadingContainer, payButton,
          paymentGatewaysRecyclerView, paymentOptionBottomDivider, paymentOptionClose,
          paymentOptionInfo, paymentOptionTitle, paymentOptionTitleDivider, selectOptionTitle,
          verticalGuideline, viewMerchantInfo);
    }
    // Turns the stored id into its full package:type/entry resource name, so the exception says
    // which required view was missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
