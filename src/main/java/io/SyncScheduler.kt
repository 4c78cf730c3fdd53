/*
 * Contract for objects that start a background sync on request.
 */
package io

interface SyncScheduler{
    fun schedule(  )
}
