package app.home.workout

// Gives no content type for any row item
internal val NullItemMapper = { _: Any? -> null }
