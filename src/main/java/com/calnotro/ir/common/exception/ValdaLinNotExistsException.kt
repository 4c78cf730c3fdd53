/*
 * Exception with no message or fields, so only its type signals the case.
 */
package com.calnotro.ir.common.exception

class ValdaLinNotExistsException : Exception()
