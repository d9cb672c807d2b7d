package com.fenvilin.android.screens.stats

import re.b_2

/**
 * No item data is written into the views, so a recycled row needs no reset.
 */
internal object PuttingSetup : (b_2) -> Unit {
    override fun invoke(holder: b_2) {
        // Static section: nothing to bind.
    }
}
