/*
 * Fetches the view model store from the owner's current value each time it is called.
 */
package com.fenvilin.android.screens.scorecard.scoring

import V1.b0_2
import Yd.e_2

class ViewModelStoreProvider(
    private val owner: e_2<b0_2>
) : Function0<Any> {
    override fun invoke(): Any {
        return owner.value.getViewModelStore()
    }
}
