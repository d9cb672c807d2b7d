package com.fenvilin.android.navigation

import kotlin.jvm.internal.Lambda

internal object PopUpToBuilderLambda : Lambda<Unit>(1), (androidx.navigation.PopUpToBuilder) -> Unit {
    override operator fun invoke(builder: androidx.navigation.PopUpToBuilder) {
        // Only saveState is set; every other builder field keeps its default.
        builder.saveState = true
    }
}
