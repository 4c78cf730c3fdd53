package galrivio

object ReviewScreenComposables {
    val reviewScreenContent: x0.a_2 = x0.b_2.c(-1427980991, { composer: q0.i_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.t()) {
            val entry: q0.e0_2.b = q0.e0_2.a_5

        } else composer.w()
    }, false)
}
