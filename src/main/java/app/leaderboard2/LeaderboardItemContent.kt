/*
 * Renders one fixed leaderboard item picked by index: 0 builds a layout node holding the localized
 * leaders title, 1 a section spacer, 2 a section divider and any other value a footer. The
 * companion holds one instance per case for callers to reuse. invoke casts its second argument to
 * the composer and its third to change flags. It skips all work when the flags and the composer
 * allow it, and always returns Unit.
 */
package app.leaderboard2

import Si.o_2
import app.shared.R
import b0.h_2
import components.HeaderItem
import leaderboardui.SectionDivider
import leaderboardui.SectionFooter
import leaderboardui.SectionSpacer
import n0.l_2
import p2.a_2

class LeaderboardItemContent(val index: Int) : o_2 {

    /**
     * Only indices 0 to 2 differ; any larger index, such as footerItem's 3, takes the footer
     * branch.
     */
    companion object {
        val titleItem = LeaderboardItemContent(0)

        val spacerItem = LeaderboardItemContent(1)
        val dividerItem = LeaderboardItemContent(2)
        val footerItem = LeaderboardItemContent(3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as h_2
        // Skipping needs bit 0x10 set and bit 0x01 clear: changed = 16 gives 16 and may skip,
        // while 17 gives 17 and always renders.
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            when (index) {
                0 -> {
                    // Column node holding the title and a trailing spacer
                    val measurePolicy = D.m_2.a(
                        androidx.compose.foundation.layout.c_2.c,
                        n0.c_2.n,
                        composer,
                        0
                    )
                    val impl = composer as androidx.compose.runtime.d_2
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val modifier = l_2.b
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    // The factory reaches l only when impl.O is true; otherwise m0 is called
                    // instead.
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written when impl.O is true or when L() no longer matches
                    // the hash read from P, so an unchanged hash on a later pass costs no write.
                    if (impl.O || impl.L() != compositeKeyHash) {
                        a_2.y(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    val titleModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12f, 0.0f, 2)
                    HeaderItem(
                        S3.j.J(
                            composer,
                            R.string.screen_title_leaders
                        ),
                        titleModifier,
                        composer,
                        48,
                        0
                    )
                    Ac.v_2.r(8f, impl, composer, modifier, true)
                }

                1 -> {
                    // Spacer, divider and footer share one modifier built from 12f, 16f and l_2.b,
                    // and the same flag value 6.
                    SectionSpacer(
                        androidx.compose.foundation.layout.a_2.r(12f, 16f, l_2.b),
                        composer,
                        6
                    )
                }

                2 -> {
                    SectionDivider(
                        androidx.compose.foundation.layout.a_2.r(12f, 16f, l_2.b),
                        composer,
                        6
                    )
                }

                else -> {
                    SectionFooter(
                        androidx.compose.foundation.layout.a_2.r(12f, 16f, l_2.b),
                        composer,
                        6
                    )
                }
            }
        }
        return Unit
    }
}
