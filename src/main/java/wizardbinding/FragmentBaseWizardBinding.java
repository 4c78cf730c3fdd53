package wizardbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calnotro.ir.R;

/**
 * The binding of the older wizard's fragment_base_wizard layout: the step's number and title, the container of
 * the step's own view, and the back and next buttons (the next one is the footer the steps enable).
 */
public final class FragmentBaseWizardBinding extends profilebinding.RootBinding {
    public final TextView wizardStep;
    public final TextView wizardTitle;
    public final FrameLayout contentContainer;
    public final Button backButton;
    public final WizardFooterBinding footerBinding;
    public final WizardFooterBinding nextButton;

    public FragmentBaseWizardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        wizardStep = view.findViewById(R.id.wizardStep);
        wizardTitle = view.findViewById(R.id.wizardTitle);
        contentContainer = view.findViewById(R.id.contentContainer);
        backButton = view.findViewById(R.id.backButton);
        footerBinding = new WizardFooterBinding(view.findViewById(R.id.nextButton));
        nextButton = footerBinding;
    }
}
