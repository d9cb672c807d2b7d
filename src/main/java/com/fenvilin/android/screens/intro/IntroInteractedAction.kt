/*
 * Bound no-argument function reference that sets interacted to true on its CarouselAnalytics
 * receiver.
 */
package com.fenvilin.android.screens.intro

import app.compose.singletons.CarouselAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroInteractedAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as CarouselAnalytics).interacted = true
        return Unit
    }
}
