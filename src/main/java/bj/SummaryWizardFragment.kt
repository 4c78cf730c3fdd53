package bj

/** The summary step's name for its base. */
typealias SummaryWizardFragment = zi.WizardStepFragment
