package core

/**
 * The build environment that the older shop's ViewModel base (purchase.BasePurchaseViewModel) is handed; nothing
 * reads from it, so it has no members.
 */
class Environment
