/*
 * Returns the fragment from the wrapped FragmentOwnerProvider as a b0_2 on each call.
 */
package com.fenvilin.android.screens.scorecard.scoring

import V1.b0_2

class ViewModelStoreOwnerProvider(
    private val provider: FragmentOwnerProvider
) : Function0<b0_2> {
    override fun invoke(): b0_2 {
        return provider.invoke()
    }
}
