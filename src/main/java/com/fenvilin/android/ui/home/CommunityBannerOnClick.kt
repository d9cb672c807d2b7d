/*
 * Wraps a click callback and forwards each invocation to it unchanged.
 */
package com.fenvilin.android.ui.home

import kotlin.jvm.functions.Function0

internal class CommunityBannerOnClick(val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = onClick.invoke()
}
