@file:JvmName("AppTypography")

package app.theme2

import android.annotation.SuppressLint
import androidx.compose.material3.Typography as ThemeTypography
import androidx.compose.ui.text.TextStyle as TextStyleHolder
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
 * Letter spacing is in em, so it scales with font size: display10's -0.04em at 64sp is -2.56sp.
 */
val typography = ThemeTypography(
    displayLarge = TextStyleHolder(
        fontSize = 64.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.04).em
    ),
    displayMedium = TextStyleHolder(
        fontSize = 40.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.02).em
    ),
    headlineMedium = TextStyleHolder(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.02).em
    ),
    titleLarge = TextStyleHolder(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = (-0.03).em
    ),
    bodyMedium = TextStyleHolder(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.02.em
    ),
    labelMedium = TextStyleHolder(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    labelLarge = TextStyleHolder(
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    bodyLarge = TextStyleHolder(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily
    ),
    labelSmall = TextStyleHolder(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.02.em
    )
)

/**
 * Each read of a get() property builds a new holder. The receiver is never used; the top-level
 * fontFamily is read instead. Same values as paragraph30.
 */
val ThemeTypography.style16Heavy get() = TextStyleHolder(
    fontWeight = FontWeight.ExtraBold,
    fontFamily = fontFamily,
    fontSize = 16.sp
)

val ThemeTypography.style16Regular get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 16.sp
)

/**
 * Same size and spacing as heading30 but with a different weight. -0.03em at 20sp is -0.6sp.
 */
val ThemeTypography.style20Tight get() = TextStyleHolder(
    fontWeight = FontWeight.Medium,
    fontFamily = fontFamily,
    fontSize = 20.sp,
    letterSpacing = (-0.03).em
)

val ThemeTypography.style14Regular get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 14.sp
)

/**
 * Same values as paragraph10. 0.02em at 14sp adds 0.28sp per character.
 */
val ThemeTypography.style14Loose get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 14.sp,
    letterSpacing = 0.02.em
)

/**
 * Same values as heading10. -0.02em at 40sp is -0.8sp.
 */
val ThemeTypography.style40Tight get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 40.sp,
    letterSpacing = (-0.02).em,
)

/**
 * Same values as heading20. -0.02em at 26sp is -0.52sp.
 */
val ThemeTypography.style26Tight get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 26.sp,
    letterSpacing = (-0.02).em,
)

/**
 * Same values as tag10.
 */
val ThemeTypography.style12Heavy get() = TextStyleHolder(
    fontWeight = FontWeight.ExtraBold,
    fontFamily = fontFamily,
    fontSize = 12.sp
)

val ThemeTypography.style12Regular get() = TextStyleHolder(
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamily,
    fontSize = 12.sp
)

val ThemeTypography.style12Colored
    @SuppressLint("ComposableNaming")
    @Composable
    get() = TextStyleHolder(
        color = LocalThemeColors.current.neutral100,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontSize = 12.sp,
        letterSpacing = 0.04.em
    )

/**
 * Same values as tag20. 0.02em at 10sp is 0.2sp.
 */
val ThemeTypography.style10Loose get() = TextStyleHolder(
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    fontSize = 10.sp,
    letterSpacing = 0.02.em
)

/**
 * The count on a navigation bar or tab badge: 10sp bold, as style10Loose.
 */
val ThemeTypography.badgeLabel get() = style10Loose

// Other names that callers import for the styles above.
val ThemeTypography.heroTitle get() = style40Tight
val ThemeTypography.headingStyle get() = style26Tight
val ThemeTypography.detailsStyle get() = style26Tight
val ThemeTypography.headlineStyle get() = style26Tight
val ThemeTypography.titleStyle get() = style20Tight
val ThemeTypography.titleTextStyle get() = style20Tight
val ThemeTypography.titleText get() = style20Tight
val ThemeTypography.titleStrong get() = style16Heavy
val ThemeTypography.titleSmallStrong get() = style16Heavy
val ThemeTypography.headerStyle get() = style16Heavy
val ThemeTypography.headerTextStyle get() = style16Heavy
val ThemeTypography.sectionHeader get() = style16Heavy
val ThemeTypography.sectionTitle get() = style16Heavy
val ThemeTypography.listHeader get() = style16Heavy
val ThemeTypography.rowTitle get() = style16Heavy
val ThemeTypography.nameStyle get() = style16Heavy
val ThemeTypography.bodyStyle get() = style14Regular
val ThemeTypography.body get() = style14Regular
val ThemeTypography.paragraph get() = style14Regular
val ThemeTypography.listBody get() = style14Regular
val ThemeTypography.supportingText get() = style14Regular
val ThemeTypography.textStyle get() = style14Regular
val ThemeTypography.sectionSubtitle get() = style14Regular
val ThemeTypography.labelStyle get() = style12Regular
val ThemeTypography.labelRegular get() = style12Regular
val ThemeTypography.labelStrong get() = style12Heavy
val ThemeTypography.labelXsmall get() = style10Loose
val ThemeTypography.labelMini get() = style10Loose
val ThemeTypography.buttonLabel get() = labelLarge
fun ThemeTypography.headlineStyle() = headlineStyle
fun ThemeTypography.titleStyle() = titleStyle
fun ThemeTypography.headerStyle() = headerStyle
fun ThemeTypography.bodyStyle() = bodyStyle
