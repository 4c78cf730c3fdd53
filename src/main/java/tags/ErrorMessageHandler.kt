package tags

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a load error of the older tags sheet as a short toast. */
class ErrorMessageHandler(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
