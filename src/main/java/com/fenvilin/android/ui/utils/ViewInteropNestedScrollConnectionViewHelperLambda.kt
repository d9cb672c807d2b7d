/*
 * Creates a NestedScrollHelper on the connection's view and enables it before returning, so each
 * invoke yields a separate enabled helper.
 */
package com.fenvilin.android.ui.utils

import scroll.NestedScrollHelper

internal class ViewInteropNestedScrollConnectionViewHelperLambda(
    private val connection: ViewInteropNestedScrollConnection,
) : () -> NestedScrollHelper {
    override fun invoke(): NestedScrollHelper {
        val helper = NestedScrollHelper(connection.view)
        helper.setEnabled(true)
        return helper
    }
}
