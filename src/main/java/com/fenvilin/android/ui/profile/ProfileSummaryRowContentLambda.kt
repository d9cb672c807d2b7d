/*
 * A recomposition lambda that draws ProfileSummaryRow again with the summary and callbacks it
 * captured.
 */
package com.fenvilin.android.ui.profile

import Dd.p
import Qd.a_2
import Qd.e_2
import T.j_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

internal class ProfileSummaryRowContentLambda(
    @JvmField val summary: io.ktor.utils.io.internal.p,
    @JvmField val onEdit: a_2<p>,
    @JvmField val onDelete: a_2<p>,
    @JvmField val changed: Int
) : Lambda<p>(2), e_2<d_2, Int, p> {

    override fun invoke(composer: d_2, flags: Int): p {
        // Passes the captured changed value with bit 0 set (4 becomes 5), and does not use the
        // incoming flags.
        ProfileSummaryKt.ProfileSummaryRow(summary, onEdit, onDelete, composer, j_2.M(changed or 1))
        return p.a
    }
}
