package contactflow

import android.content.Context
import androidx.annotation.StringRes

/** A text given by its string resource. */
data class ResourceText(@StringRes val id: Int) {
    fun get(context: Context): String = context.getString(id)
}
