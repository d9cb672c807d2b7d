/*
 * Instagram click callback: every call runs the captured onInstagramClick once and does nothing
 * more.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreScreen92Lambda1(val `$onInstagramClick`: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.`$onInstagramClick`.invoke();
    }
}
