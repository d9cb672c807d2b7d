/*
 * Click callback: every call runs the captured onClick once, adding nothing before or after it.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.Lambda

internal class MoreScreenKtUpdateAppItem11(val `$onClick`: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.`$onClick`.invoke();
    }
}
