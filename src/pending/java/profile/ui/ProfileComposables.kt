package profile.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ProfileComposables {
  val profileComposable: ComposableLambda =
    composableLambdaInstance(key = 695010283, tracked = false, block = ProfileLabelContent)
}
