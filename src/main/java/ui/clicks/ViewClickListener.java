/*
 * Forwards every view click to one ClickAction, without passing on which view was clicked.
 */
package ui.clicks;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickAction action;

    public ViewClickListener(ClickAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.perform();
    }

    public interface ClickAction{
        void perform();
    }
}
