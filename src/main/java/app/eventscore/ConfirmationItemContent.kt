/*
 * Renders one fixed piece of a score confirmation list per instance, chosen by the index the
 * object holds. Each instance is a three-argument composable whose invoke takes a LazyItemScope,
 * the Composer and a change bitmask. invoke first decides whether the call can be skipped, then
 * branches on index to draw a spacer, heading, icon, info row, section title or divider. Instances
 * keep no state beyond the index, so one object can be reused across every recomposition.
 */
package app.eventscore

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import functions.ComposableFunction3
import app.resources.ComposeUiHelpers
import infoicon.InfoIcons
import app.tz.UiHelpers
import texthelpers.ConfirmationTextHelpers
import app.theme2.LocalThemeColors
import typography.ThemeTypography

/**
 * index selects the branch in invoke: values 0 to 15 have their own branches, and every other
 * value, including 16 and negatives, draws a divider.
 */
class ConfirmationItemContent(val index: Int) : ComposableFunction3 {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as LazyItemScope
        val composer = p2 as Composer
        // Only the 0x01 and 0x10 bits of this mask are read below.
        val changed = (p3 as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Example: changed = 16 gives 16 and 0x11 = 16, so a skipping composer jumps past this
            // item, while changed = 17 gives 17, fails the test and redraws.
            composer.skipToGroupEnd()
            return Unit
        }
        // The branch is fixed at construction through index, so the same instance always draws the
        // same content.
        when (index) {
            0 -> {
                // Draws a 10.dp gap above the heading, then the heading text indented 16.dp on
                // each side.
                ComposeUiHelpers.EmptyBox(
                    composer, Modifier.height(10.dp)
                )
                val modifier = Modifier.padding(horizontal = 16.dp)
                val text = ComposeUiHelpers.getStringRes(composer, 2131888489)
                // Typography comes from LocalTypography and must be a ThemeTypography, or the cast
                // throws.
                val style = (composer.consume(LocalTypography) as ThemeTypography).headingStyle
                // Theme colors are read inside their own replaceable group
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(LocalThemeColors)
                composer.endReplaceableGroup()
                Text(
                    text = text,
                    modifier = modifier,
                    color = colors.textColor(),
                    style = style
                )
            }
            1 -> {
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(16.dp))
            }
            2 -> {
                // Draws a 28.dp gap, then a 48.dp icon tinted from the theme; with a null
                // contentDescription, accessibility services get no label for it.
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(28.dp))
                val modifier = Modifier.size(48.dp)
                val painter = UiHelpers.asDrawablePainter(2131231068, composer, 0)
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(LocalThemeColors)
                composer.endReplaceableGroup()
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    tint = colors.iconTint()
                )
            }
            3 -> {
                ComposeUiHelpers.EmptyBox(
                    composer, Modifier.height(28.dp)
                )
                // The subheading uses 12.dp horizontal padding, narrower than the heading's 16.dp.
                val modifier = Modifier.padding(horizontal = 12.dp)
                val text = ComposeUiHelpers.getStringRes(composer, 2131886143)
                val style = (composer.consume(LocalTypography) as ThemeTypography).subheadingStyle
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(LocalThemeColors)
                composer.endReplaceableGroup()
                Text(
                    text = text,
                    modifier = modifier,
                    color = colors.textColor(),
                    style = style
                )
            }
            4 -> {
                // Rows 4 to 6 differ only in their string resource and in the integer 1, 2 or 3
                // passed to InfoIcon; the trailing 6 is the same for all three.
                InfoIcons.InfoIcon(
                    ConfirmationTextHelpers.BuildConfirmationIconTitleText(
                        Modifier, 20.dp, composer, 2131886145, composer
                    ), null, composer, 1, 6
                )
            }
            5 -> {
                InfoIcons.InfoIcon(
                    ConfirmationTextHelpers.BuildConfirmationIconTitleText(
                        Modifier, 20.dp, composer, 2131886146, composer
                    ), null, composer, 2, 6
                )
            }
            6 -> {
                InfoIcons.InfoIcon(
                    ConfirmationTextHelpers.BuildConfirmationIconTitleText(
                        Modifier, 20.dp, composer, 2131886147, composer
                    ), null, composer, 3, 6
                )
            }
            7 -> {
                // Indexes 7 and 8 draw identical 20.dp spacers.
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(20.dp))
            }
            8 -> {
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(20.dp))
            }
            9 -> {
                // Indexes 9 to 13 each draw one section title with 12.dp horizontal padding and
                // the same trailing 48, differing only in the string resource.
                ComposeUiHelpers.SectionText(
                    ComposeUiHelpers.getStringRes(composer, 2131888525),
                    Modifier.padding(horizontal = 12.dp),
                    composer,
                    48
                )
            }
            10 -> {
                ComposeUiHelpers.SectionText(
                    ComposeUiHelpers.getStringRes(composer, 2131888529),
                    Modifier.padding(horizontal = 12.dp),
                    composer,
                    48
                )
            }
            11 -> {
                ComposeUiHelpers.SectionText(
                    ComposeUiHelpers.getStringRes(composer, 2131888528),
                    Modifier.padding(horizontal = 12.dp),
                    composer,
                    48
                )
            }
            12 -> {
                ComposeUiHelpers.SectionText(
                    ComposeUiHelpers.getStringRes(composer, 2131888527),
                    Modifier.padding(horizontal = 12.dp),
                    composer,
                    48
                )
            }
            13 -> {
                ComposeUiHelpers.SectionText(
                    ComposeUiHelpers.getStringRes(composer, 2131888526),
                    Modifier.padding(horizontal = 12.dp),
                    composer,
                    48
                )
            }
            14 -> {
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(24.dp))
            }
            15 -> {
                ComposeUiHelpers.EmptyBox(composer, Modifier.height(40.dp))
            }
            else -> {
                // Reached for index 16 and any index outside 0..15; draws a divider colored from
                // the theme.
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(LocalThemeColors)
                composer.endReplaceableGroup()
                HorizontalDivider(color = colors.dividerColor())
            }
        }
        return Unit
    }

    companion object {
        @JvmField val HeadingTextItem = ConfirmationItemContent(index = 0)

        @JvmField val SpacerItemTop = ConfirmationItemContent(index = 1)

        @JvmField val IconSpacerItem = ConfirmationItemContent(index = 2)

        @JvmField val SubheadingTextItem = ConfirmationItemContent(index = 3)

        @JvmField val InfoIconItemFirst = ConfirmationItemContent(index = 4)

        @JvmField val InfoIconItemSecond = ConfirmationItemContent(index = 5)

        @JvmField val InfoIconItemThird = ConfirmationItemContent(index = 6)

        @JvmField val SpacerItem20 = ConfirmationItemContent(index = 7)

        @JvmField val SpacerItemLarge = ConfirmationItemContent(index = 8)

        @JvmField val SubtitleTextItemFirst = ConfirmationItemContent(index = 9)

        @JvmField val SubtitleTextItemSecond = ConfirmationItemContent(index = 10)

        @JvmField val SubtitleTextItemThird = ConfirmationItemContent(index = 11)

        @JvmField val SubtitleTextItemFourth = ConfirmationItemContent(index = 12)

        @JvmField val SubtitleTextItemFifth = ConfirmationItemContent(index = 13)

        @JvmField val SpacerItem24 = ConfirmationItemContent(index = 14)

        @JvmField val SpacerItem40 = ConfirmationItemContent(index = 15)

        /**
         * Index 16 has no branch of its own in invoke, so this instance draws the theme divider.
         */
        @JvmField val ProgressIndicatorItem = ConfirmationItemContent(index = 16)
    }
}
