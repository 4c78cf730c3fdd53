package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A dialog whose button runs a [DialogAction]; [config] tells whether a click also closes it. */
open class ActionDialog(context: Context, val config: Config) : AppCompatDialog(context) {
    class Config(val autoDismiss: Boolean)
}
