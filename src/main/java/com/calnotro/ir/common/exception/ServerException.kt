/*
 * Exception keeping message and code. detail appears only in the text.
 */
package com.calnotro.ir.common.exception

class ServerException(val serverMessage: String?, val code: Int, detail: String?) :
    Exception("Server error $code ($detail) $serverMessage")
