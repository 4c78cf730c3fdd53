package melvevik

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calnotro.ir.level.specialiezed.SpecializedLevelDayFragment
import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel

internal class LevelDayScreenContent(
    private val fragment: SpecializedLevelDayFragment,
    private val onBack: () -> Unit,
    private val onDaySelected: (Int) -> Unit,
    private val model: SpecializedMelveVikViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        fragment.SpecializedLevelDayScreen(onBack, onDaySelected, model, composer, updateChangedFlags(changedFlags or 0x1), defaultFlags)
    }
}
