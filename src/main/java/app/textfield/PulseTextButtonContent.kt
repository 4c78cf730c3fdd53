package app.textfield

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class PulseTextButtonContent(
    val text: String,
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(text = this.text)
    }
}
