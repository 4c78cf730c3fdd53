/*
 * Base for stamps whose payload is a single string-keyed map.
 */
package ir.dorravo.messaging.stamp

internal abstract class MapStamp : ParcelStamp() {

    abstract fun collectStampData(): Map<String, Any?>
}
