/*
 * Gives typed access to the views of the dynamic credit payment layout. These include its balance
 * and merchant views, a list, the price input, the pay button, and loading and error containers.
 * inflate inflates the layout and passes the root to bind. bind first fetches two optional views,
 * then sixteen required ones in field order, and builds the binding only when every required view
 * is present. Otherwise it throws with the resource name of the first required id that returned
 * null, so callers either get every required field non-null or get no binding at all.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import views.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.R.ViewIds;
import ir.bridavio.bazaarpay.widget.CurrentBalanceView;
import ir.bridavio.bazaarpay.widget.MerchantInfoView;
import ir.bridavio.bazaarpay.widget.RTLImageView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;

import binding.NavigateUpAction;

public final class FragmentPaymentDynamicCreditBinding implements NavigateUpAction {
  /**
   * Declared as CoordinatorLayout because bind casts the root it is given to that type, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it. Code that uses
   * this barrier must allow for null.
   */
  @Nullable
  public final Barrier bottomBarrier;

  /**
   * Like bottomBarrier, this is fetched without a check and may be null, unlike the title divider
   * below, which is required.
   */
  @Nullable
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NestedScrollView creditScrollView;

  @NonNull
  public final RTLImageView dynamicCreditBack;

  @NonNull
  public final CurrentBalanceView dynamicCreditBalance;

  @NonNull
  public final AppCompatTextView dynamicCreditPayOrEnterTitle;

  /**
   * Only found here. This class sets no adapter or layout manager on it, so whoever uses the
   * binding has to set them.
   */
  @NonNull
  public final RecyclerView dynamicCreditRecyclerView;

  @NonNull
  public final AppCompatTextView dynamicCreditSubTitle;

  @NonNull
  public final AppCompatTextView dynamicCreditTitle;

  @NonNull
  public final View dynamicCreditTitleDivider;

  @NonNull
  public final AppCompatTextView dynamicCreditWarning;

  /**
   * errorView and loadingContainer are both required, so code can switch between them without null
   * checks.
   */
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final MerchantInfoView merchantInfo;

  @NonNull
  public final BazaarPayButton payButton;

  @NonNull
  public final AppCompatEditText priceEditText;

  @NonNull
  public final TextInputLayout priceInputLayout;

  /**
   * Only stores what bind passes in. Apart from bottomBarrier and bottomDivider, each argument has
   * already been null-checked by bind, so no checks are repeated here.
   */
  private FragmentPaymentDynamicCreditBinding(@NonNull CoordinatorLayout rootView,
      @Nullable Barrier bottomBarrier, @Nullable View bottomDivider,
      @NonNull ConstraintLayout contentContainer, @NonNull NestedScrollView creditScrollView,
      @NonNull RTLImageView dynamicCreditBack, @NonNull CurrentBalanceView dynamicCreditBalance,
      @NonNull AppCompatTextView dynamicCreditPayOrEnterTitle,
      @NonNull RecyclerView dynamicCreditRecyclerView,
      @NonNull AppCompatTextView dynamicCreditSubTitle,
      @NonNull AppCompatTextView dynamicCreditTitle, @NonNull View dynamicCreditTitleDivider,
      @NonNull AppCompatTextView dynamicCreditWarning, @NonNull FrameLayout errorView,
      @NonNull FrameLayout loadingContainer, @NonNull MerchantInfoView merchantInfo,
      @NonNull BazaarPayButton payButton, @NonNull AppCompatEditText priceEditText,
      @NonNull TextInputLayout priceInputLayout) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.contentContainer = contentContainer;
    this.creditScrollView = creditScrollView;
    this.dynamicCreditBack = dynamicCreditBack;
    this.dynamicCreditBalance = dynamicCreditBalance;
    this.dynamicCreditPayOrEnterTitle = dynamicCreditPayOrEnterTitle;
    this.dynamicCreditRecyclerView = dynamicCreditRecyclerView;
    this.dynamicCreditSubTitle = dynamicCreditSubTitle;
    this.dynamicCreditTitle = dynamicCreditTitle;
    this.dynamicCreditTitleDivider = dynamicCreditTitleDivider;
    this.dynamicCreditWarning = dynamicCreditWarning;
    this.errorView = errorView;
    this.loadingContainer = loadingContainer;
    this.merchantInfo = merchantInfo;
    this.payButton = payButton;
    this.priceEditText = priceEditText;
    this.priceInputLayout = priceInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDynamicCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDynamicCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching there would make the inflater return the parent,
    // and bind would then search and cast the wrong view. Attaching, when asked for, happens on
    // the next lines instead.
    View root = inflater.inflate(R.layout.fragment_payment_dynamic_credit, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDynamicCreditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each failed required check jumps past the return to the throw. For example, if
    // dynamicCreditBalance is absent, id was just set to ViewIds.dynamicCreditBalance. The break
    // then skips the remaining twelve lookups, and the message names that id.
    missingId: {
      // The two optional lookups run first and never assign id or break. Because of this, id is
      // still unassigned here, which is allowed only because no break can happen before the first
      // required assignment below.
      Barrier bottomBarrier = StringResources.findChildViewById(rootView, ViewIds.bottomBarrier);

      View bottomDivider = StringResources.findChildViewById(rootView, ViewIds.bottomDivider);

      // From here on, every lookup sets id first and then checks for null. That order is what
      // makes the reported id match the view that was missing.
      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = StringResources.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.creditScrollView;
      NestedScrollView creditScrollView = StringResources.findChildViewById(rootView, id);
      if (creditScrollView == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditBack;
      RTLImageView dynamicCreditBack = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditBack == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditBalance;
      CurrentBalanceView dynamicCreditBalance = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditBalance == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditPayOrEnterTitle;
      // Uses the same pattern on a longer line. The generic lookup's return type is inferred from
      // the declared type of the variable.
      AppCompatTextView dynamicCreditPayOrEnterTitle = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditPayOrEnterTitle == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditRecyclerView;
      RecyclerView dynamicCreditRecyclerView = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditSubTitle;
      AppCompatTextView dynamicCreditSubTitle = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditSubTitle == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditTitle;
      AppCompatTextView dynamicCreditTitle = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditTitle == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditTitleDivider;
      View dynamicCreditTitleDivider = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditTitleDivider == null) {
        break missingId;
      }

      id = ViewIds.dynamicCreditWarning;
      AppCompatTextView dynamicCreditWarning = StringResources.findChildViewById(rootView, id);
      if (dynamicCreditWarning == null) {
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

      id = ViewIds.merchantInfo;
      MerchantInfoView merchantInfo = StringResources.findChildViewById(rootView, id);
      if (merchantInfo == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      BazaarPayButton payButton = StringResources.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.priceEditText;
      AppCompatEditText priceEditText = StringResources.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = ViewIds.priceInputLayout;
      TextInputLayout priceInputLayout = StringResources.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen required lookups succeeded. The cast throws
      // ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FragmentPaymentDynamicCreditBinding((CoordinatorLayout) rootView, bottomBarrier,
          bottomDivider, contentContainer, creditScrollView, dynamicCreditBack, dynamicCreditBalance,
          dynamicCreditPayOrEnterTitle, dynamicCreditRecyclerView, dynamicCreditSubTitle,
          dynamicCreditTitle, dynamicCreditTitleDivider, dynamicCreditWarning, errorView,
          loadingContainer, merchantInfo, payButton, priceEditText, priceInputLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the
    // NullPointerException message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
