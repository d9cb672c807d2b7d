/*
 * Defines four difficulty levels, each with the text it is stored under, an icon, a label string
 * and two theme colour attributes. fromParseName turns stored text back into a level. The two
 * Compose colour getters switch on ordinal and read hard-coded ThemeColors getters, so each
 * constant's position and the switch cases must stay in step. The getters' group keys and the
 * shared helpers keep every replace group they open closed before returning.
 */
package com.fenvilin.android.data.course;

import androidx.compose.runtime.Composer;

import com.regasoftware.fenvilin.R;

import java.util.Iterator;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Difficulty {
    /**
     * Arguments run parse name, icon, label string, content colour attribute, then background
     * colour attribute; for EASY that is white content on a success500 background.
     */
    EASY("easy", R.drawable.ic_difficulty_easy, R.string.layout_difficulty_easy, R.attr.colorWhite, R.attr.colorSuccess500),
    INTERMEDIATE("intermediate", R.drawable.ic_difficulty_moderate, R.string.layout_difficulty_moderate, R.attr.colorWhite, R.attr.colorSecondary500),
    CHALLENGING("challenging", R.drawable.ic_difficulty_challenging, R.string.layout_difficulty_challenging, R.attr.colorBackground, R.attr.colorSubtleText),
    VERY_CHALLENGING("very-challenging", R.drawable.ic_difficulty_very_challenging, R.string.layout_difficulty_very_challenging, R.attr.colorBackground, R.attr.colorText);

    /**
     * $ENTRIES is built once from values() and backs getEntries, so fromParseName walks a fixed
     * list of four.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int bgColorAttr;
    private final int contentColorAttr;
    private final int iconRes;
    private final String parseName;
    private final int stringRes;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Scans the entries in declaration order and returns the first whose parse name equals the
         * argument exactly, case included. There is no fallback, so an unknown or null name
         * returns null. For example "very-challenging" gives VERY_CHALLENGING, while "Easy" gives
         * null.
         */
        public static Difficulty fromParseName(String parseName) {
            Object next;
            Iterator it = Difficulty.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (Intrinsics.areEqual(((Difficulty) next).getParseName(), parseName)) {
                        break;
                    }
                }
            }
            return (Difficulty) next;
        }
    }

    /** Kotlin callers write Difficulty.fromParseName(name). */
    public static Difficulty fromParseName(String parseName) {
        return Companion.fromParseName(parseName);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Every level gets its own background color, chosen by its background attribute. All are
     * read from the theme's AppColors.
     */
    public final long getBackgroundColor(Composer composer) {
        long color;
        // The outer group wraps the whole switch. Each branch opens its own keyed group plus one
        // more around the theme colour read, and closes both before the break, either inline or
        // through a helper, so the endReplaceGroup after the switch balances.
        composer.startReplaceGroup(967203596);
        // Ordinals 0 to 3 map to success500, secondary500, subtleText and text, matching each
        // constant's background attribute; inserting or reordering constants would shift these
        // cases.
        switch (ordinal()) {
            case 0:
                composer.startReplaceGroup(1294132460);
                composer.startReplaceGroup(1576339633);
                color = lowDifficultyBackgroundColor(composer, false, composer.consume(LocalThemeColors.local), false);
                break;
            case 1: {
                composer.startReplaceGroup(1294132460);
                composer.startReplaceGroup(1576339633);
                ThemeColors appColors = composer.consume(LocalThemeColors.local);
                composer.endReplaceGroup();
                color = appColors.getSecondary500();
                composer.endReplaceGroup();
                break;
            }
            case 2:
                composer.startReplaceGroup(1294132537);
                composer.startReplaceGroup(1576339633);
                color = highDifficultyBackgroundColor(composer, false, composer.consume(LocalThemeColors.local), false);
                break;
            case 3: {
                composer.startReplaceGroup(1294132537);
                composer.startReplaceGroup(1576339633);
                ThemeColors appColors = composer.consume(LocalThemeColors.local);
                composer.endReplaceGroup();
                color = appColors.getText();
                composer.endReplaceGroup();
                break;
            }
            // An enum with four constants never has an ordinal outside 0 to 3, so this branch does
            // not run; it still opens and closes its own group before throwing.
            default:
                throw noBranchMatched(1294130867, composer, false);
        }
        composer.endReplaceGroup();
        return color;
    }

    public final long getContentColor(Composer composer) {
        long color;
        composer.startReplaceGroup(1079534545);
        // Ordinals 0 and 1 both give white, and 2 and 3 both give the theme background, matching
        // the content attributes passed to each constant.
        switch (ordinal()) {
            case 0: {
                composer.startReplaceGroup(-1024821722);
                composer.startReplaceGroup(1576339633);
                ThemeColors appColors = composer.consume(LocalThemeColors.local);
                composer.endReplaceGroup();
                color = appColors.getWhite();
                composer.endReplaceGroup();
                break;
            }
            case 1: {
                composer.startReplaceGroup(-1024821666);
                composer.startReplaceGroup(1576339633);
                ThemeColors appColors = composer.consume(LocalThemeColors.local);
                composer.endReplaceGroup();
                color = appColors.getWhite();
                composer.endReplaceGroup();
                break;
            }
            case 2:
                composer.startReplaceGroup(-1024821609);
                composer.startReplaceGroup(1576339633);
                color = challengingContentColor(composer, false, composer.consume(LocalThemeColors.local), false);
                break;
            case 3:
                composer.startReplaceGroup(-1024821549);
                composer.startReplaceGroup(1576339633);
                color = veryChallengingContentColor(composer, false, composer.consume(LocalThemeColors.local), false);
                break;
            default:
                throw noBranchMatched(-1024823508, composer, false);
        }
        composer.endReplaceGroup();
        return color;
    }

    // The shared branches end the colour read's group and the branch's group around one
    // ThemeColors getter, chosen by the level's colour attributes given below.
    private static long lowDifficultyBackgroundColor(Composer composer, boolean unused, ThemeColors colors, boolean unused2) {
        // Closes the colour-read group and then the branch group that the calling getter opened,
        // so these helpers only balance when called from inside those branches.
        composer.endReplaceGroup();
        long color = colors.getSuccess500();
        composer.endReplaceGroup();
        return color;
    }

    private static long highDifficultyBackgroundColor(Composer composer, boolean unused, ThemeColors colors, boolean unused2) {
        composer.endReplaceGroup();
        long color = colors.getSubtleText();
        composer.endReplaceGroup();
        return color;
    }

    private static long challengingContentColor(Composer composer, boolean unused, ThemeColors colors, boolean unused2) {
        composer.endReplaceGroup();
        long color = colors.getBackground();
        composer.endReplaceGroup();
        return color;
    }

    private static long veryChallengingContentColor(Composer composer, boolean unused, ThemeColors colors, boolean unused2) {
        // Shares the CHALLENGING result, so both harder levels draw their content in the
        // background colour.
        return challengingContentColor(composer, unused, colors, unused2);
    }

    private static NoWhenBranchMatchedException noBranchMatched(int key, Composer composer, boolean unused) {
        // Keeps the group count balanced on the throwing path by opening and closing a group with
        // the given key; the caller throws the returned exception.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getParseName() {
        return this.parseName;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    Difficulty(String parseName, int iconRes, int stringRes, int contentColorAttr, int bgColorAttr) {
        this.parseName = parseName;
        this.iconRes = iconRes;
        this.stringRes = stringRes;
        this.contentColorAttr = contentColorAttr;
        this.bgColorAttr = bgColorAttr;
    }
}
