/*
 * Text transformation that stops displayed text from wrapping at hyphens, spaces or slashes.
 * ReplacementTransformationMethod maps each character in getOriginal to the character at the same
 * index in getReplacement when the text is shown, and leaves the stored text unchanged.
 */
package app.scorecard.details;

import android.text.method.ReplacementTransformationMethod;

// Swaps hyphens, spaces and slashes for their non-breaking counterparts.
public final class NonBreakingTransformationMethod extends ReplacementTransformationMethod {
    public static final NonBreakingTransformationMethod INSTANCE = new NonBreakingTransformationMethod();
    public static final char[] originalChars;
    public static final char[] replacementChars;

    static {
        char[] hyphenChars = {'-', '\u2011'};
        char[] spaceChars = {' ', '\u00a0'};
        char[] slashChars = {'/', '\u2215'};
        // Each pair holds the original at index 0 and its replacement at index 1, so both arrays
        // stay aligned by position; for example, index 1 maps ' ' to U+00A0.
        originalChars = new char[]{hyphenChars[0], spaceChars[0], slashChars[0]};
        replacementChars = new char[]{hyphenChars[1], spaceChars[1], slashChars[1]};
    }

    @Override
    public final char[] getOriginal() {
        return originalChars;
    }

    @Override
    public final char[] getReplacement() {
        return replacementChars;
    }
}
