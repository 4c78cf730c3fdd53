/*
 * Describes the navigation to the store failure screen, carrying a product id and an exception as
 * arguments. The navigation component reads actionId to pick the action and arguments to get the
 * Bundle. equals and hashCode both use the two fields, so two directions built from equal values
 * compare equal.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import java.io.Serializable

class ActionToStoreFailureFragment(
    val productId: String,
    val exception: Exception
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_to_storeFailureFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These checks look at the declared Exception class, not the runtime type.
            // java.lang.Exception is Serializable through Throwable, so the exception is always
            // stored with putSerializable under the key exception.
            if (Parcelable::class.java.isAssignableFrom(Exception::class.java)) {
                result.putParcelable("exception", exception as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Exception::class.java)) {
                result.putSerializable("exception", exception as Serializable)
            } else {
                throw UnsupportedOperationException(
                    (Exception::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            result.putString("productId", productId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToStoreFailureFragment) return false
        if (exception != other.exception) return false
        if (productId != other.productId) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares: the exception's hash times 31, plus the
     * productId's hash.
     */
    override fun hashCode(): Int = exception.hashCode() * 31 + productId.hashCode()

    override fun toString(): String =
        "ActionToStoreFailureFragment(exception=$exception, productId=$productId)"
}
