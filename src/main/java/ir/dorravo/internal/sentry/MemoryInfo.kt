/*
 * Holds total memory, free memory and the low-memory flag, each nullable.
 */
package ir.dorravo.internal.sentry

internal data class MemoryInfo(val total: Long?, val free: Long?, val lowMemory: Boolean?)
