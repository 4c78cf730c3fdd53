package aj

/** The level step's name for its base. */
typealias LevelWizardFragment = zi.WizardStepFragment
