/*
 * Contract for an object that can be started and later stopped.
 */
package ui.listener

interface Lifecycle2 {
    fun start()

    fun stop()
}
