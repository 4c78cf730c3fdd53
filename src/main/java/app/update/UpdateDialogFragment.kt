/*
 * Shows the update prompt as a non-cancelable dialog about 90% of the screen wide and binds its
 * layout to UpdateDialogViewModel. Each one-shot UI state event the view model emits goes to
 * UpdateStateHandler. The binding owner and the observer both use the view lifecycle, so they are
 * set up in onViewCreated after the super call.
 */
package app.update

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.binding2.FragmentUpdateDialogBinding
import app.injection2.BaseDialogFragment
import app.snackbar.SnackBarQueue
import events.EventObserver
import com.calnotro.ir.R
import com.calnotro.ir.update.UpdateDialogViewModel
import com.calnotro.ir.update.UpdateStateHandler
import com.calnotro.ir.update.hideSystemUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import wg.MarketHelper

@AndroidEntryPoint
@Suppress("unused", "DeferredResultUnused")
class UpdateDialogFragment : BaseDialogFragment(R.layout.fragment_update_dialog) {

    private val viewModel: UpdateDialogViewModel by viewModels()
    private val binding: FragmentUpdateDialogBinding by viewBinding(FragmentUpdateDialogBinding::bind)

    @Inject
    lateinit var snackBarMessageManager: SnackBarQueue

    @Inject
    lateinit var marketHelper: MarketHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // System display metrics give the full screen width, so on a 1080-pixel-wide screen the
        // dialog becomes 972 pixels wide.
        val dm = Resources.getSystem().displayMetrics

        dialog?.let {

            // Back presses and outside touches will not dismiss the dialog.
            isCancelable = false
            it.hideSystemUI()

            it.window?.setLayout((dm.widthPixels.toFloat() * 0.9).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }

        viewModel.uiState.observe(
            viewLifecycleOwner, EventObserver(UpdateStateHandler(this))
        )
    }
}
