/*
 * Does nothing on bind, so the spacer row shows only its inflated layout.
 */
package com.fenvilin.android.screens.course.details

internal object SpacerBindingHandler : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {}
}
