/*
 * Base type for reported events, whose identity is the id alone: equals and hashCode ignore every
 * other field, so events sharing an id collapse in sets and maps.
 */
package ir.dorravo.messaging

import ir.dorravo.internal.utils.common.Time

// Event is an abstraction for a basic event Metrix reports back to the server
internal abstract class Event {
    abstract val type: EventType
    abstract val id: String
    abstract val sendPriority: SendPriority
    abstract val connectionType: String?
    abstract val time: Time

    override fun equals(other: Any?): Boolean = if (other is Event) id == other.id else false
    override fun hashCode(): Int = id.hashCode()
}
