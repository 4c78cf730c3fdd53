package callbacks;

import android.view.View;

/** A binding's click callback (data binding's generated OnClickListener): a click calls the listener's onClick. */
public class CallbackClickListener implements View.OnClickListener {
    public interface Listener {
        void onClick();
    }

    private final Listener listener;

    public CallbackClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
