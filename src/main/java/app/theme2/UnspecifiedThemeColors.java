/*
 * Holds a theme color palette whose 89 color slots are each set from ColorValue.UNSPECIFIED when
 * the object is built and cannot change afterwards, because every slot is a final long field.
 * Callers read a color through the public field or through one of the ThemeColors getter
 * overrides, and each getter returns its field unchanged. Equality compares slot against slot with
 * ColorValue.areEqual, while the hash folds the raw long of every slot in declaration order. The
 * string form lists each slot as rendered by ColorValue.describe. The object is complete once the
 * constructor returns, so no later call order is required.
 */
package app.theme2;

import graphics.ColorValue;

/**
 * The class is final and all of its fields are final, so no subclass can add state and no slot can
 * be reassigned. Any object of this type therefore keeps exactly the colors the constructor gave
 * it.
 */
public final class UnspecifiedThemeColors implements ThemeColors {
    /**
     * Slots are plain long color values, public so callers can read them without a getter. The
     * declaration order matters: the constructor, equals, hashCode and toString all walk the slots
     * in this same sequence. Adding a slot means updating all four places, or the new value will
     * be ignored by comparison, hashing or printing.
     */
    public final long neutral900;

    public final long neutral800;

    public final long neutral700;

    public final long neutral600;

    public final long neutral500;

    public final long neutral400;

    public final long neutral300;

    public final long neutral200;

    public final long neutral100;

    /**
     * Declared between the neutral scale and the primary scale. Its position in the sequence is
     * what sets its step in the hash chain, so moving it changes every hash value computed after
     * it.
     */
    public final long white;

    /**
     * The primary scale runs from 900 down to 50, which gives ten slots where the neutral scale
     * has nine. The secondary scale below follows the same ten steps.
     */
    public final long primary900;

    public final long primary800;

    public final long primary700;

    public final long primary600;

    public final long primary500;

    public final long primary400;

    public final long primary300;

    public final long primary200;

    public final long primary100;

    public final long primary50;

    public final long secondary900;

    public final long secondary800;

    public final long secondary700;

    public final long secondary600;

    public final long secondary500;

    public final long secondary400;

    public final long secondary300;

    public final long secondary200;

    public final long secondary100;

    public final long secondary50;

    /**
     * The success, error and warning groups each hold four steps (700, 500, 400, 200). That makes
     * them sparser than the primary and secondary scales.
     */
    public final long success700;

    public final long success500;

    public final long success400;

    public final long success200;

    public final long error700;

    public final long error500;

    public final long error400;

    public final long error200;

    public final long warning700;

    public final long warning500;

    public final long warning400;

    public final long warning200;

    /**
     * Text-role slots run from here through errorText. They hold the same kind of long value as
     * the scale slots and are compared and hashed the same way.
     */
    public final long text;

    public final long subtleText;

    public final long mutedText;

    public final long pinkText;

    public final long purpleText;

    public final long secondaryText;

    public final long secondaryTextInverse;

    public final long successText;

    public final long warningText;

    public final long errorText;

    /**
     * Background, divider and accent slots form the next group in the shared order used by equals,
     * hashCode and toString.
     */
    public final long background;

    public final long divider;

    public final long backgroundAccent1;

    public final long backgroundAccent2;

    public final long backgroundAccent3;

    public final long warmBackground;

    public final long warmBackgroundAccent1;

    public final long warmBackgroundAccent2;

    /**
     * The slots from ace through tripleBogeyPlus are names used as they stand. Like every other
     * slot, each one is set from ColorValue.UNSPECIFIED in the constructor.
     */
    public final long ace;

    public final long condor;

    public final long albatross;

    public final long eagle;

    public final long birdie;

    public final long par;

    public final long bogey;

    public final long doubleBogey;

    public final long tripleBogeyPlus;

    /**
     * The field-background slots and the deleteSelectionBackground slot that follow them continue
     * the shared sequence.
     */
    public final long successFieldBackground;

    public final long warningFieldBackground;

    public final long errorFieldBackground;

    public final long deleteSelectionBackground;

    public final long orangeFieldBackground;

    /**
     * The named-color slots from birdieBlue through parkedPurple, and the utility and purple slots
     * after them, come before the final two location-track slots.
     */
    public final long birdieBlue;

    public final long blackAce;

    public final long fairwayGreen;

    public final long ctPink;

    public final long griplockGray;

    public final long groundplayGray;

    public final long mandoYellow;

    public final long obRed;

    public final long brandOrange;

    public final long parkedPurple;

    public final long pinkUtility;

    public final long purpleBackground;

    public final long purpleAccent;

    /**
     * locationTrack and locationTrackBorder are the last two slots. They close each chain: the
     * final term of equals, the final step of hashCode and the final entry of toString.
     */
    public final long locationTrack;

    public final long locationTrackBorder;

    // Every color starts out as the unspecified color value.
    public UnspecifiedThemeColors() {
        // Two locals read the same constant. The first slot takes its value from one of them and
        // the rest take theirs from the other, so every slot ends up with the same color value.
        long self;
        long unspecified;
        // Both locals come from ColorValue.UNSPECIFIED. The two names therefore stand for one
        // value, and the neutral900 assignment below is no different from the others.
        self = ColorValue.UNSPECIFIED;
        unspecified = ColorValue.UNSPECIFIED;
        // Java requires each final field to be assigned exactly once before the constructor
        // finishes. Dropping any line in this block is a compile error rather than a silent
        // default of zero.
        this.neutral900 = self;
        this.neutral800 = unspecified;
        this.neutral700 = unspecified;
        this.neutral600 = unspecified;
        this.neutral500 = unspecified;
        this.neutral400 = unspecified;
        this.neutral300 = unspecified;
        this.neutral200 = unspecified;
        this.neutral100 = unspecified;
        this.white = unspecified;
        this.primary900 = unspecified;
        this.primary800 = unspecified;
        this.primary700 = unspecified;
        this.primary600 = unspecified;
        this.primary500 = unspecified;
        this.primary400 = unspecified;
        this.primary300 = unspecified;
        this.primary200 = unspecified;
        this.primary100 = unspecified;
        this.primary50 = unspecified;
        this.secondary900 = unspecified;
        this.secondary800 = unspecified;
        this.secondary700 = unspecified;
        this.secondary600 = unspecified;
        this.secondary500 = unspecified;
        this.secondary400 = unspecified;
        this.secondary300 = unspecified;
        this.secondary200 = unspecified;
        this.secondary100 = unspecified;
        this.secondary50 = unspecified;
        this.success700 = unspecified;
        this.success500 = unspecified;
        this.success400 = unspecified;
        this.success200 = unspecified;
        this.error700 = unspecified;
        this.error500 = unspecified;
        this.error400 = unspecified;
        this.error200 = unspecified;
        this.warning700 = unspecified;
        this.warning500 = unspecified;
        this.warning400 = unspecified;
        this.warning200 = unspecified;
        this.text = unspecified;
        this.subtleText = unspecified;
        this.mutedText = unspecified;
        this.pinkText = unspecified;
        this.purpleText = unspecified;
        this.secondaryText = unspecified;
        this.secondaryTextInverse = unspecified;
        this.successText = unspecified;
        this.warningText = unspecified;
        this.errorText = unspecified;
        this.background = unspecified;
        this.divider = unspecified;
        this.backgroundAccent1 = unspecified;
        this.backgroundAccent2 = unspecified;
        this.backgroundAccent3 = unspecified;
        this.warmBackground = unspecified;
        this.warmBackgroundAccent1 = unspecified;
        this.warmBackgroundAccent2 = unspecified;
        this.ace = unspecified;
        this.condor = unspecified;
        this.albatross = unspecified;
        this.eagle = unspecified;
        this.birdie = unspecified;
        this.par = unspecified;
        this.bogey = unspecified;
        this.doubleBogey = unspecified;
        this.tripleBogeyPlus = unspecified;
        this.successFieldBackground = unspecified;
        this.warningFieldBackground = unspecified;
        this.errorFieldBackground = unspecified;
        this.deleteSelectionBackground = unspecified;
        this.orangeFieldBackground = unspecified;
        this.birdieBlue = unspecified;
        this.blackAce = unspecified;
        this.fairwayGreen = unspecified;
        this.ctPink = unspecified;
        this.griplockGray = unspecified;
        this.groundplayGray = unspecified;
        this.mandoYellow = unspecified;
        this.obRed = unspecified;
        this.brandOrange = unspecified;
        this.parkedPurple = unspecified;
        this.pinkUtility = unspecified;
        this.purpleBackground = unspecified;
        this.purpleAccent = unspecified;
        this.locationTrack = unspecified;
        // After this last assignment all 89 slots hold ColorValue.UNSPECIFIED. Two objects built
        // by this constructor therefore feed identical inputs to equals, hashCode and toString.
        this.locationTrackBorder = unspecified;
    }

    /**
     * Every getter override returns its field directly, with no computation or fallback. Since the
     * constructor sets every slot from ColorValue.UNSPECIFIED, each getter on any object of this
     * class yields that same value.
     */
    @Override
    public final long getSuccessText() {
        return  this.successText;
    }

    @Override
    public final long getDivider() {
        return  this.divider;
    }

    @Override
    public final long getNeutral100() {
        return  this.neutral100;
    }

    @Override
    public final long getPrimary400() {
        return  this.primary400;
    }

    @Override
    public final long getSuccess500() {
        return  this.success500;
    }

    /**
     * getTripleBogeyPlus and the getDoubleBogey override below return slots that hold the same
     * constant as every other slot. A caller of this palette cannot use them to tell the two apart
     * by color.
     */
    @Override
    public final long getTripleBogeyPlus() {
        return  this.tripleBogeyPlus;
    }

    @Override
    public final long getDoubleBogey() {
        return  this.doubleBogey;
    }

    @Override
    public final long getSubtleText() {
        return  this.subtleText;
    }

    @Override
    public final long getPurpleBackground() {
        return  this.purpleBackground;
    }

    @Override
    public final long getPrimary500() {
        return  this.primary500;
    }

    @Override
    public final long getBackgroundAccent3() {
        return  this.backgroundAccent3;
    }

    @Override
    public final long getWarning400() {
        return  this.warning400;
    }

    @Override
    public final long getPrimary800() {
        return  this.primary800;
    }

    @Override
    public final long getFairwayGreen() {
        return  this.fairwayGreen;
    }

    @Override
    public final long getWarmBackground() {
        return  this.warmBackground;
    }

    /**
     * getText reads the text slot assigned in the constructor. It behaves like every other getter
     * here, returning the stored long unchanged.
     */
    @Override
    public final long getText() {
        return  this.text;
    }

    @Override
    public final long getSuccess400() {
        return  this.success400;
    }

    @Override
    public final long getBackgroundAccent1() {
        return  this.backgroundAccent1;
    }

    @Override
    public final long getBirdie() {
        return  this.birdie;
    }

    @Override
    public final long getAlbatross() {
        return  this.albatross;
    }

    @Override
    public final long getWarning500() {
        return  this.warning500;
    }

    /**
     * getBackground and the background-accent getters around it return values from the same single
     * constant, so layers drawn with them carry identical color values.
     */
    @Override
    public final long getBackground() {
        return  this.background;
    }

    @Override
    public final long getSecondary300() {
        return  this.secondary300;
    }

    @Override
    public final long getSecondary600() {
        return  this.secondary600;
    }

    @Override
    public final long getLocationTrack() {
        return  this.locationTrack;
    }

    @Override
    public final long getBackgroundAccent2() {
        return  this.backgroundAccent2;
    }

    @Override
    public final long getSuccessFieldBackground() {
        return  this.successFieldBackground;
    }

    @Override
    public final long getErrorText() {
        return  this.errorText;
    }

    @Override
    public final long getBogey() {
        return  this.bogey;
    }

    @Override
    public final long getPrimary600() {
        return  this.primary600;
    }

    @Override
    public final long getNeutral300() {
        return  this.neutral300;
    }

    @Override
    public final long getCondor() {
        return  this.condor;
    }

    @Override
    public final long getWarningText() {
        return  this.warningText;
    }

    @Override
    public final long getError400() {
        return  this.error400;
    }

    @Override
    public final long getSecondary400() {
        return  this.secondary400;
    }

    @Override
    public final long getDeleteSelectionBackground() {
        return  this.deleteSelectionBackground;
    }

    @Override
    public final long getSecondary700() {
        return  this.secondary700;
    }

    @Override
    public final long getPurpleText() {
        return  this.purpleText;
    }

    @Override
    public final long getPinkText() {
        return  this.pinkText;
    }

    /**
     * getObRed returns its slot unchanged, like the other named-color getters in this class.
     */
    @Override
    public final long getObRed() {
        return  this.obRed;
    }

    @Override
    public final long getAce() {
        return  this.ace;
    }

    @Override
    public final long getPrimary300() {
        return  this.primary300;
    }

    @Override
    public final long getPrimary200() {
        return  this.primary200;
    }

    @Override
    public final long getPar() {
        return  this.par;
    }

    @Override
    public final long getEagle() {
        return  this.eagle;
    }

    @Override
    public final long getErrorFieldBackground() {
        return  this.errorFieldBackground;
    }

    @Override
    public final long getPurpleAccent() {
        return  this.purpleAccent;
    }

    @Override
    public final long getBrandOrange() {
        return  this.brandOrange;
    }

    @Override
    public final long getNeutral200() {
        return  this.neutral200;
    }

    @Override
    public final long getSecondaryTextInverse() {
        return  this.secondaryTextInverse;
    }

    @Override
    public final long getSuccess200() {
        return  this.success200;
    }

    @Override
    public final long getSecondaryText() {
        return  this.secondaryText;
    }

    @Override
    public final long getWarmBackgroundAccent1() {
        return  this.warmBackgroundAccent1;
    }

    @Override
    public final long getMutedText() {
        return  this.mutedText;
    }

    @Override
    public final long getPinkUtility() {
        return  this.pinkUtility;
    }

    @Override
    public final long getPrimary700() {
        return  this.primary700;
    }

    /**
     * getWhite returns the white slot. That slot is set from ColorValue.UNSPECIFIED like all the
     * rest, not from a fixed white value.
     */
    @Override
    public final long getWhite() {
        return  this.white;
    }

    @Override
    public final long getSecondary200() {
        return  this.secondary200;
    }

    @Override
    public final long getSecondary500() {
        return  this.secondary500;
    }

    @Override
    public final long getOrangeFieldBackground() {
        return  this.orangeFieldBackground;
    }

    @Override
    public final long getError500() {
        return  this.error500;
    }

    @Override
    public final long getWarmBackgroundAccent2() {
        return  this.warmBackgroundAccent2;
    }

    @Override
    public final long getLocationTrackBorder() {
        return  this.locationTrackBorder;
    }

    /**
     * getWarningFieldBackground is the last getter override. Like the others, it only exposes the
     * field and has no side effects.
     */
    @Override
    public final long getWarningFieldBackground() {
        return  this.warningFieldBackground;
    }
    @Override
    public final boolean equals(final Object obj) {
        // The identity check returns true at once when an object is compared with itself, skipping
        // the 89 slot comparisons.
        if (this == obj)
            {
                return true;
            }
        // instanceof is false for null, so a null argument returns false without a
        // NullPointerException. It also returns false for any other ThemeColors implementation,
        // even one holding identical colors, because only this exact class passes.
        if (!(obj instanceof UnspecifiedThemeColors))
            {
                return false;
            }
        // The cast cannot fail here, since the instanceof test above has already rejected every
        // other type.
        final var other = (UnspecifiedThemeColors)obj;
        // The && chain stops at the first slot that differs under ColorValue.areEqual, so a
        // mismatch in neutral900 is found after one call. Two equal objects require all 89
        // comparisons, made in declaration order.
        return ColorValue.areEqual(neutral900, other.neutral900) && ColorValue.areEqual(neutral800, other.neutral800) && ColorValue.areEqual(neutral700, other.neutral700) && ColorValue.areEqual(neutral600, other.neutral600) && ColorValue.areEqual(neutral500, other.neutral500) && ColorValue.areEqual(neutral400, other.neutral400) && ColorValue.areEqual(neutral300, other.neutral300) && ColorValue.areEqual(neutral200, other.neutral200) && ColorValue.areEqual(neutral100, other.neutral100) && ColorValue.areEqual(white, other.white) && ColorValue.areEqual(primary900, other.primary900) && ColorValue.areEqual(primary800, other.primary800) && ColorValue.areEqual(primary700, other.primary700) && ColorValue.areEqual(primary600, other.primary600) && ColorValue.areEqual(primary500, other.primary500) && ColorValue.areEqual(primary400, other.primary400) && ColorValue.areEqual(primary300, other.primary300) && ColorValue.areEqual(primary200, other.primary200) && ColorValue.areEqual(primary100, other.primary100) && ColorValue.areEqual(primary50, other.primary50) && ColorValue.areEqual(secondary900, other.secondary900) && ColorValue.areEqual(secondary800, other.secondary800) && ColorValue.areEqual(secondary700, other.secondary700) && ColorValue.areEqual(secondary600, other.secondary600) && ColorValue.areEqual(secondary500, other.secondary500) && ColorValue.areEqual(secondary400, other.secondary400) && ColorValue.areEqual(secondary300, other.secondary300) && ColorValue.areEqual(secondary200, other.secondary200) && ColorValue.areEqual(secondary100, other.secondary100) && ColorValue.areEqual(secondary50, other.secondary50) && ColorValue.areEqual(success700, other.success700) && ColorValue.areEqual(success500, other.success500) && ColorValue.areEqual(success400, other.success400) && ColorValue.areEqual(success200, other.success200) && ColorValue.areEqual(error700, other.error700) && ColorValue.areEqual(error500, other.error500) && ColorValue.areEqual(error400, other.error400) && ColorValue.areEqual(error200, other.error200) && ColorValue.areEqual(warning700, other.warning700) && ColorValue.areEqual(warning500, other.warning500) && ColorValue.areEqual(warning400, other.warning400) && ColorValue.areEqual(warning200, other.warning200) && ColorValue.areEqual(text, other.text) && ColorValue.areEqual(subtleText, other.subtleText) && ColorValue.areEqual(mutedText, other.mutedText) && ColorValue.areEqual(pinkText, other.pinkText) && ColorValue.areEqual(purpleText, other.purpleText) && ColorValue.areEqual(secondaryText, other.secondaryText) && ColorValue.areEqual(secondaryTextInverse, other.secondaryTextInverse) && ColorValue.areEqual(successText, other.successText) && ColorValue.areEqual(warningText, other.warningText) && ColorValue.areEqual(errorText, other.errorText) && ColorValue.areEqual(background, other.background) && ColorValue.areEqual(divider, other.divider) && ColorValue.areEqual(backgroundAccent1, other.backgroundAccent1) && ColorValue.areEqual(backgroundAccent2, other.backgroundAccent2) && ColorValue.areEqual(backgroundAccent3, other.backgroundAccent3) && ColorValue.areEqual(warmBackground, other.warmBackground) && ColorValue.areEqual(warmBackgroundAccent1, other.warmBackgroundAccent1) && ColorValue.areEqual(warmBackgroundAccent2, other.warmBackgroundAccent2) && ColorValue.areEqual(ace, other.ace) && ColorValue.areEqual(condor, other.condor) && ColorValue.areEqual(albatross, other.albatross) && ColorValue.areEqual(eagle, other.eagle) && ColorValue.areEqual(birdie, other.birdie) && ColorValue.areEqual(par, other.par) && ColorValue.areEqual(bogey, other.bogey) && ColorValue.areEqual(doubleBogey, other.doubleBogey) && ColorValue.areEqual(tripleBogeyPlus, other.tripleBogeyPlus) && ColorValue.areEqual(successFieldBackground, other.successFieldBackground) && ColorValue.areEqual(warningFieldBackground, other.warningFieldBackground) && ColorValue.areEqual(errorFieldBackground, other.errorFieldBackground) && ColorValue.areEqual(deleteSelectionBackground, other.deleteSelectionBackground) && ColorValue.areEqual(orangeFieldBackground, other.orangeFieldBackground) && ColorValue.areEqual(birdieBlue, other.birdieBlue) && ColorValue.areEqual(blackAce, other.blackAce) && ColorValue.areEqual(fairwayGreen, other.fairwayGreen) && ColorValue.areEqual(ctPink, other.ctPink) && ColorValue.areEqual(griplockGray, other.griplockGray) && ColorValue.areEqual(groundplayGray, other.groundplayGray) && ColorValue.areEqual(mandoYellow, other.mandoYellow) && ColorValue.areEqual(obRed, other.obRed) && ColorValue.areEqual(brandOrange, other.brandOrange) && ColorValue.areEqual(parkedPurple, other.parkedPurple) && ColorValue.areEqual(pinkUtility, other.pinkUtility) && ColorValue.areEqual(purpleBackground, other.purpleBackground) && ColorValue.areEqual(purpleAccent, other.purpleAccent) && ColorValue.areEqual(locationTrack, other.locationTrack) && ColorValue.areEqual(locationTrackBorder, other.locationTrackBorder);
    }

    /**
     * The hash is built only from the raw long of each slot, while equals goes through
     * ColorValue.areEqual. Any change to how slots are compared must keep the two in step, or
     * hash-based collections may misplace these objects.
     */
    @Override
    public final int hashCode() {
        var bits = ColorValue.FLAGS;
        // The chain starts from Long.hashCode of the first slot, which is (int)(v ^ (v >>> 32)).
        // This folds the 64-bit color into 32 bits by XOR-ing its high half onto its low half.
        var num = Long.hashCode(neutral900);
        // Each later step multiplies the running total by 31 and adds the next slot's hash, so a
        // slot's position affects the result. If every slot hashes to x, the total is x after one
        // slot, 31x + x = 32x after two, and 32x * 31 + x = 993x after three.
        var self = num * 31 + Long.hashCode(neutral800);
        num = self * 31 + Long.hashCode(neutral700);
        // num and self2 take turns holding the running total. Only the latest assignment matters,
        // and each line reads the value written on the line before it.
        var self2 = num * 31 + Long.hashCode(neutral600);
        num = self2 * 31 + Long.hashCode(neutral500);
        self2 = num * 31 + Long.hashCode(neutral400);
        num = self2 * 31 + Long.hashCode(neutral300);
        self2 = num * 31 + Long.hashCode(neutral200);
        num = self2 * 31 + Long.hashCode(neutral100);
        self2 = num * 31 + Long.hashCode(white);
        num = self2 * 31 + Long.hashCode(primary900);
        self2 = num * 31 + Long.hashCode(primary800);
        num = self2 * 31 + Long.hashCode(primary700);
        self2 = num * 31 + Long.hashCode(primary600);
        num = self2 * 31 + Long.hashCode(primary500);
        self2 = num * 31 + Long.hashCode(primary400);
        num = self2 * 31 + Long.hashCode(primary300);
        self2 = num * 31 + Long.hashCode(primary200);
        num = self2 * 31 + Long.hashCode(primary100);
        self2 = num * 31 + Long.hashCode(primary50);
        num = self2 * 31 + Long.hashCode(secondary900);
        self2 = num * 31 + Long.hashCode(secondary800);
        num = self2 * 31 + Long.hashCode(secondary700);
        self2 = num * 31 + Long.hashCode(secondary600);
        num = self2 * 31 + Long.hashCode(secondary500);
        self2 = num * 31 + Long.hashCode(secondary400);
        num = self2 * 31 + Long.hashCode(secondary300);
        self2 = num * 31 + Long.hashCode(secondary200);
        num = self2 * 31 + Long.hashCode(secondary100);
        self2 = num * 31 + Long.hashCode(secondary50);
        num = self2 * 31 + Long.hashCode(success700);
        self2 = num * 31 + Long.hashCode(success500);
        num = self2 * 31 + Long.hashCode(success400);
        self2 = num * 31 + Long.hashCode(success200);
        num = self2 * 31 + Long.hashCode(error700);
        self2 = num * 31 + Long.hashCode(error500);
        num = self2 * 31 + Long.hashCode(error400);
        self2 = num * 31 + Long.hashCode(error200);
        num = self2 * 31 + Long.hashCode(warning700);
        self2 = num * 31 + Long.hashCode(warning500);
        num = self2 * 31 + Long.hashCode(warning400);
        self2 = num * 31 + Long.hashCode(warning200);
        // Text-role slots enter the chain here, in the same order as in equals. Swapping two slots
        // of different value in this sequence would change the resulting hash.
        num = self2 * 31 + Long.hashCode(text);
        self2 = num * 31 + Long.hashCode(subtleText);
        num = self2 * 31 + Long.hashCode(mutedText);
        self2 = num * 31 + Long.hashCode(pinkText);
        num = self2 * 31 + Long.hashCode(purpleText);
        self2 = num * 31 + Long.hashCode(secondaryText);
        num = self2 * 31 + Long.hashCode(secondaryTextInverse);
        self2 = num * 31 + Long.hashCode(successText);
        num = self2 * 31 + Long.hashCode(warningText);
        self2 = num * 31 + Long.hashCode(errorText);
        num = self2 * 31 + Long.hashCode(background);
        self2 = num * 31 + Long.hashCode(divider);
        num = self2 * 31 + Long.hashCode(backgroundAccent1);
        self2 = num * 31 + Long.hashCode(backgroundAccent2);
        num = self2 * 31 + Long.hashCode(backgroundAccent3);
        self2 = num * 31 + Long.hashCode(warmBackground);
        num = self2 * 31 + Long.hashCode(warmBackgroundAccent1);
        self2 = num * 31 + Long.hashCode(warmBackgroundAccent2);
        num = self2 * 31 + Long.hashCode(ace);
        self2 = num * 31 + Long.hashCode(condor);
        num = self2 * 31 + Long.hashCode(albatross);
        self2 = num * 31 + Long.hashCode(eagle);
        num = self2 * 31 + Long.hashCode(birdie);
        self2 = num * 31 + Long.hashCode(par);
        num = self2 * 31 + Long.hashCode(bogey);
        self2 = num * 31 + Long.hashCode(doubleBogey);
        num = self2 * 31 + Long.hashCode(tripleBogeyPlus);
        self2 = num * 31 + Long.hashCode(successFieldBackground);
        num = self2 * 31 + Long.hashCode(warningFieldBackground);
        self2 = num * 31 + Long.hashCode(errorFieldBackground);
        num = self2 * 31 + Long.hashCode(deleteSelectionBackground);
        self2 = num * 31 + Long.hashCode(orangeFieldBackground);
        num = self2 * 31 + Long.hashCode(birdieBlue);
        self2 = num * 31 + Long.hashCode(blackAce);
        num = self2 * 31 + Long.hashCode(fairwayGreen);
        self2 = num * 31 + Long.hashCode(ctPink);
        num = self2 * 31 + Long.hashCode(griplockGray);
        self2 = num * 31 + Long.hashCode(groundplayGray);
        num = self2 * 31 + Long.hashCode(mandoYellow);
        self2 = num * 31 + Long.hashCode(obRed);
        num = self2 * 31 + Long.hashCode(brandOrange);
        self2 = num * 31 + Long.hashCode(parkedPurple);
        num = self2 * 31 + Long.hashCode(pinkUtility);
        self2 = num * 31 + Long.hashCode(purpleBackground);
        num = self2 * 31 + Long.hashCode(purpleAccent);
        self2 = num * 31 + Long.hashCode(locationTrack);
        // int arithmetic wraps on overflow without any error. After 89 multiply-and-add steps the
        // total has wrapped many times, and the wrapped value is the hash.
        num = self2 * 31 + Long.hashCode(locationTrackBorder);
        // The returned value depends only on the 89 slot values and their order. Objects built by
        // the constructor here all hash alike, since their slots are identical.
        return num;
    }

    @Override
    public final String toString() {
        // Each slot is first turned into text by ColorValue.describe, giving 89 local strings that
        // the return statement joins.
        var neutral900Value = ColorValue.describe(neutral900);
        var neutral800Value = ColorValue.describe(neutral800);
        var neutral700Value = ColorValue.describe(neutral700);
        var neutral600Value = ColorValue.describe(neutral600);
        var neutral500Value = ColorValue.describe(neutral500);
        var neutral400Value = ColorValue.describe(neutral400);
        var neutral300Value = ColorValue.describe(neutral300);
        var neutral200Value = ColorValue.describe(neutral200);
        var neutral100Value = ColorValue.describe(neutral100);
        var whiteValue = ColorValue.describe(white);
        var primary900Value = ColorValue.describe(primary900);
        var primary800Value = ColorValue.describe(primary800);
        var primary700Value = ColorValue.describe(primary700);
        var primary600Value = ColorValue.describe(primary600);
        var primary500Value = ColorValue.describe(primary500);
        var primary400Value = ColorValue.describe(primary400);
        var primary300Value = ColorValue.describe(primary300);
        var primary200Value = ColorValue.describe(primary200);
        var primary100Value = ColorValue.describe(primary100);
        var primary50Value = ColorValue.describe(primary50);
        var secondary900Value = ColorValue.describe(secondary900);
        var secondary800Value = ColorValue.describe(secondary800);
        var secondary700Value = ColorValue.describe(secondary700);
        var secondary600Value = ColorValue.describe(secondary600);
        var secondary500Value = ColorValue.describe(secondary500);
        var secondary400Value = ColorValue.describe(secondary400);
        var secondary300Value = ColorValue.describe(secondary300);
        var secondary200Value = ColorValue.describe(secondary200);
        var secondary100Value = ColorValue.describe(secondary100);
        var secondary50Value = ColorValue.describe(secondary50);
        var success700Value = ColorValue.describe(success700);
        var success500Value = ColorValue.describe(success500);
        var success400Value = ColorValue.describe(success400);
        var success200Value = ColorValue.describe(success200);
        var error700Value = ColorValue.describe(error700);
        var error500Value = ColorValue.describe(error500);
        var error400Value = ColorValue.describe(error400);
        var error200Value = ColorValue.describe(error200);
        var warning700Value = ColorValue.describe(warning700);
        var warning500Value = ColorValue.describe(warning500);
        var warning400Value = ColorValue.describe(warning400);
        var warning200Value = ColorValue.describe(warning200);
        var textValue = ColorValue.describe(text);
        var subtleTextValue = ColorValue.describe(subtleText);
        var mutedTextValue = ColorValue.describe(mutedText);
        var pinkTextValue = ColorValue.describe(pinkText);
        var purpleTextValue = ColorValue.describe(purpleText);
        var secondaryTextValue = ColorValue.describe(secondaryText);
        var secondaryTextInverseValue = ColorValue.describe(secondaryTextInverse);
        var successTextValue = ColorValue.describe(successText);
        var warningTextValue = ColorValue.describe(warningText);
        var errorTextValue = ColorValue.describe(errorText);
        var backgroundValue = ColorValue.describe(background);
        var dividerValue = ColorValue.describe(divider);
        var backgroundAccent1Value = ColorValue.describe(backgroundAccent1);
        var backgroundAccent2Value = ColorValue.describe(backgroundAccent2);
        var backgroundAccent3Value = ColorValue.describe(backgroundAccent3);
        var warmBackgroundValue = ColorValue.describe(warmBackground);
        var warmBackgroundAccent1Value = ColorValue.describe(warmBackgroundAccent1);
        var warmBackgroundAccent2Value = ColorValue.describe(warmBackgroundAccent2);
        var aceValue = ColorValue.describe(ace);
        var condorValue = ColorValue.describe(condor);
        var albatrossValue = ColorValue.describe(albatross);
        var eagleValue = ColorValue.describe(eagle);
        var birdieValue = ColorValue.describe(birdie);
        var parValue = ColorValue.describe(par);
        var bogeyValue = ColorValue.describe(bogey);
        var doubleBogeyValue = ColorValue.describe(doubleBogey);
        var tripleBogeyPlusValue = ColorValue.describe(tripleBogeyPlus);
        var successFieldBackgroundValue = ColorValue.describe(successFieldBackground);
        var warningFieldBackgroundValue = ColorValue.describe(warningFieldBackground);
        var errorFieldBackgroundValue = ColorValue.describe(errorFieldBackground);
        var deleteSelectionBackgroundValue = ColorValue.describe(deleteSelectionBackground);
        var orangeFieldBackgroundValue = ColorValue.describe(orangeFieldBackground);
        var birdieBlueValue = ColorValue.describe(birdieBlue);
        var blackAceValue = ColorValue.describe(blackAce);
        var fairwayGreenValue = ColorValue.describe(fairwayGreen);
        var ctPinkValue = ColorValue.describe(ctPink);
        var griplockGrayValue = ColorValue.describe(griplockGray);
        var groundplayGrayValue = ColorValue.describe(groundplayGray);
        var mandoYellowValue = ColorValue.describe(mandoYellow);
        var obRedValue = ColorValue.describe(obRed);
        var brandOrangeValue = ColorValue.describe(brandOrange);
        var parkedPurpleValue = ColorValue.describe(parkedPurple);
        var pinkUtilityValue = ColorValue.describe(pinkUtility);
        var purpleBackgroundValue = ColorValue.describe(purpleBackground);
        var purpleAccentValue = ColorValue.describe(purpleAccent);
        var locationTrackValue = ColorValue.describe(locationTrack);
        // The last describe call covers locationTrackBorder. This completes one local for every
        // slot before the string is assembled.
        var locationTrackBorderValue = ColorValue.describe(locationTrackBorder);
        // The result has the form prefix(name=value, name=value, ...), with names in declaration
        // order. The prefix is a fixed literal rather than getClass().getSimpleName(), so renaming
        // the class leaves the printed prefix unchanged.
        return "UnspecificedThemeColors(neutral900=" + neutral900Value + ", neutral800=" + neutral800Value + ", neutral700=" + neutral700Value + ", neutral600=" + neutral600Value + ", neutral500=" + neutral500Value + ", neutral400=" + neutral400Value + ", neutral300=" + neutral300Value + ", neutral200=" + neutral200Value + ", neutral100=" + neutral100Value + ", white=" + whiteValue + ", primary900=" + primary900Value + ", primary800=" + primary800Value + ", primary700=" + primary700Value + ", primary600=" + primary600Value + ", primary500=" + primary500Value + ", primary400=" + primary400Value + ", primary300=" + primary300Value + ", primary200=" + primary200Value + ", primary100=" + primary100Value + ", primary50=" + primary50Value + ", secondary900=" + secondary900Value + ", secondary800=" + secondary800Value + ", secondary700=" + secondary700Value + ", secondary600=" + secondary600Value + ", secondary500=" + secondary500Value + ", secondary400=" + secondary400Value + ", secondary300=" + secondary300Value + ", secondary200=" + secondary200Value + ", secondary100=" + secondary100Value + ", secondary50=" + secondary50Value + ", success700=" + success700Value + ", success500=" + success500Value + ", success400=" + success400Value + ", success200=" + success200Value + ", error700=" + error700Value + ", error500=" + error500Value + ", error400=" + error400Value + ", error200=" + error200Value + ", warning700=" + warning700Value + ", warning500=" + warning500Value + ", warning400=" + warning400Value + ", warning200=" + warning200Value + ", text=" + textValue + ", subtleText=" + subtleTextValue + ", mutedText=" + mutedTextValue + ", pinkText=" + pinkTextValue + ", purpleText=" + purpleTextValue + ", secondaryText=" + secondaryTextValue + ", secondaryTextInverse=" + secondaryTextInverseValue + ", successText=" + successTextValue + ", warningText=" + warningTextValue + ", errorText=" + errorTextValue + ", background=" + backgroundValue + ", divider=" + dividerValue + ", backgroundAccent1=" + backgroundAccent1Value + ", backgroundAccent2=" + backgroundAccent2Value + ", backgroundAccent3=" + backgroundAccent3Value + ", warmBackground=" + warmBackgroundValue + ", warmBackgroundAccent1=" + warmBackgroundAccent1Value + ", warmBackgroundAccent2=" + warmBackgroundAccent2Value + ", ace=" + aceValue + ", condor=" + condorValue + ", albatross=" + albatrossValue + ", eagle=" + eagleValue + ", birdie=" + birdieValue + ", par=" + parValue + ", bogey=" + bogeyValue + ", doubleBogey=" + doubleBogeyValue + ", tripleBogeyPlus=" + tripleBogeyPlusValue + ", successFieldBackground=" + successFieldBackgroundValue + ", warningFieldBackground=" + warningFieldBackgroundValue + ", errorFieldBackground=" + errorFieldBackgroundValue + ", deleteSelectionBackground=" + deleteSelectionBackgroundValue + ", orangeFieldBackground=" + orangeFieldBackgroundValue + ", birdieBlue=" + birdieBlueValue + ", blackAce=" + blackAceValue + ", fairwayGreen=" + fairwayGreenValue + ", ctPink=" + ctPinkValue + ", griplockGray=" + griplockGrayValue + ", groundplayGray=" + groundplayGrayValue + ", mandoYellow=" + mandoYellowValue + ", obRed=" + obRedValue + ", brandOrange=" + brandOrangeValue + ", parkedPurple=" + parkedPurpleValue + ", pinkUtility=" + pinkUtilityValue + ", purpleBackground=" + purpleBackgroundValue + ", purpleAccent=" + purpleAccentValue + ", locationTrack=" + locationTrackValue + ", locationTrackBorder=" + locationTrackBorderValue + ")";
    }
}
