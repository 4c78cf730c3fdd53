/*
 * Emits a single timestamp entry, which DynamicStamp recomputes on every serialization.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.internal.utils.common.nowMillis

internal object ConfigStamp : DynamicStamp()  {

    override val type: ParcelStampType = ParcelStampType.CONFIG_STAMP

    override fun collectStampData(): Map<String, Any?> {
        return mapOf("timestamp" to nowMillis())
    }
}
