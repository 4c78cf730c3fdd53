/*
 * Lets the user pick background music for an exercise, using the exercise ViewModel scoped to the
 * exercise navigation graph. In onCreateView it seeds musicState from the selected tab's track id
 * and then inflates the data-bound layout. In onViewCreated it sizes the sheet to 80% of the
 * screen height and observes musicState through a MusicCallback wrapping this listener. The
 * companion flag isShowing is reset when the sheet is dismissed.
 */
package com.calnotro.ir.exercise.presentations.sound

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.extenstions.attachBottomSheetStateListener
import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import cg.MusicItem
import pe.BottomSheetSoundBinding
import ze.BaseBottomSheetDialogFragment
import ze.MusicCallback
import ze.MusicListener

class SoundHandlerBottomSheet : BaseBottomSheetDialogFragment(), MusicListener {

    /**
     * Lazy, so the back stack lookup waits until the ViewModel is first needed; getBackStackEntry
     * throws if exercise_graph is not on the back stack.
     */
    private val navGraphLazy = lazy {
        findNavController().getBackStackEntry(R.id.exercise_graph)
    }

    // Shared with the other screens of the exercise navigation graph
    private val viewModel by createViewModelLazy(
        viewModelClass = ExerciseViewModel::class,
        storeProducer = { navGraphLazy.value.viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { navGraphLazy.value.defaultViewModelCreationExtras }
    )

    companion object {
        // Read by TimerExerciseFragment so it does not open a second sheet; cleared in onDismiss.
        var isShowing: Boolean = false
    }

    private lateinit var binding: BottomSheetSoundBinding

    /**
     * With the toggle unchecked nothing plays and the sheet stays open. When checked, the sheet is
     * dismissed even if the sound controller is disabled. A null trackId falls back to the first
     * playlist entry.
     */
    override fun onMusicSelected(music: MusicItem): Unit = when {
        binding.soundToggle.isChecked -> {
            with(viewModel) {
                if(soundController.enabled)
                    soundController.player.play(music.trackId ?: soundController.player.playList[0])
                dismiss()
            }
        }

        else -> Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs before the binding exists; if no tab is selected, musicState keeps its previous
        // value.
        with(viewModel) {
            selectedTab.value?.run {
                musicState.value = soundController.resolveMusic(trackId)
            }
        }

        // No parent is passed, so layout params from the container are not applied to the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_sound, null, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SoundHandlerBottomSheet.viewModel
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.recyclerView.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses system metrics, not the dialog window; e.g. a 2400px screen gives 1920px for both
        // maxHeight and peekHeight.
        val displayMetrics = Resources.getSystem().displayMetrics
        (dialog as BottomSheetDialog).behavior.apply {
            maxHeight = (displayMetrics.heightPixels * 0.8).toInt()
        }

        (dialog as BottomSheetDialog).behavior.apply {
            peekHeight = (displayMetrics.heightPixels * 0.8).toInt()
        }

        attachBottomSheetStateListener()
        // Observed only after the binding is created, because onMusicSelected reads
        // binding.soundToggle.
        viewModel.musicState.observe(viewLifecycleOwner, MusicCallback(this@SoundHandlerBottomSheet))
    }

}
