/*
 * Declares the one bound view of the subscription finalization layout, its app bar, for
 * SubscriptionFinalizationBindingImpl to supply; no observable fields are registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionFinalizationBinding extends ViewDataBinding  {

    public SubscriptionFinalizationBinding(@Nullable Object bindingComponent, @NonNull View root   , AppBarLayout appBar
    ) {
        super(bindingComponent, root, 0
        );
        this.appBar = appBar;
    }
    // views
    @NonNull
    public final AppBarLayout appBar;

}
