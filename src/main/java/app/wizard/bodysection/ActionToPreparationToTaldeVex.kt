/*
 * Describes a navigation action identified by R.id.action_to_preparationToTaldeVexFragment,
 * carrying one BodySection under the key "bodySection". A new Bundle is built each time arguments
 * is read.
 */
package app.wizard.bodysection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import com.calnotro.ir.model.BodySection
import java.io.Serializable

public data class ActionToPreparationToTaldeVexFragment(
  public val bodySection: BodySection,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_to_preparationToTaldeVexFragment

  public override val arguments: Bundle
    get() = Bundle().apply {
      // The branch is chosen by checking the BodySection class, not the instance, so every access
      // takes the same branch. Parcelable is tried before Serializable, and enum classes fall into
      // the Serializable branch.
      if (Parcelable::class.java.isAssignableFrom(BodySection::class.java)) {
        putParcelable("bodySection", this@ActionToPreparationToTaldeVexFragment.bodySection as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BodySection::class.java)) {
        putSerializable("bodySection", this@ActionToPreparationToTaldeVexFragment.bodySection as
            Serializable)
      } else {
        // Reached only if BodySection implements neither interface, in which case reading
        // arguments throws.
        throw UnsupportedOperationException(BodySection::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
}
