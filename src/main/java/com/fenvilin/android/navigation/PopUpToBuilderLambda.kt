package com.fenvilin.android.navigation

import kotlin.jvm.internal.Lambda

internal object PopUpToBuilderLambda : Lambda<Unit>(1), (j2.N_2) -> Unit {
    override operator fun invoke(builder: j2.N_2) {
        // Only b is set; every other builder field keeps its default.
        builder.b = true
    }
}
