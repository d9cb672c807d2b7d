package com.fenvilin.android.screens.course.layouts.update

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

internal class NavigateBackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The receiver is cast to NavController on every call, so it must be that type.
     */
    override fun invoke() {
        (receiver as NavController).navigateUp()
    }
}
