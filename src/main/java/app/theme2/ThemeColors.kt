/*
 * Declares the app's palette as abstract getters that return packed colour values as Long, then
 * layers Compose views over them. The views are member properties and functions under other names,
 * a few member getters that pass the Long through, and top-level extension properties named after
 * each getter. Every Color view rebuilds its colour on each read by reinterpreting the Long's bits
 * as the ULong that a Color wraps. Implementers therefore supply only the abstract getters, and
 * every other name follows from them.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * The app's colour set, read through LocalThemeColors. Implemented by DefaultLightExtendedThemeColors,
 * DefaultDarkExtendedThemeColors and UnspecifiedThemeColors, whose getters return packed Color values.
 */
interface ThemeColors {
    /**
     * Each getter must return a value already packed in Compose's Color layout, not a plain ARGB
     * int widened to Long. For an sRGB colour the ARGB bits sit in the high 32 bits, so opaque
     * 0xFF112233 is stored as 0xFF11223300000000, which as a signed Long is negative; toULong
     * keeps all 64 bits as they are.
     */
    fun getNeutral300(): Long
    fun getNeutral200(): Long
    fun getNeutral100(): Long
    fun getWhite(): Long
    /**
     * The primary scale here runs from 800 to 200, and the neutral scale above runs from 300 to
     * 100. A shade outside them needs a new abstract member, which every implementing class must
     * then override.
     */
    fun getPrimary800(): Long
    fun getPrimary700(): Long
    fun getPrimary600(): Long
    fun getPrimary500(): Long
    fun getPrimary400(): Long
    fun getPrimary300(): Long
    fun getPrimary200(): Long
    /**
     * Secondary shades run from 700 to 200, while Success, Error and Warning have only the steps
     * listed, so for example there is no getError300.
     */
    fun getSecondary700(): Long
    fun getSecondary600(): Long
    fun getSecondary500(): Long
    fun getSecondary400(): Long
    fun getSecondary300(): Long
    fun getSecondary200(): Long
    fun getSuccess500(): Long
    fun getSuccess400(): Long
    fun getSuccess200(): Long
    fun getError500(): Long
    fun getError400(): Long
    fun getWarning500(): Long
    fun getWarning400(): Long
    /**
     * Text roles follow, and most text-like aliases below route to getText, getSecondaryText,
     * getSubtleText or getMutedText rather than to a numbered shade.
     */
    fun getText(): Long
    fun getSubtleText(): Long
    fun getMutedText(): Long
    fun getSecondaryText(): Long
    fun getSecondaryTextInverse(): Long
    fun getSuccessText(): Long
    fun getWarningText(): Long
    fun getErrorText(): Long
    fun getPurpleText(): Long
    fun getPinkText(): Long
    fun getBackground(): Long
    fun getDivider(): Long
    fun getBackgroundAccent1(): Long
    fun getBackgroundAccent2(): Long
    fun getBackgroundAccent3(): Long
    fun getWarmBackground(): Long
    fun getWarmBackgroundAccent1(): Long
    fun getWarmBackgroundAccent2(): Long
    /**
     * There is one colour per named score result, from ace down to triple bogey or worse.
     */
    fun getAce(): Long
    fun getCondor(): Long
    fun getAlbatross(): Long
    fun getEagle(): Long
    fun getBirdie(): Long
    fun getPar(): Long
    fun getBogey(): Long
    fun getDoubleBogey(): Long
    fun getTripleBogeyPlus(): Long
    /**
     * These field and selection backgrounds are separate getters from the Success, Warning and
     * Error shades above, so each implementer sets them on their own.
     */
    fun getSuccessFieldBackground(): Long
    fun getWarningFieldBackground(): Long
    fun getErrorFieldBackground(): Long
    fun getDeleteSelectionBackground(): Long
    fun getOrangeFieldBackground(): Long
    fun getBrandOrange(): Long
    fun getFairwayGreen(): Long
    fun getObRed(): Long
    fun getPinkUtility(): Long
    fun getPurpleBackground(): Long
    fun getPurpleAccent(): Long
    fun getLocationTrack(): Long
    /**
     * This is the last abstract member: everything after it has a default body and needs no
     * override.
     */
    fun getLocationTrackBorder(): Long

    // Other names that callers use for the colours above; members, so that no import is needed.
    val textPrimary: Color get() = Color(getText().toULong())
    /**
     * A property and a function may share a name in Kotlin, so textSecondary here and
     * textSecondary() further down coexist, and both read getSecondaryText.
     */
    val textSecondary: Color get() = Color(getSecondaryText().toULong())
    val dividerColor: Color get() = Color(getDivider().toULong())
    /**
     * accent, primary, blue, link, info, selected and several more all read getPrimary500, so they
     * change together when an implementer changes that one getter.
     */
    val accent: Color get() = Color(getPrimary500().toULong())
    val divider: Color get() = Color(getDivider().toULong())
    val textColor: Color get() = Color(getText().toULong())
    val primaryText: Color get() = Color(getText().toULong())
    val primary: Color get() = Color(getPrimary500().toULong())
    val surface: Color get() = Color(getBackground().toULong())
    val secondaryContent: Color get() = Color(getSecondaryText().toULong())
    val secondaryText: Color get() = Color(getSecondaryText().toULong())
    val iconTint: Color get() = Color(getText().toULong())
    val primary_500: Color get() = Color(getPrimary500().toULong())
    /**
     * onAccent and onBadge both read getWhite, not a text getter, so they follow whatever each
     * implementer returns for white.
     */
    val onAccent: Color get() = Color(getWhite().toULong())
    val cardBackground: Color get() = Color(getBackground().toULong())
    val foreground: Color get() = Color(getText().toULong())
    val secondary: Color get() = Color(getSecondary500().toULong())
    val accent_300: Color get() = Color(getPrimary300().toULong())
    val primaryContent: Color get() = Color(getText().toULong())
    val backgroundColor: Color get() = Color(getBackground().toULong())
    val text_default: Color get() = Color(getText().toULong())
    val headerBackground: Color get() = Color(getBackground().toULong())
    val headerContent: Color get() = Color(getText().toULong())
    val progressIndicator: Color get() = Color(getPrimary500().toULong())
    val outline: Color get() = Color(getDivider().toULong())
    val bodyText: Color get() = Color(getText().toULong())
    val iconColor: Color get() = Color(getText().toULong())
    /**
     * disabled reads getMutedText while inactive reads getNeutral200, so the two come from
     * different getters.
     */
    val disabled: Color get() = Color(getMutedText().toULong())
    val screenBackground: Color get() = Color(getBackground().toULong())
    val background: Color get() = Color(getBackground().toULong())
    val text: Color get() = Color(getText().toULong())
    val borderColor: Color get() = Color(getDivider().toULong())
    val fairway: Color get() = Color(getFairwayGreen().toULong())
    /**
     * badge and badgeColor read getError500, as does badge() below.
     */
    val badge: Color get() = Color(getError500().toULong())
    val border: Color get() = Color(getDivider().toULong())
    /**
     * accent_100 reads getPrimary200, because the primary scale has no 100 step; accent_300 above
     * reads getPrimary300.
     */
    val accent_100: Color get() = Color(getPrimary200().toULong())
    val primary_400: Color get() = Color(getPrimary400().toULong())
    /**
     * strokeStrong and gray read getNeutral300, whereas strokeNom, strokeWeak, border, borderColor
     * and outline all read getDivider.
     */
    val strokeStrong: Color get() = Color(getNeutral300().toULong())
    val tabIndicator: Color get() = Color(getPrimary500().toULong())
    val headerText: Color get() = Color(getText().toULong())
    val pageIndicatorSelected: Color get() = Color(getPrimary500().toULong())
    /**
     * pageIndicatorUnselected, unselectedBackground, backgroundSecondary and chipBackground()
     * below share getBackgroundAccent1.
     */
    val pageIndicatorUnselected: Color get() = Color(getBackgroundAccent1().toULong())
    val sectionTitle: Color get() = Color(getText().toULong())
    val iconSecondary: Color get() = Color(getSecondaryText().toULong())
    val warningText: Color get() = Color(getWarningText().toULong())
    val inactive: Color get() = Color(getNeutral200().toULong())
    val overlayBackground: Color get() = Color(getBackground().toULong())
    val backgroundComponent: Color get() = Color(getBackground().toULong())
    val strokeNom: Color get() = Color(getDivider().toULong())
    val strokeWeak: Color get() = Color(getDivider().toULong())
    val text_placeholder: Color get() = Color(getSubtleText().toULong())
    val viewBackground: Color get() = Color(getBackground().toULong())
    val mainSurfaceHighOverlay: Color get() = Color(getBackground().toULong())
    val link: Color get() = Color(getPrimary500().toULong())
    val success: Color get() = Color(getSuccess500().toULong())
    val info: Color get() = Color(getPrimary500().toULong())
    val warning: Color get() = Color(getWarning500().toULong())
    val selected: Color get() = Color(getPrimary500().toULong())
    val onBadge: Color get() = Color(getWhite().toULong())
    /**
     * selectedBackground reads getPrimary200 and pairs with selected, which reads getPrimary500.
     */
    val selectedBackground: Color get() = Color(getPrimary200().toULong())
    val unselectedBackground: Color get() = Color(getBackgroundAccent1().toULong())
    val gray: Color get() = Color(getNeutral300().toULong())
    val orange: Color get() = Color(getBrandOrange().toULong())
    val blue: Color get() = Color(getPrimary500().toULong())
    val green: Color get() = Color(getFairwayGreen().toULong())
    /**
     * yellow reads the lighter warning step, getWarning400, while warning above reads
     * getWarning500.
     */
    val yellow: Color get() = Color(getWarning400().toULong())
    val backgroundSecondary: Color get() = Color(getBackgroundAccent1().toULong())
    val textSubtleColor: Color get() = Color(getSubtleText().toULong())
    val actionColor: Color get() = Color(getPrimary500().toULong())
    val badgeColor: Color get() = Color(getError500().toULong())
    /**
     * The functions from here on repeat many property names as calls, so a caller may write either
     * colors.divider or colors.divider(), and both read getDivider.
     */
    fun textPrimary(): Color = Color(getText().toULong())
    fun textSecondary(): Color = Color(getSecondaryText().toULong())
    fun dividerColor(): Color = Color(getDivider().toULong())
    fun divider(): Color = Color(getDivider().toULong())
    fun textColor(): Color = Color(getText().toULong())
    fun primaryText(): Color = Color(getText().toULong())
    fun surface(): Color = Color(getBackground().toULong())
    fun primaryTextColor(): Color = Color(getText().toULong())
    fun secondaryContent(): Color = Color(getSecondaryText().toULong())
    fun secondaryText(): Color = Color(getSecondaryText().toULong())
    fun iconTint(): Color = Color(getText().toULong())
    fun secondary(): Color = Color(getSecondary500().toULong())
    fun primaryContent(): Color = Color(getText().toULong())
    fun backgroundColor(): Color = Color(getBackground().toULong())
    fun headerBackground(): Color = Color(getBackground().toULong())
    fun secondaryTextColor(): Color = Color(getSecondaryText().toULong())
    fun progressIndicator(): Color = Color(getPrimary500().toULong())
    fun titleTextColor(): Color = Color(getText().toULong())
    fun onSurface(): Color = Color(getText().toULong())
    fun chipBackground(): Color = Color(getBackgroundAccent1().toULong())
    fun badge(): Color = Color(getError500().toULong())
    fun progressColor(): Color = Color(getPrimary500().toULong())
    /**
     * satelliteLineColor, lineColor and insideLineColor read getWhite, while obLineColor reads
     * getObRed.
     */
    fun satelliteLineColor(): Color = Color(getWhite().toULong())
    fun lineColor(): Color = Color(getWhite().toULong())
    fun tabIndicator(): Color = Color(getPrimary500().toULong())
    fun countTextColor(): Color = Color(getSecondaryText().toULong())
    fun outlinedButtonTextColor(): Color = Color(getPrimary500().toULong())
    fun selectedBorderColor(): Color = Color(getPrimary500().toULong())
    fun white(): Color = Color(getWhite().toULong())
    fun highlight(): Color = Color(getPrimary500().toULong())
    fun placeholderIcon(): Color = Color(getSubtleText().toULong())
    fun placeholderText(): Color = Color(getSubtleText().toULong())
    /**
     * highlightBackground reads getPrimary200 and highlightText reads getPrimary700, two steps of
     * the same primary scale.
     */
    fun highlightBackground(): Color = Color(getPrimary200().toULong())
    fun highlightText(): Color = Color(getPrimary700().toULong())
    fun surfaceBackground(): Color = Color(getBackground().toULong())
    fun chipText(): Color = Color(getText().toULong())
    fun onSurfaceVariant(): Color = Color(getSecondaryText().toULong())
    fun obLineColor(): Color = Color(getObRed().toULong())
    fun insideLineColor(): Color = Color(getWhite().toULong())
    fun titleColor(): Color = Color(getText().toULong())
    fun subtitleColor(): Color = Color(getSecondaryText().toULong())
    fun accentColor(): Color = Color(getPrimary500().toULong())
    fun icon(): Color = Color(getText().toULong())
    fun loaderColor(): Color = Color(getPrimary500().toULong())
    /**
     * positiveScoreColor reads getSuccessText, the text role, not a Success shade.
     */
    fun positiveScoreColor(): Color = Color(getSuccessText().toULong())
    /**
     * These seven members return the packed Long unchanged rather than a Color, each forwarding to
     * one abstract getter. A caller that needs a Color must wrap the value itself with
     * Color(value.toULong()).
     */
    fun getTextColor(): Long = getText()
    fun getTextSecondary(): Long = getSecondaryText()
    fun getTextPrimary(): Long = getText()
    /**
     * getTextDisabled forwards to getMutedText, the same source as the disabled property.
     */
    fun getTextDisabled(): Long = getMutedText()
    fun getPrimary(): Long = getPrimary500()
    /**
     * getLineColor forwards to getWhite, the same source as lineColor().
     */
    fun getLineColor(): Long = getWhite()
    fun getContainerColor(): Long = getBackground()
}

// Kotlin callers read each colour as a Color.
val ThemeColors.neutral300: Color get() = Color(getNeutral300().toULong())
/**
 * Each extension calls its getter on every read with no caching, so a getter whose result changes
 * is seen at once.
 */
val ThemeColors.neutral200: Color get() = Color(getNeutral200().toULong())
val ThemeColors.neutral100: Color get() = Color(getNeutral100().toULong())
val ThemeColors.white: Color get() = Color(getWhite().toULong())
val ThemeColors.primary800: Color get() = Color(getPrimary800().toULong())
val ThemeColors.primary700: Color get() = Color(getPrimary700().toULong())
val ThemeColors.primary600: Color get() = Color(getPrimary600().toULong())
val ThemeColors.primary500: Color get() = Color(getPrimary500().toULong())
val ThemeColors.primary400: Color get() = Color(getPrimary400().toULong())
val ThemeColors.primary300: Color get() = Color(getPrimary300().toULong())
val ThemeColors.primary200: Color get() = Color(getPrimary200().toULong())
val ThemeColors.secondary700: Color get() = Color(getSecondary700().toULong())
val ThemeColors.secondary600: Color get() = Color(getSecondary600().toULong())
val ThemeColors.secondary500: Color get() = Color(getSecondary500().toULong())
val ThemeColors.secondary400: Color get() = Color(getSecondary400().toULong())
val ThemeColors.secondary300: Color get() = Color(getSecondary300().toULong())
val ThemeColors.secondary200: Color get() = Color(getSecondary200().toULong())
val ThemeColors.success500: Color get() = Color(getSuccess500().toULong())
val ThemeColors.success400: Color get() = Color(getSuccess400().toULong())
val ThemeColors.success200: Color get() = Color(getSuccess200().toULong())
val ThemeColors.error500: Color get() = Color(getError500().toULong())
val ThemeColors.error400: Color get() = Color(getError400().toULong())
val ThemeColors.warning500: Color get() = Color(getWarning500().toULong())
val ThemeColors.warning400: Color get() = Color(getWarning400().toULong())
/**
 * Extension properties are resolved statically and lose to a member of the same name. So
 * colors.text, colors.background, colors.divider, colors.secondaryText and colors.warningText
 * resolve to the member properties, which read the same getters. A change to one of those colours
 * therefore belongs in the member as well.
 */
val ThemeColors.text: Color get() = Color(getText().toULong())
val ThemeColors.subtleText: Color get() = Color(getSubtleText().toULong())
val ThemeColors.mutedText: Color get() = Color(getMutedText().toULong())
val ThemeColors.secondaryText: Color get() = Color(getSecondaryText().toULong())
val ThemeColors.secondaryTextInverse: Color get() = Color(getSecondaryTextInverse().toULong())
val ThemeColors.successText: Color get() = Color(getSuccessText().toULong())
val ThemeColors.warningText: Color get() = Color(getWarningText().toULong())
val ThemeColors.errorText: Color get() = Color(getErrorText().toULong())
val ThemeColors.purpleText: Color get() = Color(getPurpleText().toULong())
val ThemeColors.pinkText: Color get() = Color(getPinkText().toULong())
val ThemeColors.background: Color get() = Color(getBackground().toULong())
val ThemeColors.divider: Color get() = Color(getDivider().toULong())
val ThemeColors.backgroundAccent1: Color get() = Color(getBackgroundAccent1().toULong())
val ThemeColors.backgroundAccent2: Color get() = Color(getBackgroundAccent2().toULong())
val ThemeColors.backgroundAccent3: Color get() = Color(getBackgroundAccent3().toULong())
val ThemeColors.warmBackground: Color get() = Color(getWarmBackground().toULong())
val ThemeColors.warmBackgroundAccent1: Color get() = Color(getWarmBackgroundAccent1().toULong())
val ThemeColors.warmBackgroundAccent2: Color get() = Color(getWarmBackgroundAccent2().toULong())
/**
 * The score colours exist only as these extensions, since no member alias reads them.
 */
val ThemeColors.ace: Color get() = Color(getAce().toULong())
val ThemeColors.condor: Color get() = Color(getCondor().toULong())
val ThemeColors.albatross: Color get() = Color(getAlbatross().toULong())
val ThemeColors.eagle: Color get() = Color(getEagle().toULong())
val ThemeColors.birdie: Color get() = Color(getBirdie().toULong())
val ThemeColors.par: Color get() = Color(getPar().toULong())
val ThemeColors.bogey: Color get() = Color(getBogey().toULong())
val ThemeColors.doubleBogey: Color get() = Color(getDoubleBogey().toULong())
val ThemeColors.tripleBogeyPlus: Color get() = Color(getTripleBogeyPlus().toULong())
/**
 * Like the score colours, the field backgrounds have no member alias.
 */
val ThemeColors.successFieldBackground: Color get() = Color(getSuccessFieldBackground().toULong())
val ThemeColors.warningFieldBackground: Color get() = Color(getWarningFieldBackground().toULong())
val ThemeColors.errorFieldBackground: Color get() = Color(getErrorFieldBackground().toULong())
val ThemeColors.deleteSelectionBackground: Color get() = Color(getDeleteSelectionBackground().toULong())
val ThemeColors.orangeFieldBackground: Color get() = Color(getOrangeFieldBackground().toULong())
val ThemeColors.brandOrange: Color get() = Color(getBrandOrange().toULong())
/**
 * fairwayGreen gives the same colour as the members fairway and green, and obRed the same as
 * obLineColor().
 */
val ThemeColors.fairwayGreen: Color get() = Color(getFairwayGreen().toULong())
val ThemeColors.obRed: Color get() = Color(getObRed().toULong())
val ThemeColors.pinkUtility: Color get() = Color(getPinkUtility().toULong())
val ThemeColors.purpleBackground: Color get() = Color(getPurpleBackground().toULong())
val ThemeColors.purpleAccent: Color get() = Color(getPurpleAccent().toULong())
/**
 * locationTrack and locationTrackBorder have no other alias.
 */
val ThemeColors.locationTrack: Color get() = Color(getLocationTrack().toULong())
val ThemeColors.locationTrackBorder: Color get() = Color(getLocationTrackBorder().toULong())
