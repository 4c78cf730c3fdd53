/*
 * Names the animation file for each preparation outcome. The view model shows loading, success and
 * failure through the shared companion instances, never new ones.
 */
package com.calnotro.ir.daldador.preparation

sealed class AnimationSpec(val fileName: String) {
    class LoadingAnimation(fileName: String): AnimationSpec(fileName) {
        companion object {
            val instance = LoadingAnimation("loading_secondary.json")
        }
    }

    class SuccessAnimation(fileName: String): AnimationSpec(fileName) {
        companion object {
            val instance = SuccessAnimation("purchase_success.json")
        }
    }

    class FailAnimation(fileName: String): AnimationSpec(fileName) {
        companion object {
            val instance = FailAnimation("purchase_fail.json")
        }
    }
}
