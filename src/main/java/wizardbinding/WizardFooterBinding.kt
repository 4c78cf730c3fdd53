package wizardbinding

import android.view.View
import android.widget.Button

/** The wizard's next button as the steps set it (each version of the steps names its enabling differently). */
class WizardFooterBinding(val button: Button) {
    fun setIsEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun setEnable(enabled: Boolean) = setIsEnabled(enabled)

    fun setButtonEnabled(enabled: Boolean) = setIsEnabled(enabled)

    fun setButtonText(text: String) {
        button.text = text
    }

    fun setOnClickListener(listener: View.OnClickListener) = button.setOnClickListener(listener)
}
