/*
 * Gives an EventsPosterTask its postOffice, taken from the PostOffice provider.
 */
package ir.dorravo.messaging

import ir.dorravo.internal.utils.common.di.FieldsInjector

internal object EventsPosterTask_FieldsInjector : FieldsInjector<EventsPosterTask> {
    override fun injectFields(instance: EventsPosterTask) {
        instance.postOffice = PostOffice_Provider.get()
    }
}
