/*
 * Binds the five views of the view_payment_info layout, each as a non-null public field: dealer
 * icon, dealer info, payment price, price before discount and product name. Callers either pass a
 * parent to inflate, which inflates into that parent and binds the parent as root, or call bind on
 * a tree they already hold. bind walks the five ids in field order and throws at the first one not
 * found, naming it by its resource name.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import viewutils.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;
import ir.bridavio.bazaarpay.widget.NoDiscountTextView;

import binding.ViewBinding;

public final class ViewPaymentInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. When the binding is built through inflate it is the parent
   * ViewGroup, not the top view of the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView dealerIconImageView;

  @NonNull
  public final LocalAwareTextView dealerInfoTextView;

  @NonNull
  public final AppCompatTextView paymentPriceView;

  @NonNull
  public final NoDiscountTextView priceBeforeDiscountView;

  @NonNull
  public final LocalAwareTextView productNameTextView;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private ViewPaymentInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView dealerIconImageView, @NonNull LocalAwareTextView dealerInfoTextView,
      @NonNull AppCompatTextView paymentPriceView,
      @NonNull NoDiscountTextView priceBeforeDiscountView,
      @NonNull LocalAwareTextView productNameTextView) {
    this.rootView = rootView;
    this.dealerIconImageView = dealerIconImageView;
    this.dealerInfoTextView = dealerInfoTextView;
    this.paymentPriceView = paymentPriceView;
    this.priceBeforeDiscountView = priceBeforeDiscountView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, with parent as the message, before anything is inflated, since
    // @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped. With a non-null root, the two-argument inflate attaches the new
    // views to parent and returns parent, which is the view bind then searches.
    inflater.inflate(R.layout.view_payment_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight out of this block. Because id is set before each lookup, a
    // missing priceBeforeDiscountView, for example, leaves id equal to
    // R.id.priceBeforeDiscountView, and productNameTextView is then never looked up.
    missingId: {
      id = R.id.dealerIconImageView;
      AppCompatImageView dealerIconImageView = StringResources.findChildView(rootView, id);
      if (dealerIconImageView == null) {
        break missingId;
      }

      id = R.id.dealerInfoTextView;
      LocalAwareTextView dealerInfoTextView = StringResources.findChildView(rootView, id);
      if (dealerInfoTextView == null) {
        break missingId;
      }

      id = R.id.paymentPriceView;
      AppCompatTextView paymentPriceView = StringResources.findChildView(rootView, id);
      if (paymentPriceView == null) {
        break missingId;
      }

      id = R.id.priceBeforeDiscountView;
      NoDiscountTextView priceBeforeDiscountView = StringResources.findChildView(rootView, id);
      if (priceBeforeDiscountView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      LocalAwareTextView productNameTextView = StringResources.findChildView(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new ViewPaymentInfoBinding(rootView, dealerIconImageView, dealerInfoTextView,
          paymentPriceView, priceBeforeDiscountView, productNameTextView);
    }
    // This runs only after a break, so id is the one that failed. If that id has no resource name,
    // getResourceName throws instead of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
