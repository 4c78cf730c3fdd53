/*
 * Declares a cancellation exception type with no message or fields.
 */
package com.calnotro.ir.core.compose.ui.component.timer

import java.util.concurrent.CancellationException

class ExtendTimeCancellationException : CancellationException()
