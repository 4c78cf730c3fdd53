/*
 * Declares an IllegalStateException subtype that passes its message through, which may be null.
 */
package com.calnotro.ir.core.payment.exception

class PaymentException(message: String?) : IllegalStateException(message)
