package com.fenvilin.android.screens.course.layouts.update

import androidx.navigation.d_2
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
     * The receiver is cast to d_2 on every call, so it must be that type.
     */
    override fun invoke() {
        (receiver as d_2).r()
    }
}
