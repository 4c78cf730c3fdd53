/*
 * Abstract binding for the subscription purchase bottom sheet. It exposes the purchase button and
 * close icon, and its inflate method builds a SubscriptionPurchaseBottomSheetBinding over the view
 * returned by the inflater.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class SubscriptionPurchaseBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;
    
    public final MaterialButton purchaseButton;
    
    public final AppCompatImageView closeIcon;
    
    public SubscriptionPurchaseBaseBinding(final Object o, final View view, final MaterialButton purchaseButton, final AppCompatImageView closeIcon) {
        // Zero local fields, because nothing in this sheet is observed.
        super(o, view, 0);
        this.purchaseButton = purchaseButton;
        this.closeIcon = closeIcon;
    }
    
    public static SubscriptionPurchaseBaseBinding inflate(final android.view.LayoutInflater inflater, final android.view.ViewGroup parent, final boolean attach) {
        // parent and attach go straight to LayoutInflater.inflate, and whatever view it returns
        // becomes the binding root.
        return new SubscriptionPurchaseBottomSheetBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(com.calnotro.ir.R.layout.fragment_subscription_purchase_bottom_sheet, parent, attach));
    }

    static {
        DEFAULT_ID = 0;
    }
}
