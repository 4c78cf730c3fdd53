package trainingdaysstep

/** The days step's name for its base. */
typealias BaseTargetFragment = zi.WizardStepFragment
