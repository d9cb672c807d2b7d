/*
 * Bound one-argument function reference that records each viewed IntroCarouselItem in its
 * CarouselAnalytics receiver's viewedItems collection.
 */
package com.fenvilin.android.screens.intro

import app.compose.singletons.CarouselAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroPageViewedAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<IntroCarouselItem, Any?> {

    override fun invoke(p0: IntroCarouselItem): Any? {
        val analytics = receiver as CarouselAnalytics
        // Each call adds the item; whether repeats are kept depends on the collection type of
        // viewedItems.
        analytics.viewedItems.add(p0)
        return Unit
    }
}
