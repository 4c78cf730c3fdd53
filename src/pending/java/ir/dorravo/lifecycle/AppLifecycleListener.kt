/*
 * Exposes activity callbacks as three observable relays. Creation carries the Activity itself,
 * while pause and resume carry only its class's simple name. Callers push through the activityX
 * methods, and subscribers read the same relays through the onActivityX accessors.
 */
package ir.dorravo.lifecycle

import android.app.Activity
import ir.dorravo.internal.utils.common.rx.BehaviorRelay
import ir.dorravo.internal.utils.common.rx.Relay

internal class AppLifecycleListener {
    // Using BehaviorRelay so the observers get these events as soon as they are ready
    // Otherwise, when some observers only get ready to receive events, the animal is already out of the box!
    private val activityCreateRelay: Relay<Activity> = BehaviorRelay()
    private val activityPauseRelay: Relay<String> = BehaviorRelay()
    private val activityResumeRelay: Relay<String> = BehaviorRelay()

    fun activityCreated(activity: Activity) = activityCreateRelay.accept(activity)
    /**
     * Only the simple class name is kept, so two activity classes with the same simple name look
     * identical downstream.
     */
    fun activityPaused(activity: Activity) = activityPauseRelay.accept(activity.javaClass.simpleName)
    fun activityResumed(activity: Activity) = activityResumeRelay.accept(activity.javaClass.simpleName)

    fun onActivityCreated(): Relay<Activity> = activityCreateRelay
    fun onActivityPaused(): Relay<String> = activityPauseRelay
    fun onActivityResumed(): Relay<String> = activityResumeRelay
}
