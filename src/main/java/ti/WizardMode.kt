package ti

/** The older wizard steps' name for its mode. */
typealias WizardMode = wizardflow.WizardMode
