/*
 * Does nothing; passed as the denied callback to LocationPermissionEffect.
 */
package com.fenvilin.android.screens.course.search

internal object EmptyDeniedAction : () -> Unit {
    override fun invoke() = Unit
}
