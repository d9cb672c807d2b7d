package com.fenvilin.android.navigation

import kotlin.jvm.internal.Lambda

internal class NavigateToMainActivityGraphLambda(private val navController: androidx.navigation.d_2) : Lambda<Unit>(1), (j2.B_2) -> Unit {
    override operator fun invoke(options: j2.B_2) {
        val parent = androidx.navigation.f_2.b(navController.j()).i
        val popUpToBuilder = PopUpToBuilderLambda
        options.d = parent
        options.f = false
        val popUpTo = j2.N_2()
        popUpToBuilder.invoke(popUpTo)
        // f is reset to false first, then overwritten with the builder's a, so the builder's
        // values win.
        options.f = popUpTo.a
        options.g = popUpTo.b
        options.b = true
        options.c = true
    }
}
