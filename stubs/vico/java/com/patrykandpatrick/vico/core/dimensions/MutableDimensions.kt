package com.patrykandpatrick.vico.core.dimensions

/** Stand-in for Vico 1.x (not served by the registry): a component's padding or margins, in dp. */
class MutableDimensions(var startDp: Float, var topDp: Float, var endDp: Float, var bottomDp: Float)
