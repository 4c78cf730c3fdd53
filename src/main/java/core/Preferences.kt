package core

/**
 * The app preferences that the older shop's ViewModel (PlayStorePurchaseViewModel) is handed; it reads nothing from
 * them, so they have no members.
 */
class Preferences
