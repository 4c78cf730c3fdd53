package sync

/** The older wizard's name for the user sync. */
typealias SyncUserManager = io.SyncUserManager
