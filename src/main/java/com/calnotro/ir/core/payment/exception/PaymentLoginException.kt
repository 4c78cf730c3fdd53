/*
 * Declares a RuntimeException subtype with no message, cause or fields.
 */
package com.calnotro.ir.core.payment.exception

class PaymentLoginException : RuntimeException()
