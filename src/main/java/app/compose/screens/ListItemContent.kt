/*
 * Supplies fixed lazy-list item content chosen by kind. Each invoke call unpacks its three
 * arguments as the item scope, the composer and an integer change mask, then either calls R() or
 * produces content. Kinds 4, 7 and 12, and every value no case matches, pass a ResourceText built
 * from a fixed id to AppHelpers.InfoText. Every other case reads ThemeColors from LocalThemeColors
 * between Y and p(false) and passes its dividerColor() to c_2.i. The companion holds one shared
 * instance per kind from 0 to 14.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import app.context.AppHelpers
import functions.ComposableFunction3
import text.ResourceText
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

/** Content of a single lazy list item: a divider or a note text, selected by [kind]. */
class ListItemContent(
    val kind: Int
) : ComposableFunction3 {

    /**
     * a must be a LazyItemScope, b a Composer that is also a ComposerImpl, and c a Number. Other
     * types make the casts throw ClassCastException, and c is cut down to an Int by toInt().
     */
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        // Any kind outside 0 to 13 falls to the else branch, so ListItemContent(14), a negative
        // kind and ListItemContent(99) all take the fourth note's path.
        when (kind) {
            0 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                // The mask test keeps only bits 0 and 4. With changed = 16 the result is 16, so
                // B() is consulted. With 17 the result is 17 and with 0 it is 0, so both go
                // straight to the content without asking B().
                val impl = composer as ComposerImpl
                // Nothing changed and the composer can skip this group
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                // Every divider case passes the same fixed key 1576339633 to Y, and p(false)
                // follows right after the theme read. That read is the only work between the two
                // calls.
                impl.Y(1576339633)
                // The value from LocalThemeColors.local is cast to ThemeColors, so a value of any
                // other type throws here.
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                // c_2.i gets null, 1f, the theme's divider colour, the composer and the constants
                // 48 and 1. Every divider case passes these same values, so nothing in those
                // eleven cases tells the kinds apart.
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            // Same body as kind 0. Kinds 1, 2, 3, 5, 6, 8, 9, 10, 11 and 13 repeat it unchanged,
            // so an edit to one divider case has to be copied to all of them to keep them alike.
            1 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            2 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            3 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            // Note case. Unlike the divider cases, it neither calls Y nor reads the theme, and its
            // only input besides the composer is the fixed resource id.
            4 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                // This is the divider test inverted by De Morgan's law. It calls InfoText when the
                // masked bits differ from 16 or B() returns false, and otherwise reaches R().
                if ((changed and 0x11) != 16 || !(composer as ComposerImpl).B()) {
                    // InfoText receives the ResourceText, the composer and 0. The return after it
                    // keeps R() from running once InfoText has been called.
                    AppHelpers.InfoText(
                        ResourceText(2131888618),
                        composer,
                        0
                    )
                    return
                }
                (composer as ComposerImpl).R()
            }

            5 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            6 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            // Second note case: the same logic as kind 4, with its own resource id.
            7 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                if ((changed and 0x11) != 16 || !(composer as ComposerImpl).B()) {
                    AppHelpers.InfoText(
                        ResourceText(2131886261),
                        composer,
                        0
                    )
                    return
                }
                (composer as ComposerImpl).R()
            }

            8 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            9 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            10 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            11 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            // Third note case. Only divider kind 13 lies between it and the fourth note in the
            // else branch.
            12 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                if ((changed and 0x11) != 16 || !(composer as ComposerImpl).B()) {
                    AppHelpers.InfoText(
                        ResourceText(2131886683),
                        composer,
                        0
                    )
                    return
                }
                (composer as ComposerImpl).R()
            }

            13 -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                val impl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && impl.B()) {
                    impl.R()
                    return
                }

                impl.Y(1576339633)
                val colors = impl.k(LocalThemeColors.local) as ThemeColors
                impl.p(false)
                androidx.compose.material3.c_2.i(
                    null,
                    1f,
                    colors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }

            else -> {
                val scope = a as LazyItemScope
                val composer = b as Composer
                val changed = (c as Number).toInt()

                // The else branch covers kind 14 and every unmatched value, so there is no range
                // check on kind anywhere.
                if ((changed and 0x11) != 16 || !(composer as ComposerImpl).B()) {
                    AppHelpers.InfoText(
                        ResourceText(2131888555),
                        composer,
                        0
                    )
                    return
                }
                (composer as ComposerImpl).R()
            }
        }
    }

    /**
     * Shared instances, declared in kind order, so each name's kind equals its position counting
     * from 0. The notes fall on 4, 7, 12 and 14, and the dividers fill the remaining eleven slots.
     */
    companion object {
        /**
         * An instance holds nothing but kind, so one object can be reused for many list rows
         * without carrying per-row state.
         */
        val firstDivider = ListItemContent(0)
        val secondDivider = ListItemContent(1)
        val thirdDivider = ListItemContent(2)
        val fourthDivider = ListItemContent(3)
        /**
         * firstNote has kind 4, so it takes the InfoText case even though it sits among the
         * divider names.
         */
        val firstNote = ListItemContent(4)
        val fifthDivider = ListItemContent(5)
        val sixthDivider = ListItemContent(6)
        val secondNote = ListItemContent(7)
        val seventhDivider = ListItemContent(8)
        val eighthDivider = ListItemContent(9)
        val ninthDivider = ListItemContent(10)
        val tenthDivider = ListItemContent(11)
        val thirdNote = ListItemContent(12)
        val eleventhDivider = ListItemContent(13)
        /**
         * fourthNote's kind 14 has no case of its own and reaches the else branch.
         */
        val fourthNote = ListItemContent(14)
    }
}
