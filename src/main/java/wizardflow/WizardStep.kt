package wizardflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.wizard.DataBinderMapperImpl
import com.calnotro.ir.wizard.WizardViewModel
import data.UserData
import wizardbinding.FragmentBaseWizardBinding

/**
 * A step of the older user-data wizard: fragment_base_wizard with the step's title and number (by the wizard's
 * mode), the step's own view in its container, back and next buttons; the steps share the activity's
 * [WizardViewModel] and are handed its user whenever it changes. The steps' bases of each version
 * (`zi.WizardStepFragment`, `trainingtarget.BaseWizardStepFragment`, ...) differ only in how they name the title.
 */
abstract class WizardStep : Fragment() {
    private var viewBinding: FragmentBaseWizardBinding? = null
    private val model: WizardViewModel by activityViewModels()

    fun binding(): FragmentBaseWizardBinding = checkNotNull(viewBinding)
    val binding: FragmentBaseWizardBinding get() = binding()
    fun viewModel(): WizardViewModel = model
    val viewModel: WizardViewModel get() = model

    protected abstract fun stepTitle(): Int
    abstract fun getStepCount(wizardMode: WizardMode): Int
    abstract fun createContentView(): View
    abstract fun onNextClicked()

    open fun bindUserData(user: UserData) {}
    open fun bindUser(user: UserData) {}
    open fun onUserUpdated(user: UserData) {}

    /** An answer chosen: the wizard's user takes it, and the step can go on. */
    fun chooseAnswer(change: (UserData) -> UserData) {
        model.user.value = model.user.value?.let(change)
        binding().nextButton.setEnable(true)
    }

    open fun onWizardModeChanged(wizardMode: WizardMode) {
        binding().wizardStep.text = getStepCount(wizardMode).toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_base_wizard, container, false)
        viewBinding = DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_base_wizard) as FragmentBaseWizardBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().wizardTitle.setText(stepTitle())
        binding().contentContainer.addView(createContentView())
        binding().backButton.setOnClickListener { findNavController().navigateUp() }
        binding().nextButton.setOnClickListener { onNextClicked() }
        model.wizardMode.observe(viewLifecycleOwner) { onWizardModeChanged(it) }
        model.user.observe(viewLifecycleOwner) {
            bindUserData(it)
            bindUser(it)
            onUserUpdated(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
