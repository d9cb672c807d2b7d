/*
 * Supplies shared item bodies for a lazy list, each choosing by num either a j.m element built
 * from a modifier of 8, 24 or 36, or, for 9, an IconLabel row. The companion holds the twelve
 * prebuilt instances that callers reuse.
 */
package app.community.connection

import S3.j
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import b0.h_2
import components.IconLabel
import n0.l_2

class SpacerItems(
    val num: Int
) : (b_2, h_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: h_2, changed: Int) {
        // Nothing to recompose: skip the group
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            composer.R()
            return
        }
        // The values 2, 6, 7, 8, 10 and 11 and any number not listed fall to the 24 case, so
        // several instances render identically.
        when (num) {
            0, 1, 3, 4 -> j.m(composer, t_2.e(l_2.b, 8f))
            5 -> j.m(composer, t_2.e(l_2.b, 36f))
            9 -> IconLabel(2131231141, 2131886604, 0, composer)
            else -> j.m(composer, t_2.e(l_2.b, 24f))
        }
    }

    /**
     * Each instance is created once and shared, so item bodies need not be allocated per use; for
     * example, spacerLarge1 (2) gives 24, while spacerXLarge (5) gives 36.
     */
    companion object {
        @JvmField val spacerSmall1: SpacerItems = SpacerItems(0)
        @JvmField val spacerSmall2: SpacerItems = SpacerItems(1)
        @JvmField val spacerLarge1: SpacerItems = SpacerItems(2)
        @JvmField val spacerSmall3: SpacerItems = SpacerItems(3)
        @JvmField val spacerSmall4: SpacerItems = SpacerItems(4)
        @JvmField val spacerXLarge: SpacerItems = SpacerItems(5)
        @JvmField val spacerLarge2: SpacerItems = SpacerItems(6)
        @JvmField val spacerLarge3: SpacerItems = SpacerItems(7)
        @JvmField val spacerLarge4: SpacerItems = SpacerItems(8)
        @JvmField val iconRow: SpacerItems = SpacerItems(9)
        @JvmField val spacerLarge5: SpacerItems = SpacerItems(10)
        @JvmField val spacerLarge6: SpacerItems = SpacerItems(11)
    }
}
