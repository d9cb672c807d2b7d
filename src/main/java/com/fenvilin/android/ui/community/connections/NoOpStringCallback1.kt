/*
 * An empty string callback that is passed as a row's remove action, so remove taps do nothing.
 */
package com.fenvilin.android.ui.community.connections

internal val NoOpRemoveCallback: (String) -> Unit = {}
