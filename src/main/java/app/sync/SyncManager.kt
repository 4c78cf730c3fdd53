/*
 * Declares the operations for starting a one-time sync, scheduling a periodic sync and observing
 * sync status.
 */
package app.sync

interface SyncManager {

    fun enqueueSync()

    fun observeSyncStatus(): WorkStatusFlow

    fun enqueuePeriodicSync()
}
