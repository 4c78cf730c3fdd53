/*
 * A receipt record that kotlinx.serialization can encode; all four fields are required and
 * non-null.
 */
package com.calnotro.ir.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PaymentReceipt(
    val token: String,
    val productId: String,
    val productTitle: String,
    val marketId: Int
)
