/*
 * Holds the two navigation arguments for the ValroVio screen and rebuilds them from a Bundle.
 * fromBundle throws if the mode entry is missing or null, while a missing BMI falls back to 0.0f.
 * equals and hashCode use both fields.
 */
package app.valrovio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calnotro.ir.report.guide.ValroVioMode
import java.io.Serializable

/**
 * Parameters sent to this screen
 */
public class ValroVioFragmentArgs(
  public val mode: ValroVioMode,
  public val bodyMassIndex: Float
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ValroVioFragmentArgs

    if (mode != other.mode) return false
    // compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, which keeps equals
    // consistent with Float.hashCode.
    if (bodyMassIndex.compareTo(other.bodyMassIndex) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mode.hashCode()
    result = 31 * result + bodyMassIndex.hashCode()
    return result
  }

  override fun toString(): String =
      "ValroVioBottomSheetFragmentArgs(valroVioMode=$mode, bodyMassIndex=$bodyMassIndex)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ValroVioFragmentArgs {
      // The class loader is set before reading so that a Parcelable mode can be unmarshalled with
      // this app's classes.
      bundle.classLoader = ValroVioFragmentArgs::class.java.classLoader
      val __valroVioMode : ValroVioMode?
      if (bundle.containsKey("valroVioMode")) {
        // Enums are Serializable, so an enum mode passes this check; any other type must be
        // Parcelable or Serializable, or reading throws.
        if (Parcelable::class.java.isAssignableFrom(ValroVioMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ValroVioMode::class.java)) {
          __valroVioMode = bundle.get("valroVioMode") as ValroVioMode?
        } else {
          throw UnsupportedOperationException(ValroVioMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__valroVioMode == null) {
          throw IllegalArgumentException("Argument \"valroVioMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"valroVioMode\" is missing and does not have an android:defaultValue")
      }
      val __bodyMassIndex : Float
      if (bundle.containsKey("bodyMassIndex")) {
        __bodyMassIndex = bundle.getFloat("bodyMassIndex")
      } else {
        __bodyMassIndex = 0.0f
      }
      return ValroVioFragmentArgs(__valroVioMode, __bodyMassIndex)
    }
  }
}
