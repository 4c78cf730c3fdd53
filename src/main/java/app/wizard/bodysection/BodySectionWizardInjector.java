/*
 * Hook the generated component exposes to inject the body-section begin wizard.
 */
package app.wizard.bodysection;

public interface BodySectionWizardInjector {
    void injectWizard();
}
