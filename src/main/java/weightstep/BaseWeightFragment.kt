package weightstep

/** The weight step's name for its base. */
typealias BaseWeightFragment = trainingtarget.BaseWizardStepFragment
