/*
 * Does nothing; passed as the granted callback to LocationPermissionEffect.
 */
package com.fenvilin.android.screens.course.search

internal object EmptyGrantedAction : () -> Unit {
    override fun invoke() = Unit
}
