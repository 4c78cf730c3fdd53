/*
 * Navigation action to the ValroVio bottom sheet, carrying a mode and a body mass index. Each read
 * of arguments packs them into a new Bundle, under keys that match the property names.
 */
package report.guide.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import com.calnotro.ir.report.guide.ValroVioMode
import java.io.Serializable

public data class ActionToValroVioBottomSheet(
    public val valroVioMode: ValroVioMode,
    public val bodyMassIndex: Float,
) : NavDirections {
  public override val actionId: Int = R.id.action_to_valroVioBottomSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The mode is stored as Parcelable if its class implements that interface, otherwise as
      // Serializable. A type with neither makes the getter throw.
      if (Parcelable::class.java.isAssignableFrom(ValroVioMode::class.java)) {
        result.putParcelable("valroVioMode", this.valroVioMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ValroVioMode::class.java)) {
        result.putSerializable("valroVioMode", this.valroVioMode as Serializable)
      } else {
        throw UnsupportedOperationException("${ValroVioMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putFloat("bodyMassIndex", this.bodyMassIndex)
      return result
    }
}
