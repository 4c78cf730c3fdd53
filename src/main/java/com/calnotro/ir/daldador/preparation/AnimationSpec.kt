package com.calnotro.ir.daldador.preparation

/** The preparation's animation: checking, received, failed. */
sealed class AnimationSpec {
    class LoadingAnimation private constructor() : AnimationSpec() { companion object { val instance = LoadingAnimation() } }
    class SuccessAnimation private constructor() : AnimationSpec() { companion object { val instance = SuccessAnimation() } }
    class FailAnimation private constructor() : AnimationSpec() { companion object { val instance = FailAnimation() } }
}
