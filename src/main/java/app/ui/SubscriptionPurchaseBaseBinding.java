package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class SubscriptionPurchaseBaseBinding extends b4.g_2 {
    public static final int DEFAULT_ID;
    
    public final MaterialButton purchaseButton;
    
    public final AppCompatImageView closeIcon;
    
    public SubscriptionPurchaseBaseBinding(final Object o, final View view, final MaterialButton purchaseButton, final AppCompatImageView closeIcon) {
        super(o, view, 0);
        this.purchaseButton = purchaseButton;
        this.closeIcon = closeIcon;
    }
    
    static {
        DEFAULT_ID = 0;
    }
}
