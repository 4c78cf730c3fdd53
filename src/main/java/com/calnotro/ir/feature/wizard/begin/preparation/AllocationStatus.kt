/*
 * Outcome of the allocation; Ready is the only case, set after the progress count finishes.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

sealed interface AllocationStatus {
    object Ready : AllocationStatus
}
