/*
 * Exception with no message or fields, so only its type carries meaning.
 */
package com.calnotro.ir.common.exception

class GenderNotSet : Exception()
