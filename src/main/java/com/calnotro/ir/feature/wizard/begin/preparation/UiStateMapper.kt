/*
 * Maps a Resource2 result, plus the progress and actions, into a PreparationToTaldeVexState.
 * Success becomes Allocated, Error becomes an Error state carrying a string resource id, and any
 * other Resource2 case becomes Checking.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

import com.calnotro.ir.common.exception.ServerException
import com.calnotro.ir.R
import core.result.Resource2
import java.io.IOException

class UiStateMapper(private val viewModel: PreparationToTaldeVexViewModel) {

    operator fun invoke(
        state: Resource2<*>,
        percentage: Float,
        actions: AllocationStatus?
    ): PreparationToTaldeVexState =
        when (state) {
            is Resource2.ResourceSuccess -> PreparationToTaldeVexState.Allocated(
                percentage,
                actions = actions
            )

            is Resource2.Error -> PreparationToTaldeVexState.Error(with(viewModel) {
                // The first matching type wins: an IOException maps to the no-internet text, a
                // ServerException to the network-problem text, and any other error to the generic
                // message.
                when (state.error) {
                    is IOException -> R.string.msg_no_internet
                    is ServerException -> R.string.label_unsuccess_network_problem
                    else -> R.string.msg_problem_occurred
                }
            })

            else -> PreparationToTaldeVexState.Checking
        }
}
