/*
 * Declares an IllegalStateException subtype that carries no message or cause.
 */
package com.calnotro.ir.core.payment.exception

class PaymentCancellationException : IllegalStateException()
