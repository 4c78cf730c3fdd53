/*
 * The three body regions: upper, lower or full.
 */
package com.calnotro.ir.model

import androidx.annotation.Keep

@Keep
enum class BodySection {
    UPPER, LOWER, FULL
}
