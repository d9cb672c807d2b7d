/*
 * Builds the app's text styles: a font family from six bundled font resources, a Material 3
 * Typography for the theme, and Typography extension properties with fixed sizes, weights and
 * letter spacing. Each style property creates a new TextStyle on every read, and all but
 * buttonLabel ignore their receiver, so passing a different Typography to a theme does not change
 * them. Many alias properties and four functions forward to these styles, so editing one base
 * style changes every alias built on it. Only style12Colored needs a composition, because it reads
 * a theme color.
 */
@file:JvmName("AppTypography")

package app.theme2

import android.annotation.SuppressLint
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.fenvilin.android.R

// TT Firs Neue in three weights, each upright and italic.
val fontFamily = FontFamily(
    listOf(
        *arrayOf(
            Font(R.font.ttfirsneue_heavy, FontWeight.ExtraBold),
            Font(R.font.ttfirsneue_heavy_italic, FontWeight.ExtraBold, FontStyle.Italic),
            Font(R.font.ttfirsneue_bold, FontWeight.Bold),
            Font(R.font.ttfirsneue_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.ttfirsneue_regular, FontWeight.Normal),
            Font(R.font.ttfirsneue_regular_italic, FontWeight.Normal, FontStyle.Italic),
        )
    )
)

/**
 * Slots not named here keep the Material 3 constructor defaults, which do not use fontFamily.
 * Letter spacing is in em and scales with font size: displayLarge at 64sp with -0.04em reduces
 * spacing by 2.56sp per character.
 */
val typography = Typography(
    displayLarge = TextStyle(
        fontSize = 64.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.04).em
    ),
    displayMedium = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.02).em
    ),
    headlineMedium = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.02).em
    ),
    titleLarge = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = (-0.03).em
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.02.em
    ),
    labelMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    labelLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.02.em
    )
)

/**
 * Same size and weight as typography.bodyLarge but built on its own, so editing one does not
 * change the other; no color is set, so Text takes it from the surrounding content color.
 */
val Typography.style16Heavy get() = TextStyle(
    fontWeight = FontWeight.ExtraBold,
    fontFamily = fontFamily,
    fontSize = 16.sp
)

val Typography.style16Regular get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 16.sp
)

/**
 * Like titleLarge at 20sp and -0.03em, but with Medium weight rather than Bold.
 */
val Typography.style20Tight get() = TextStyle(
    fontWeight = FontWeight.Medium,
    fontFamily = fontFamily,
    fontSize = 20.sp,
    letterSpacing = (-0.03).em
)

val Typography.style14Regular get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 14.sp
)

/**
 * Matches bodyMedium: 0.02em at 14sp adds 0.28sp per character.
 */
val Typography.style14Loose get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 14.sp,
    letterSpacing = 0.02.em
)

/**
 * Same values as displayMedium; heroTitle forwards here.
 */
val Typography.style40Tight get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 40.sp,
    letterSpacing = (-0.02).em,
)

/**
 * Same values as headlineMedium; headingStyle, detailsStyle and headlineStyle all forward here.
 */
val Typography.style26Tight get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 26.sp,
    letterSpacing = (-0.02).em,
)

val Typography.style12Heavy get() = TextStyle(
    fontWeight = FontWeight.ExtraBold,
    fontFamily = fontFamily,
    fontSize = 12.sp
)

val Typography.style12Regular get() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 12.sp
)

/**
 * Must be read inside a composition because LocalThemeColors.current resolves the color from the
 * nearest provider; the lint suppression covers the getter's naming check. Unlike the other styles
 * it carries a color, which takes precedence over the surrounding content color unless Text is
 * given its own.
 */
val Typography.style12Colored
    @SuppressLint("ComposableNaming")
    @Composable
    get() = TextStyle(
        color = LocalThemeColors.current.neutral100,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontSize = 12.sp,
        letterSpacing = 0.04.em
    )

/**
 * Matches labelSmall; badgeLabel, labelXsmall and labelMini resolve here.
 */
val Typography.style10Loose get() = TextStyle(
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    fontSize = 10.sp,
    letterSpacing = 0.02.em
)

/**
 * The count on a navigation bar or tab badge: 10sp bold, as style10Loose.
 */
val Typography.badgeLabel get() = style10Loose

// Other names that callers import for the styles above.
val Typography.heroTitle get() = style40Tight
/**
 * Each alias reads its base style on every access, so it also yields a new TextStyle each time.
 */
val Typography.headingStyle get() = style26Tight
val Typography.detailsStyle get() = style26Tight
val Typography.headlineStyle get() = style26Tight
val Typography.titleStyle get() = style20Tight
val Typography.titleTextStyle get() = style20Tight
val Typography.titleText get() = style20Tight
val Typography.titleStrong get() = style16Heavy
val Typography.titleSmallStrong get() = style16Heavy
val Typography.headerStyle get() = style16Heavy
val Typography.headerTextStyle get() = style16Heavy
val Typography.sectionHeader get() = style16Heavy
val Typography.sectionTitle get() = style16Heavy
val Typography.listHeader get() = style16Heavy
val Typography.rowTitle get() = style16Heavy
val Typography.nameStyle get() = style16Heavy
val Typography.bodyStyle get() = style14Regular
val Typography.body get() = style14Regular
val Typography.paragraph get() = style14Regular
val Typography.listBody get() = style14Regular
val Typography.supportingText get() = style14Regular
val Typography.textStyle get() = style14Regular
val Typography.sectionSubtitle get() = style14Regular
val Typography.labelStyle get() = style12Regular
val Typography.labelRegular get() = style12Regular
val Typography.labelStrong get() = style12Heavy
val Typography.labelXsmall get() = style10Loose
val Typography.labelMini get() = style10Loose
/**
 * The only alias that reads from its receiver, so it follows whichever Typography it is called on.
 */
val Typography.buttonLabel get() = labelLarge
/**
 * These functions share names with the properties above; Kotlin tells them apart by the call
 * parentheses, and each returns the same style as its property.
 */
fun Typography.headlineStyle() = headlineStyle
fun Typography.titleStyle() = titleStyle
fun Typography.headerStyle() = headerStyle
fun Typography.bodyStyle() = bodyStyle
