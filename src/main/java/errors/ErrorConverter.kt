package errors

/** Held by the sync manager for its work's errors; the code calls none of its members yet. */
class ErrorConverter
