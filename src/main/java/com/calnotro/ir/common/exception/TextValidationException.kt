/*
 * Sealed family of validation failures, none carrying data, so a when-expression over them can
 * cover every case.
 */
package com.calnotro.ir.common.exception

sealed class TextValidationException : Exception() {
  class BlankTextException : TextValidationException()
  class PhoneNumberValidationException : TextValidationException()
  class TextLengthLowerException : TextValidationException()
}
