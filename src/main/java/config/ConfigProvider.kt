package config

/**
 * The app's configuration source as the older shop's ViewModel (PlayStorePurchaseViewModel) is handed it; that
 * ViewModel reads nothing from it, so it has no members.
 */
class ConfigProvider
