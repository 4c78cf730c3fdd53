/*
 * Holds the two kinds of change that EventStore batches into SharedPreferences: saving a whole
 * event, or removing one by its id.
 */
package ir.dorravo.messaging

internal sealed class PersistAction {

    class Save(val storedEvent: Event) : PersistAction()

    class Remove(val eventId: String) : PersistAction() {
        constructor (storedEvent: Event) : this(storedEvent.id)
    }
}
