/*
 * Two singleton authentication deep links; each returns a fixed address as url, and DeepLink's
 * default toUri parses it unchanged.
 */
package app.deeplink

sealed class AuthRoute : DeepLink {

    object PhoneNumberRoute : AuthRoute() {
        private const val URL = "https://links.fitness.example/authentication/phoneNumber"
        override val url: String get() = URL
    }

    object UserNameRoute : AuthRoute() {
        private const val URL = "https://links.fitness.example/authentication/userName"
        override val url: String get() = URL
    }

}
