/*
 * Reads the back-pressed dispatcher owner stored in a view's own tag under
 * view_tree_on_back_pressed_dispatcher_owner. A missing tag or a tag of another type yields null,
 * and no ancestors are checked.
 */
package androidx.activity

import android.view.View
import com.calnotro.ir.R

object f0_2 : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        return if (tag is OnBackPressedDispatcherOwner) tag else null
    }
}
