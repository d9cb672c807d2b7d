/*
 * Supplies the body of the screen's DisposableEffect, which registers an empty dispose callback,
 * so nothing is cleaned up when it leaves.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposableEffectContent(
    val fragment: CourseSearchFragment
) : DisposableEffectScope.() -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose { }
    }
}
