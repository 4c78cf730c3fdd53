package app.update

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.snackbar.SnackBarQueue
import events.EventObserver
import com.calnotro.ir.splash.databinding.FragmentUpdateDialogBinding
import com.calnotro.ir.update.UpdateDialogViewModel
import com.calnotro.ir.update.UpdateStateHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("unused", "DeferredResultUnused")
class UpdateDialogFragment : BaseDialogFragment() {

    private val viewModel: UpdateDialogViewModel by viewModels()
    private val binding: FragmentUpdateDialogBinding by viewBinding(FragmentUpdateDialogBinding::bind)

    @Inject
    lateinit var injectedHelper: SnackBarQueue

    @Inject
    lateinit var injectedFactory: UpdateDialogViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val dm = Resources.getSystem().displayMetrics

        dialog?.let {

            isCancelable = false
            l()

            it.window?.setLayout((dm.widthPixels.toFloat() * 0.9).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }

        viewModel.uiState.observe(
            viewLifecycleOwner, EventObserver(UpdateStateHandler(this))
        )
    }
}
