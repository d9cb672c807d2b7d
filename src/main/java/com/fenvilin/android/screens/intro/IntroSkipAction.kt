/*
 * Bound no-argument function reference that reports analytics on its CarouselAnalytics receiver,
 * then dispatches SkipIntroAction through that receiver's events.
 */
package com.fenvilin.android.screens.intro

import app.compose.singletons.CarouselAnalytics
import app.compose.singletons.SkipIntroAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroSkipAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    override fun invoke(): Any? {
        val analytics = receiver as CarouselAnalytics
        // Analytics are reported before the skip event is dispatched, the same order the next-page
        // action uses.
        analytics.reportAnalytics()
        analytics.events.dispatch(SkipIntroAction)
        return Unit
    }
}
