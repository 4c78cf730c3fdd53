package l1

/** The older wizard's name for a navigation action without arguments. */
typealias NavAction = androidx.navigation.ActionOnlyNavDirections
