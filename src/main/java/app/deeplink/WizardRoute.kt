/*
 * One singleton wizard deep link; unlike the other routes, its URL constant is public.
 */
package app.deeplink

sealed class WizardRoute : DeepLink {

    object SpecializedWizardRoute : WizardRoute() {
        const val URL = "https://links.fitness.example/wizard/specialized"
        override val url: String get() = URL
    }

}
