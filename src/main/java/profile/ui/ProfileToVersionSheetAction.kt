/*
 * A navigation action from the profile screen to the version bottom sheet. It carries the chosen
 * AppVersion under the "appVersion" bundle key.
 */
package profile.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.calnotro.ir.R
import com.calnotro.ir.model.AppVersion
import java.io.Serializable

data class ProfileToVersionSheetAction(
  val appVersion: AppVersion
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_profileFragment_to_version_bottom_sheet

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so callers never share one.
      val result = Bundle()
      // The Parcelable check runs first, so a type that implements both interfaces is stored as
      // Parcelable. The checks test the class rather than the instance, so every read takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(AppVersion::class.java)) {
        result.putParcelable("appVersion", this.appVersion as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppVersion::class.java)) {
        result.putSerializable("appVersion", this.appVersion as Serializable)
      } else {
        // This is reached only when AppVersion implements neither interface, and then every read
        // of arguments throws.
        throw UnsupportedOperationException(AppVersion::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionProfileFragmentToVersionBottomSheet(appVersion=" + appVersion + ")"
}
