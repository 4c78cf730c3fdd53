/*
 * Base type for serialized parcel events, with id, time, type and connection type.
 */
package ir.dorravo.messaging

import ir.dorravo.internal.utils.common.Time

internal abstract class ParcelEvent {

    abstract val id: String

    abstract val time: Time

    abstract val type: EventType

    abstract val connectionType: String

    override fun equals(other: Any?): Boolean = other is Event && id == other.id

    /**
     * The hash comes from id alone, which matches equals comparing only ids.
     */
    override fun hashCode(): Int = id.hashCode()
}
