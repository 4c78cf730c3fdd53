/*
 * Declares the update dialog binding: the constructor keeps two buttons and three text views from
 * the inflated layout and reserves one observed-field slot, which FragmentUpdateDialogBinding
 * fills with the view model's app version LiveData. setViewModel is abstract, so assigning a model
 * goes through that subclass, which marks the model dirty and requests a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.update.UpdateDialogViewModel;

public abstract class AbstractUpdateDialogBinding extends ViewDataBinding {

    public static final int ZERO;

    public final Button primaryButton;

    public final Button secondaryButton;
    public final TextView messageText;
    public final AppCompatTextView contentText;

    public final AppCompatTextView versionText;
    public UpdateDialogViewModel viewModel;

    static {
        ZERO = 0;
    }

    public AbstractUpdateDialogBinding(Object dataBindingComponent, View root, Button primaryButton,
                                       Button secondaryButton, TextView messageText, AppCompatTextView contentText,
                                       AppCompatTextView versionText) {
        super(dataBindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.contentText = contentText;
        this.versionText = versionText;
    }

    public abstract void setViewModel(
            UpdateDialogViewModel updateDialogViewModel);
}
