package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import databinding.BaseBinding;

public abstract class SubscriptionFinalizationBinding extends BaseBinding  {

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
