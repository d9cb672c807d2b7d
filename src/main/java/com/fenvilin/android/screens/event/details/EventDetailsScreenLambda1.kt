/*
 * Shared, stateless callback (INSTANCE) that, given composer2 and a flags number, either calls Q()
 * or emits an AppBarTitle whose text is looked up from R.string.event_overview.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarKt
import ie.q
import Yf.ComposeStringsKt
import we.e_2

internal class EventDetailsScreenLambda1 : e_2 {

    /**
     * For example, num 2 masked with 0xb stays 2, so D() decides, while num 3 gives 3 and the
     * title is emitted.
     */
    override fun invoke(composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        // Skip when the parameters are unchanged and the composer allows skipping
        if (((num as Number).toInt() and 0xb) == 2 && composer2.D()) {
            composer2.Q()
        } else {
            AppBarKt.AppBarTitle(0, composer2, ComposeStringsKt.stringResource(R.string.event_overview, composer2))
        }
        return q.a
    }

    companion object {
        @JvmField
        val INSTANCE = EventDetailsScreenLambda1()
    }
}
