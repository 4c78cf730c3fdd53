package trainingtarget

import wizardflow.WizardStep

/** A wizard step that gives its title as [titleRes]. */
abstract class BaseWizardStepFragment : WizardStep() {
    abstract val titleRes: Int

    override fun stepTitle(): Int = titleRes
}
