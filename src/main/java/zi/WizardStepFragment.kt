package zi

import wizardflow.WizardStep

/** A wizard step that gives its title by [getTitleRes]. */
abstract class WizardStepFragment : WizardStep() {
    abstract fun getTitleRes(): Int

    override fun stepTitle(): Int = getTitleRes()
}
