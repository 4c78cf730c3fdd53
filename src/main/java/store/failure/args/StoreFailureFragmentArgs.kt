/*
 * Typed arguments for the store failure screen: an exception and a product id, rebuilt from a
 * Bundle by fromBundle. Both keys are required and must be non-null. A missing key or a null value
 * throws IllegalArgumentException rather than producing a partial object.
 */
package store.failure.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class StoreFailureFragmentArgs(
  public val exception: Exception,
  public val productId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoreFailureFragmentArgs {
      // Set first so the stored exception can be unmarshalled with this app's classes.
      bundle.setClassLoader(StoreFailureFragmentArgs::class.java.getClassLoader())
      val __exception : Exception?
      if (bundle.containsKey("exception")) {
        // Exception is Serializable through Throwable, so this branch is taken and the raw Bundle
        // value is cast.
        if (Parcelable::class.java.isAssignableFrom(Exception::class.java) ||
            Serializable::class.java.isAssignableFrom(Exception::class.java)) {
          __exception = bundle.get("exception") as Exception?
        } else {
          throw UnsupportedOperationException(Exception::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__exception == null) {
          throw IllegalArgumentException("Argument \"exception\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exception\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return StoreFailureFragmentArgs(__exception, __productId)
    }
  }
}
