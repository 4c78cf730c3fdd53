package listener;

import callbacks.CallbackClickListener;

/** The level-day row's click callback: a click calls the row's onClick (its Listener is CallbackClickListener's). */
public class DayClickListener extends CallbackClickListener {
    public DayClickListener(Listener listener) {
        super(listener);
    }
}
