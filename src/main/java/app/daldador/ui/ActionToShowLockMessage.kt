/*
 * Navigation action with one Int argument, workotId, put into a new Bundle under the key
 * "workotId" each time arguments is read.
 */
package app.daldador.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calnotro.ir.R

data class ActionToShowLockMessage(val workotId: Int) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_to_show_lock_message

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("workotId", workotId)
            return bundle
        }
}
