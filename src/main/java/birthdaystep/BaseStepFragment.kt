package birthdaystep

/** The birthday step's name for its base. */
typealias BaseStepFragment = zi.WizardStepFragment
