/*
 * Supplies the transition spec for a Boolean AnimatedContent, and every state change uses the
 * default content transform.
 */
package com.fenvilin.android.ui.community

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.fenvilin.android.utils.defaultContentTransform
import kotlin.jvm.internal.Lambda

/**
 * A singleton object is enough because nothing is captured.
 */
internal object RequestAccessSectionLambda1 : Lambda<ContentTransform>(1),
 Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        return defaultContentTransform()
    }
}
