package com.patrykandpatrick.vico.core.component.shape.corner

/** Stand-in for Vico 1.x (not served by the registry): a corner, sized relative to the shape. */
sealed class Corner(val treatment: CornerTreatment) {
    class Relative(val percentage: Int, treatment: CornerTreatment) : Corner(treatment)
}

/** How a corner is cut. */
sealed class CornerTreatment

/** A rounded corner. */
object RoundedCornerTreatment : CornerTreatment()
