/*
 * An empty string callback that is passed as a row's menu action, so menu taps do nothing.
 */
package com.fenvilin.android.ui.community.connections

internal val NoOpMenuCallback: (String) -> Unit = {}
