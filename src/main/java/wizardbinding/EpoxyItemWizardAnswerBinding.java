package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's epoxy_item_wizard_answer layout (see WizardLayoutBinding). */
public final class EpoxyItemWizardAnswerBinding extends WizardLayoutBinding {
    public EpoxyItemWizardAnswerBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
