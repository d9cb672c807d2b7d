/*
 * Does nothing on bind, so the loading row shows only its inflated layout.
 */
package com.fenvilin.android.screens.course.details

internal object LoadingBindingHandler : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {}
}
