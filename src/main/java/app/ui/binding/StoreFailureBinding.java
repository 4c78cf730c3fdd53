/*
 * Declares the views and the message variable for the store failure layout;
 * StoreFailureBindingImpl supplies the views and implements setMessage. bind attaches to an
 * already inflated fragment_store_failure view using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

public abstract class StoreFailureBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // variables
    public String message;

    public StoreFailureBinding(@Nullable Object bindingComponent, @NonNull View root   , AppBarLayout appBar, MaterialButton contactSupportBtn, MaterialButton retryBtn, MaterialToolbar toolbar, TextView titleTv
    ) {
        // Zero is the count of observable fields, so no field listeners are registered.
        super(bindingComponent, root, 0
        );
        this.appBar = appBar;
        this.contactSupportBtn = contactSupportBtn;
        this.retryBtn = retryBtn;
        this.toolbar = toolbar;
        this.titleTv = titleTv;
    }
    public abstract void setMessage(@Nullable String message);

    public static StoreFailureBinding bind(@NonNull View view) {
        return (StoreFailureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_failure);
    }

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton contactSupportBtn;
    @NonNull
    public final MaterialButton retryBtn;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleTv;

}
