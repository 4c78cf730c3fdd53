package app.dimensions

import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

/** No padding or margin. */
fun emptyDimensions(): MutableDimensions = MutableDimensions(0f, 0f, 0f, 0f)
