/*
 * Calls u() on the held m_2 each time the view is clicked.
 */
package workout.ui

import android.view.View
import a7.m_2

private class SheetOpenClickListener(private val navigator: m_2) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigator.u()
    }
}
