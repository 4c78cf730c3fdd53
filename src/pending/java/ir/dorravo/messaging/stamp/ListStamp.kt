/*
 * Base for stamps whose payload is a list of string-keyed maps.
 */
package ir.dorravo.messaging.stamp

internal abstract class ListStamp : ParcelStamp()  {

    abstract fun collectStampData(): List<Map<String, Any?>>
}
