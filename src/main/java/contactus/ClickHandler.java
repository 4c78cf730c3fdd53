/*
 * Click listener for the contact-us screen that dispatches on a fixed action code to the view
 * model of the bound layout.
 */
package contactus;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.MessageType;

import com.calnotro.ir.R;
import com.calnotro.ir.contactus.ContactUsViewModel;

import contactflow.ContactUsTask;
import contactflow.ResourceText;

import app.ui.contactus.ContactUsBinding;
import app.ui.contactus.ContactUsBindingImpl;

import events.Event;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickHandler implements View.OnClickListener {
    public final Receiver receiver;
    public final int action;

    public ClickHandler(Receiver receiver, int action) {
        this.receiver = receiver;
        this.action = action;
    }

    // Action 1 posts the subject for the message type, action 2 launches ContactUsTask.
    @Override
    public final void onClick(View view) {
        // The receiver must be a ContactUsBindingImpl, or this cast throws ClassCastException on
        // every click.
        ContactUsBinding binding = (ContactUsBindingImpl) this.receiver;
        int action = this.action;
        if (action == 1) {
            ContactUsViewModel viewModel = binding.viewModel;
            // A click that arrives before a view model is bound does nothing.
            if (viewModel != null) {
                MutableLiveData<Event<ResourceText>> subjectEvent = viewModel.subjectEvent;
                // SUPPORT gets the support subject; every other message type, including null, gets
                // the feedback subject.
                ResourceText subject = viewModel.messageType == MessageType.SUPPORT
                        ? new ResourceText(R.string.label_support_subject)
                        : new ResourceText(R.string.label_feedback_subject);
                subjectEvent.setValue(new Event<>(subject));
            }
        } else if (action == 2) {
            ContactUsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                // Hands a new ContactUsTask for this view model, with the value of
                // f_2.s(viewModel), to c_2.H; codes other than 1 and 2 do nothing.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactUsTask(viewModel, null));
            }
        }
    }

    public interface Receiver {}
}
