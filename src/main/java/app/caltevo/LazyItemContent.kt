/*
 * Draws the fixed content of one lazy-list item, either CalteVoLabel text or an empty box, chosen
 * by an index set at construction. The companion object holds fourteen shared instances, one for
 * each index from 0 to 13. Because the class keeps no other state, each instance always takes the
 * same branch.
 */
package app.caltevo

import Si.o_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import app.resources.getEmptyBox
import app.resources.getStringRes
import b0.h_2
import com.fenvilin.android.screens.discs.edit.CalteVoLabel
import n0.l_2

/**
 * Any index outside 0..12, including the 13 used by footerRow, takes the else branch.
 */
class LazyItemContent(@JvmField val index: Int) : o_2<b_2, h_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: h_2, changed: Int) {
        // Nothing to draw again when the composer can skip this group.
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
            return
        }
        // Indices 4, 5, 8, 10 and 11 draw only an empty box sized 8, 24, 16, 8 and 16. Every other
        // index draws a CalteVoLabel with a string resource.
        when (index) {
            0 -> {
                // This is the same string resource used as the placeholder in DetailContent index
                // 1. Index 2 below likewise matches DetailContent index 2.
                CalteVoLabel(getStringRes(composer, 2131887008), composer, 0)
            }
            1 -> {
                CalteVoLabel(getStringRes(composer, 2131886965), composer, 0)
            }
            2 -> {
                CalteVoLabel(getStringRes(composer, 2131886978), composer, 0)
            }
            3 -> {
                CalteVoLabel(getStringRes(composer, 2131886969), composer, 0)
            }
            4 -> {
                getEmptyBox(composer, t_2.e(l_2.b, 8f))
            }
            5 -> {
                getEmptyBox(composer, t_2.e(l_2.b, 24f))
            }
            6 -> {
                CalteVoLabel(getStringRes(composer, 2131886972), composer, 0)
            }
            7 -> {
                CalteVoLabel(getStringRes(composer, 2131886968), composer, 0)
            }
            8 -> {
                getEmptyBox(composer, t_2.e(l_2.b, 16f))
            }
            9 -> {
                CalteVoLabel(getStringRes(composer, 2131887004), composer, 0)
            }
            10 -> {
                // By the code, spacerLarge (index 10) draws the same 8f box as spacerSmall (index
                // 4). iconRow (index 11) draws only a 16f box, the same as sectionFooter (index
                // 8).
                getEmptyBox(composer, t_2.e(l_2.b, 8f))
            }
            11 -> {
                getEmptyBox(composer, t_2.e(l_2.b, 16f))
            }
            12 -> {
                // titleRow shows the same string resource that TitleHolder stores in title.
                CalteVoLabel(getStringRes(composer, 2131886970), composer, 0)
            }
            else -> {
                // The same resource serves as the placeholder for DetailContent index 0 and is
                // also loaded in TitleHolder's init.
                CalteVoLabel(getStringRes(composer, 2131886979), composer, 0)
            }
        }
    }

    companion object {
        @JvmField val sectionTitle = LazyItemContent(index = 0)
        @JvmField val sectionSubtitle = LazyItemContent(index = 1)
        @JvmField val sectionNote = LazyItemContent(index = 2)
        @JvmField val sectionHeader = LazyItemContent(index = 3)
        @JvmField val spacerSmall = LazyItemContent(index = 4)
        @JvmField val spacerMedium = LazyItemContent(index = 5)
        @JvmField val labelRow = LazyItemContent(index = 6)
        @JvmField val labelRowAlt = LazyItemContent(index = 7)
        @JvmField val sectionFooter = LazyItemContent(index = 8)
        @JvmField val sectionDivider = LazyItemContent(index = 9)
        @JvmField val spacerLarge = LazyItemContent(index = 10)
        @JvmField val iconRow = LazyItemContent(index = 11)
        @JvmField val titleRow = LazyItemContent(index = 12)
        @JvmField val footerRow = LazyItemContent(index = 13)
    }
}
