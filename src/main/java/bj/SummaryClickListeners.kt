package bj

import android.view.View
import com.calnotro.ir.wizard.summery.SummeryUserDataWizardFragment
import eg.NavigationEvent

/** The summary's chosen-value rows (0: the gender, 1: the height): a tap opens the row's step. */
class ChoiceClickListener(private val fragment: SummeryUserDataWizardFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) =
        fragment.navigateFromEvent(if (index == 0) NavigationEvent.GENDER else NavigationEvent.HEIGHT)
}

/** The summary's entered-value rows (0: the birthday, 1: the weight): a tap opens the row's step. */
class InputClickListener(private val fragment: SummeryUserDataWizardFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) =
        fragment.navigateFromEvent(if (index == 0) NavigationEvent.BIRTHDAY else NavigationEvent.WEIGHT)
}
