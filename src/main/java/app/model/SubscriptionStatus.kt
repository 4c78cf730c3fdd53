/*
 * Models subscription state as Active with its remaining days, Inactive, or Expired.
 */
package app.model

sealed class SubscriptionStatus {
    data class Active(val remainingDays: Int) : SubscriptionStatus()
    object Inactive : SubscriptionStatus()
    object Expired : SubscriptionStatus()
}
