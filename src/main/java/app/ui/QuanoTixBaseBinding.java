/*
 * Abstract binding for the notification-permit bottom sheet. It holds the activation button, the
 * title and the close icon, plus the QuanoTixViewModel slot, and its inflate factory builds the
 * concrete QuanoTixBinding.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.home.quanotix.QuanoTixViewModel;

public abstract class QuanoTixBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    
    public final MaterialButton activationButton;
    
    public final TextView titleView;
    
    public final AppCompatImageView closeIcon;
    
    public QuanoTixViewModel viewModel;
    
    public QuanoTixBaseBinding(final Object o, final View view, final MaterialButton activationButton, final TextView titleView, final AppCompatImageView closeIcon) {
        // Reserves one local field slot; the subclass uses slot 0 for the view model's
        // permit-state LiveData.
        super(o, view, 1);
        this.activationButton = activationButton;
        this.titleView = titleView;
        this.closeIcon = closeIcon;
    }
    
    public static QuanoTixBaseBinding inflate(final android.view.LayoutInflater inflater) {
        // With a null parent and attach false, the inflated layout root itself becomes the binding
        // root.
        return new QuanoTixBinding(DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.fragment_notification_permit_bottom_sheet, null, false));
    }

    public abstract void setViewModel(final QuanoTixViewModel p0);
    
    static {
        DEFAULT_ID = 0;
    }
}
