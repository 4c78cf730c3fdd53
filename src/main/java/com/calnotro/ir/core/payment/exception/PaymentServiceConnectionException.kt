/*
 * Declares an IllegalStateException subtype with no message, cause or fields.
 */
package com.calnotro.ir.core.payment.exception

class PaymentServiceConnectionException : IllegalStateException()
