/*
 * Exception with the server message, code and an optional next-attempt value.
 */
package com.calnotro.ir.common.exception

data class ForbiddenServerException(
  val serverMessage: String?,
  val code: Int,
  val nextAttempt: Int?
) : Exception("Server error $code 403 $serverMessage")
