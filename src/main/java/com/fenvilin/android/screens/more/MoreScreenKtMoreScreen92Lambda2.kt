/*
 * Facebook click callback: every call runs the captured onFacebookClick once and does nothing
 * more.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreScreen92Lambda2(val `$onFacebookClick`: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.`$onFacebookClick`.invoke();
    }
}
