/*
 * Loads R.drawable.ic_checkmark through xp.c0_2.D and passes it to material3 a1_2.a with a null
 * second argument and a modifier built from y0.j_2.c and t2_2.a. When changed masked with 0xb
 * equals 2 and H() holds, a0() runs instead.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import n0.g_2

// Checkmark icon drawn inside a checked player toggle.
internal object ComposableSingletonsProfileStatsRowDialogLambda1 : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            androidx.compose.material3.a1_2.a(
                xp.c0_2.D(R.drawable.ic_checkmark, composer),
                null,
                androidx.compose.foundation.layout.v_2.o(y0.j_2.c, androidx.compose.material3.t2_2.a),
                0L,
                composer,
                56,
                8,
            )
        }
    }
}
