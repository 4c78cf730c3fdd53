package com.calnotro.ir.home.main

import app.taldevex.TaldeVexState
import app.resource.Resource2

fun HomeUiStateMapper(
    stateObject: Resource2<Map<String, Boolean>>,
    list: Triple<List<ComposeHomeHeroItem>, List<LevelType01>, List<LevelType02>>,
    taldeVexState: TaldeVexState,
    backPressedState: HomeAction?,
    stateObjectValue: Boolean
): HomeUiState {
    return when (stateObject) {

        Resource2.Error -> HomeUiState.Error

        is Resource2.ResourceSuccess -> HomeUiState.Success(
            heroes = list.first,
            levelType01 = list.second,
            levelType02 = list.third,
            taldeVex = taldeVexState,
            dialogExit = backPressedState,
            notificationPermissionChecked = stateObjectValue
        )

        else -> HomeUiState.Loading

    }
}
