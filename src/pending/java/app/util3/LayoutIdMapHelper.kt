/*
 * Groups small static helpers for animation timing, reading a list from its end, building strings,
 * reading a string resource inside a composer group, listing service providers and filling a map.
 * An instance serves as an invoke callback that treats each argument as a ReadyListener and calls
 * its onReady.
 */
package app.util3

import animation.TimeSource
import animation.TimeValue
import common.Listeners
import composition.GroupWriter
import composition.GroupWriterImpl
import modifiers.ViewModifier
import app.tasks.DefaultServiceProvider
import resources.StringResources
import services.ServiceProvider
import java.util.Arrays
import java.util.ServiceConfigurationError

class LayoutIdMapHelper(value: ReadyListener.ReadyListenerFactory?, flag: Boolean, code: Int) : Listeners.InvokeCallback {

    companion object {
        @JvmStatic
        fun computeDurationMicros(spec: TimeSource, initialValue: TimeValue, targetValue: TimeValue, velocity: TimeValue?): Long {
            val delay = spec.delay()
            return (spec.duration() + delay) * 1000000L
        }

        @JvmStatic
        fun elementFromEnd(list: ArrayList<*>, offset: Int): Any? {
            // An offset of 1 returns the last element; an offset of 0, or one larger than the
            // list's size, throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun concat(prefix: String, value: Float, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun groupedString(composer: GroupWriterImpl, key: Int, resId: Int, resourceComposer: GroupWriterImpl, flag: Boolean): String {
            // The resource is read between startGroup(key) and endGroup(flag) on composer, while
            // the read itself uses resourceComposer.
            composer.startGroup(key)
            val text = StringResources.stringOf(resId, resourceComposer)
            composer.endGroup(flag)
            return text
        }

        @JvmStatic
        fun providers(): Iterator<ServiceProvider> {
            try {
                // Always yields exactly one DefaultServiceProvider; any failure while building it
                // is rethrown as ServiceConfigurationError with the same message and cause.
                return Arrays.asList(*arrayOf<ServiceProvider>(DefaultServiceProvider())).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun putPair(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
            // Values already stored under either key are overwritten, and if both keys are equal,
            // second wins.
            map[firstKey] = first
            map[secondKey] = second
        }

        @JvmStatic
        fun checkAndStartGroup(number: Number, modifier: ViewModifier?, paramName: String, composer: GroupWriter, key: Int) {
            number.toInt()
            kotlin.jvm.internal.l_2.g(modifier, paramName)
            composer.startGroup(key)
        }
    }

    /**
     * Every argument must be a ReadyListener; anything else, including null, fails the cast with
     * an exception.
     */
    override fun invoke(o: Any?) {
        (o as ReadyListener).onReady()
    }
}
