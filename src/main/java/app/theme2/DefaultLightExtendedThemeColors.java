/*
 * Supplies a fixed light palette of 89 packed color values through the ThemeColors interface. The
 * no-argument constructor converts each hard-coded literal with ColorKt.Color into a local. It
 * then copies the locals into public final fields in declaration order, so every instance holds
 * the same values and none can change afterwards. Code that sees only ThemeColors reads colors
 * through the overriding getters, while code holding this concrete type can also read any public
 * field directly. equals, hashCode and toString each walk all 89 fields in that same declaration
 * order.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import graphics.ColorValue;
import hashing.HashCombiner;
import text.AppendUtils;

/**
 * Final, so no subclass can add state; that is what lets equals accept any object passing its
 * instanceof check and compare just these fields. There are no setters and no constructor
 * parameters, so the palette is decided entirely by the literals inside the constructor.
 */
public final class DefaultLightExtendedThemeColors implements
        ThemeColors {
    /**
     * Each field holds the long that ColorKt.Color returned for one constructor literal, not the
     * literal itself, so comparing a field against the raw number written in the constructor will
     * not match. The numbered neutral fields run from 900 down to 100; the numbers are only part
     * of the names and no code here does arithmetic on them.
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
     * white is filled from color9, a literal used by no other field, so changing it affects only
     * this entry and getWhite.
     */
    public final long white;
    /**
     * The primary ramp has one more step than neutral, ending at 50, for ten fields; primary500 is
     * the one read through getPrimary500, which is declared just below the fields.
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
    /**
     * primary50 and warmBackgroundAccent1 are built from the same literal (color19 and color58),
     * but through separate Color calls, so editing one literal leaves the other field unchanged.
     */
    public final long primary50;
    /**
     * The secondary ramp mirrors primary with ten steps from 900 to 50; secondary500 shares its
     * literal with birdieBlue (color24 and color78).
     */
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
     * Status ramps carry only four steps each: 700, 500, 400 and 200. success500 shares its
     * literal with successText and fairwayGreen, and success400 shares its literal with ace, so
     * these fields hold equal values until one constructor literal is edited.
     */
    public final long success700;
    public final long success500;
    public final long success400;
    public final long success200;
    /**
     * error500, errorText and obRed come from one literal written three times (color35, color49
     * and color80).
     */
    public final long error700;
    public final long error500;
    public final long error400;
    public final long error200;
    /**
     * warning700 matches warningText (color38 and color48), and warning500 matches mandoYellow
     * (color39 and color81).
     */
    public final long warning700;
    public final long warning500;
    public final long warning400;
    public final long warning200;
    /**
     * text, subtleText, mutedText, secondaryText and secondaryTextInverse each have a literal of
     * their own. The status text colors reuse ramp literals as noted above, and purpleText and
     * pinkText reuse the literals of parkedPurple and ctPink.
     */
    public final long text;
    public final long subtleText;
    public final long mutedText;
    public final long secondaryText;
    public final long secondaryTextInverse;
    public final long successText;
    public final long warningText;
    public final long errorText;
    public final long purpleText;
    public final long pinkText;
    /**
     * background is built from the same literal as par (color52 and color65); divider and the
     * three accents each use a literal of their own.
     */
    public final long background;
    public final long divider;
    public final long backgroundAccent1;
    public final long backgroundAccent2;
    public final long backgroundAccent3;
    /**
     * The warm surface set takes its two accents from literals also used by primary50 and
     * primary100: color58 matches color19, and color59 matches color18.
     */
    public final long warmBackground;
    public final long warmBackgroundAccent1;
    public final long warmBackgroundAccent2;
    /**
     * Nine fields from ace through tripleBogeyPlus are assigned from color60 to color68 in this
     * order. ace reuses the success400 literal and par reuses the background literal; the other
     * seven use literals not repeated anywhere else in the constructor.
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
     * Field backgrounds take color69 to color73. orangeFieldBackground repeats the literal behind
     * primary100 and warmBackgroundAccent2, so three fields carry one value.
     */
    public final long successFieldBackground;
    public final long warningFieldBackground;
    public final long errorFieldBackground;
    public final long deleteSelectionBackground;
    public final long orangeFieldBackground;
    /**
     * blackAce, griplockGray, groundplayGray and brandOrange use literals of their own, color74 to
     * color77.
     */
    public final long blackAce;
    public final long griplockGray;
    public final long groundplayGray;
    public final long brandOrange;
    /**
     * birdieBlue through parkedPurple reuse, in that order, the literals of secondary500,
     * success500, error500, warning500, pinkText and purpleText.
     */
    public final long birdieBlue;
    public final long fairwayGreen;
    public final long obRed;
    public final long mandoYellow;
    public final long ctPink;
    public final long parkedPurple;
    /**
     * pinkUtility, purpleBackground and purpleAccent use literals of their own, color84 to
     * color86.
     */
    public final long pinkUtility;
    public final long purpleBackground;
    public final long purpleAccent;
    /**
     * locationTrack has its own literal. locationTrackBorder repeats the purpleText literal
     * (color88 and color50), so the border holds the same value as purpleText and parkedPurple.
     */
    public final long locationTrack;
    public final long locationTrackBorder;

    /**
     * Returns the value stored from color14; like every getter here it only reads a final field,
     * so repeated calls on one instance return the same long.
     */
    @Override
    public final long getPrimary500() {
        return this.primary500;
    }

    /**
     * Computes all 89 colors into locals first and assigns the fields afterwards. No field is read
     * during construction, so the two blocks only have to keep each local matched to its field.
     * Java requires every final field to be assigned exactly once here, so adding a field without
     * an assignment fails to compile.
     */
    public DefaultLightExtendedThemeColors() {
        // ColorKt.Color(long) keeps the low 32 bits of its argument as an ARGB word, with alpha in
        // the top byte, and returns Compose's packed color long. Any bits above the low 32 are
        // dropped, so each literal has to fit in 32 unsigned bits.
        long color0 = ColorKt.Color(4278783765L);
        long color1 = ColorKt.Color(4279441438L);
        long color2 = ColorKt.Color(4280626229L);
        long color3 = ColorKt.Color(4282204746L);
        long color4 = ColorKt.Color(4284507499L);
        long color5 = ColorKt.Color(4286349960L);
        long color6 = ColorKt.Color(4289046442L);
        long color7 = ColorKt.Color(4291678939L);
        long color8 = ColorKt.Color(4293520885L);
        // color9 feeds white only.
        long color9 = ColorKt.Color(4294967295L);
        // color10 to color19 become primary900 to primary50 in that order; subtracting ten from
        // the local's index gives its position in the primary ramp, so color14 is position four,
        // the fifth entry, primary500.
        long color10 = ColorKt.Color(4282324226L);
        long color11 = ColorKt.Color(4284227590L);
        long color12 = ColorKt.Color(4287246861L);
        long color13 = ColorKt.Color(4291446026L);
        long color14 = ColorKt.Color(4294466839L);
        long color15 = ColorKt.Color(4294933568L);
        long color16 = ColorKt.Color(4294940262L);
        long color17 = ColorKt.Color(4294950816L);
        long color18 = ColorKt.Color(4294961114L);
        long color19 = ColorKt.Color(4294964720L);
        // color20 to color29 fill the secondary ramp, with color24 becoming secondary500.
        long color20 = ColorKt.Color(4279114023L);
        long color21 = ColorKt.Color(4280037966L);
        long color22 = ColorKt.Color(4281027701L);
        long color23 = ColorKt.Color(4281951644L);
        long color24 = ColorKt.Color(4282875587L);
        long color25 = ColorKt.Color(4285307087L);
        long color26 = ColorKt.Color(4285307087L);
        long color27 = ColorKt.Color(4290104295L);
        long color28 = ColorKt.Color(4292535795L);
        long color29 = ColorKt.Color(4294179071L);
        // color30 to color41 fill the three status ramps four at a time: success starts at
        // color30, error at color34 and warning at color38.
        long color30 = ColorKt.Color(4280635456L);
        long color31 = ColorKt.Color(4280321125L);
        long color32 = ColorKt.Color(4281710992L);
        long color33 = ColorKt.Color(4288277193L);
        long color34 = ColorKt.Color(4286914335L);
        long color35 = ColorKt.Color(4292096819L);
        long color36 = ColorKt.Color(4294928745L);
        long color37 = ColorKt.Color(4294943137L);
        long color38 = ColorKt.Color(4289099520L);
        long color39 = ColorKt.Color(4294952243L);
        long color40 = ColorKt.Color(4294956410L);
        long color41 = ColorKt.Color(4294961853L);
        // color42 to color51 are the ten text roles; color47, color48 and color49 repeat the
        // literals of color31, color38 and color35.
        long color42 = ColorKt.Color(4281677110L);
        long color43 = ColorKt.Color(4285559154L);
        long color44 = ColorKt.Color(4291677645L);
        long color45 = ColorKt.Color(4281493676L);
        long color46 = ColorKt.Color(4283995359L);
        long color47 = ColorKt.Color(4280321125L);
        long color48 = ColorKt.Color(4289099520L);
        long color49 = ColorKt.Color(4292096819L);
        long color50 = ColorKt.Color(4284166574L);
        long color51 = ColorKt.Color(4290467977L);
        // color52 to color59 are the surface colors, background through warmBackgroundAccent2.
        long color52 = ColorKt.Color(4294704639L);
        long color53 = ColorKt.Color(4292799999L);
        long color54 = ColorKt.Color(4293456639L);
        long color55 = ColorKt.Color(4291747828L);
        long color56 = ColorKt.Color(4289446366L);
        long color57 = ColorKt.Color(4294966779L);
        long color58 = ColorKt.Color(4294964720L);
        long color59 = ColorKt.Color(4294961114L);
        // color60 to color68 are the nine fields from ace to tripleBogeyPlus.
        long color60 = ColorKt.Color(4281710992L);
        long color61 = ColorKt.Color(4278860387L);
        long color62 = ColorKt.Color(4280767887L);
        long color63 = ColorKt.Color(4282348986L);
        long color64 = ColorKt.Color(4285570519L);
        long color65 = ColorKt.Color(4294704639L);
        long color66 = ColorKt.Color(4294959055L);
        long color67 = ColorKt.Color(4294684812L);
        long color68 = ColorKt.Color(4294936913L);
        // color69 to color73 are the field backgrounds.
        long color69 = ColorKt.Color(4294180602L);
        long color70 = ColorKt.Color(4294965482L);
        long color71 = ColorKt.Color(4294964211L);
        long color72 = ColorKt.Color(4294951618L);
        long color73 = ColorKt.Color(4294961114L);
        // color74 to color88 are the remaining named colors, in field order from blackAce to
        // locationTrackBorder.
        long color74 = ColorKt.Color(4280033059L);
        long color75 = ColorKt.Color(4285033068L);
        long color76 = ColorKt.Color(4291810007L);
        long color77 = ColorKt.Color(4294926614L);
        long color78 = ColorKt.Color(4282875587L);
        long color79 = ColorKt.Color(4280321125L);
        long color80 = ColorKt.Color(4292096819L);
        long color81 = ColorKt.Color(4294952243L);
        long color82 = ColorKt.Color(4290467977L);
        long color83 = ColorKt.Color(4284166574L);
        long color84 = ColorKt.Color(4294961652L);
        long color85 = ColorKt.Color(4293978623L);
        long color86 = ColorKt.Color(4292330495L);
        long color87 = ColorKt.Color(4287129291L);
        long color88 = ColorKt.Color(4284166574L);
        // Each local colorN goes to the field at position N in declaration order, from color0 into
        // neutral900 through color88 into locationTrackBorder. Inserting a field means shifting
        // this pairing; a mismatched pair still compiles and simply stores one color under another
        // field's name.
        this.neutral900 = color0;
        this.neutral800 = color1;
        this.neutral700 = color2;
        this.neutral600 = color3;
        this.neutral500 = color4;
        this.neutral400 = color5;
        this.neutral300 = color6;
        this.neutral200 = color7;
        this.neutral100 = color8;
        this.white = color9;
        this.primary900 = color10;
        this.primary800 = color11;
        this.primary700 = color12;
        this.primary600 = color13;
        // primary500, the value getPrimary500 returns, gets color14.
        this.primary500 = color14;
        this.primary400 = color15;
        this.primary300 = color16;
        this.primary200 = color17;
        this.primary100 = color18;
        this.primary50 = color19;
        this.secondary900 = color20;
        this.secondary800 = color21;
        this.secondary700 = color22;
        this.secondary600 = color23;
        this.secondary500 = color24;
        this.secondary400 = color25;
        this.secondary300 = color26;
        this.secondary200 = color27;
        this.secondary100 = color28;
        this.secondary50 = color29;
        this.success700 = color30;
        this.success500 = color31;
        this.success400 = color32;
        this.success200 = color33;
        this.error700 = color34;
        this.error500 = color35;
        this.error400 = color36;
        this.error200 = color37;
        this.warning700 = color38;
        this.warning500 = color39;
        this.warning400 = color40;
        this.warning200 = color41;
        // The text roles start here with color42 and run through pinkText with color51.
        this.text = color42;
        this.subtleText = color43;
        this.mutedText = color44;
        this.secondaryText = color45;
        this.secondaryTextInverse = color46;
        this.successText = color47;
        this.warningText = color48;
        this.errorText = color49;
        this.purpleText = color50;
        this.pinkText = color51;
        this.background = color52;
        this.divider = color53;
        this.backgroundAccent1 = color54;
        this.backgroundAccent2 = color55;
        this.backgroundAccent3 = color56;
        this.warmBackground = color57;
        this.warmBackgroundAccent1 = color58;
        this.warmBackgroundAccent2 = color59;
        // ace receives color60, the same literal that color32 gave success400.
        this.ace = color60;
        this.condor = color61;
        this.albatross = color62;
        this.eagle = color63;
        this.birdie = color64;
        this.par = color65;
        this.bogey = color66;
        this.doubleBogey = color67;
        this.tripleBogeyPlus = color68;
        this.successFieldBackground = color69;
        this.warningFieldBackground = color70;
        this.errorFieldBackground = color71;
        this.deleteSelectionBackground = color72;
        this.orangeFieldBackground = color73;
        // blackAce begins the last block, which runs from color74 through color88.
        this.blackAce = color74;
        this.griplockGray = color75;
        this.groundplayGray = color76;
        this.brandOrange = color77;
        this.birdieBlue = color78;
        this.fairwayGreen = color79;
        this.obRed = color80;
        this.mandoYellow = color81;
        this.ctPink = color82;
        this.parkedPurple = color83;
        this.pinkUtility = color84;
        this.purpleBackground = color85;
        this.purpleAccent = color86;
        this.locationTrack = color87;
        this.locationTrackBorder = color88;
    }

    /**
     * Returns the value from color9. Not every field has a getter in this class; fields such as
     * neutral900 and blackAce are read here only as public fields.
     */
    @Override
    public final long getWhite() {
        return this.white;
    }

    @Override
    public final long getNeutral100() {
        return this.neutral100;
    }

    @Override
    public final long getNeutral200() {
        return this.neutral200;
    }

    @Override
    public final long getNeutral300() {
        return this.neutral300;
    }

    @Override
    public final long getPrimary400() {
        return this.primary400;
    }

    @Override
    public final long getWarmBackgroundAccent2() {
        return this.warmBackgroundAccent2;
    }

    @Override
    public final long getPurpleAccent() {
        return this.purpleAccent;
    }

    /**
     * divider has its own literal, color53, so this value is not shared with any other getter.
     */
    @Override
    public final long getDivider() {
        return this.divider;
    }

    @Override
    public final long getBackground() {
        return this.background;
    }

    @Override
    public final long getBackgroundAccent1() {
        return this.backgroundAccent1;
    }

    /**
     * Returns the same value as getErrorText and getObRed, since all three fields come from one
     * literal.
     */
    @Override
    public final long getError500() {
        return this.error500;
    }

    @Override
    public final long getWarning400() {
        return this.warning400;
    }

    /**
     * Returns the same value as getAce, since success400 and ace share a literal.
     */
    @Override
    public final long getSuccess400() {
        return this.success400;
    }

    @Override
    public final long getSuccess200() {
        return this.success200;
    }

    /**
     * Reads the value built from color70, a literal used only for this field.
     */
    @Override
    public final long getWarningFieldBackground() {
        return this.warningFieldBackground;
    }

    @Override
    public final long getErrorFieldBackground() {
        return this.errorFieldBackground;
    }

    @Override
    public final long getSuccessFieldBackground() {
        return this.successFieldBackground;
    }

    @Override
    public final long getDeleteSelectionBackground() {
        return this.deleteSelectionBackground;
    }

    @Override
    public final long getOrangeFieldBackground() {
        return this.orangeFieldBackground;
    }

    @Override
    public final long getPinkUtility() {
        return this.pinkUtility;
    }

    @Override
    public final long getMutedText() {
        return this.mutedText;
    }

    /**
     * Returns the value built from color42, the first of the text roles.
     */
    @Override
    public final long getText() {
        return this.text;
    }

    @Override
    public final long getSubtleText() {
        return this.subtleText;
    }

    @Override
    public final long getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final long getSecondaryTextInverse() {
        return this.secondaryTextInverse;
    }

    @Override
    public final long getSuccessText() {
        return this.successText;
    }

    @Override
    public final long getErrorText() {
        return this.errorText;
    }

    @Override
    public final long getWarningText() {
        return this.warningText;
    }

    @Override
    public final long getPurpleText() {
        return this.purpleText;
    }

    @Override
    public final long getPinkText() {
        return this.pinkText;
    }

    /**
     * Returns the same value as getSuccessText and getFairwayGreen, since the three fields share
     * one literal.
     */
    @Override
    public final long getSuccess500() {
        return this.success500;
    }

    @Override
    public final long getTripleBogeyPlus() {
        return this.tripleBogeyPlus;
    }

    @Override
    public final long getDoubleBogey() {
        return this.doubleBogey;
    }

    /**
     * Reads the value built from color85.
     */
    @Override
    public final long getPurpleBackground() {
        return this.purpleBackground;
    }

    @Override
    public final long getBackgroundAccent3() {
        return this.backgroundAccent3;
    }

    @Override
    public final long getPrimary800() {
        return this.primary800;
    }

    @Override
    public final long getFairwayGreen() {
        return this.fairwayGreen;
    }

    @Override
    public final long getWarmBackground() {
        return this.warmBackground;
    }

    @Override
    public final long getBirdie() {
        return this.birdie;
    }

    @Override
    public final long getAlbatross() {
        return this.albatross;
    }

    /**
     * Returns the same value that the mandoYellow field holds, since both come from one literal.
     */
    @Override
    public final long getWarning500() {
        return this.warning500;
    }

    @Override
    public final long getSecondary300() {
        return this.secondary300;
    }

    @Override
    public final long getSecondary600() {
        return this.secondary600;
    }

    /**
     * locationTrack comes from color87, a literal of its own, unlike locationTrackBorder.
     */
    @Override
    public final long getLocationTrack() {
        return this.locationTrack;
    }

    @Override
    public final long getBackgroundAccent2() {
        return this.backgroundAccent2;
    }

    /**
     * Reads the value built from color66, which no other field shares.
     */
    @Override
    public final long getBogey() {
        return this.bogey;
    }

    @Override
    public final long getPrimary600() {
        return this.primary600;
    }

    @Override
    public final long getCondor() {
        return this.condor;
    }

    @Override
    public final long getError400() {
        return this.error400;
    }

    @Override
    public final long getSecondary400() {
        return this.secondary400;
    }

    @Override
    public final long getSecondary700() {
        return this.secondary700;
    }

    @Override
    public final long getObRed() {
        return this.obRed;
    }

    /**
     * Returns the same value as getSuccess400.
     */
    @Override
    public final long getAce() {
        return this.ace;
    }

    @Override
    public final long getPrimary300() {
        return this.primary300;
    }

    @Override
    public final long getPrimary200() {
        return this.primary200;
    }

    /**
     * Returns the same value as getBackground, since par and background share a literal.
     */
    @Override
    public final long getPar() {
        return this.par;
    }

    @Override
    public final long getEagle() {
        return this.eagle;
    }

    /**
     * brandOrange comes from color77, a literal of its own.
     */
    @Override
    public final long getBrandOrange() {
        return this.brandOrange;
    }

    @Override
    public final long getWarmBackgroundAccent1() {
        return this.warmBackgroundAccent1;
    }

    @Override
    public final long getPrimary700() {
        return this.primary700;
    }

    @Override
    public final long getSecondary200() {
        return this.secondary200;
    }

    @Override
    public final long getSecondary500() {
        return this.secondary500;
    }

    /**
     * Returns the same value as getPurpleText, since locationTrackBorder repeats the purpleText
     * literal.
     */
    @Override
    public final long getLocationTrackBorder() {
        return this.locationTrackBorder;
    }

    /**
     * Value equality over all 89 fields. Each field pair goes through ColorValue.areEqual in
     * declaration order, and the method returns false at the first pair that differs, so only a
     * full match reaches the final comparison. Because the constructor takes no arguments, any two
     * instances of this class hold the same literals field for field.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference means equal without touching any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; it also rejects any
        // other ThemeColors implementation, even one whose colors all match.
        if (!(obj instanceof DefaultLightExtendedThemeColors)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        DefaultLightExtendedThemeColors defaultLightExtendedThemeColors = (DefaultLightExtendedThemeColors) obj;
        // The neutral ramp comes first; the declaration order of the checks decides only how early
        // a mismatch is found, not the result.
        if (!ColorValue.areEqual(this.neutral900, defaultLightExtendedThemeColors.neutral900)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral800, defaultLightExtendedThemeColors.neutral800)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral700, defaultLightExtendedThemeColors.neutral700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral600, defaultLightExtendedThemeColors.neutral600)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral500, defaultLightExtendedThemeColors.neutral500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral400, defaultLightExtendedThemeColors.neutral400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral300, defaultLightExtendedThemeColors.neutral300)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral200, defaultLightExtendedThemeColors.neutral200)) {
            return false;
        }
        if (!ColorValue.areEqual(this.neutral100, defaultLightExtendedThemeColors.neutral100)) {
            return false;
        }
        if (!ColorValue.areEqual(this.white, defaultLightExtendedThemeColors.white)) {
            return false;
        }
        // Primary and secondary ramps, twenty fields in all.
        if (!ColorValue.areEqual(this.primary900, defaultLightExtendedThemeColors.primary900)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary800, defaultLightExtendedThemeColors.primary800)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary700, defaultLightExtendedThemeColors.primary700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary600, defaultLightExtendedThemeColors.primary600)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary500, defaultLightExtendedThemeColors.primary500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary400, defaultLightExtendedThemeColors.primary400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary300, defaultLightExtendedThemeColors.primary300)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary200, defaultLightExtendedThemeColors.primary200)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary100, defaultLightExtendedThemeColors.primary100)) {
            return false;
        }
        if (!ColorValue.areEqual(this.primary50, defaultLightExtendedThemeColors.primary50)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary900, defaultLightExtendedThemeColors.secondary900)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary800, defaultLightExtendedThemeColors.secondary800)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary700, defaultLightExtendedThemeColors.secondary700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary600, defaultLightExtendedThemeColors.secondary600)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary500, defaultLightExtendedThemeColors.secondary500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary400, defaultLightExtendedThemeColors.secondary400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary300, defaultLightExtendedThemeColors.secondary300)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary200, defaultLightExtendedThemeColors.secondary200)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary100, defaultLightExtendedThemeColors.secondary100)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondary50, defaultLightExtendedThemeColors.secondary50)) {
            return false;
        }
        // Status ramps, twelve fields, success then error then warning.
        if (!ColorValue.areEqual(this.success700, defaultLightExtendedThemeColors.success700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.success500, defaultLightExtendedThemeColors.success500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.success400, defaultLightExtendedThemeColors.success400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.success200, defaultLightExtendedThemeColors.success200)) {
            return false;
        }
        if (!ColorValue.areEqual(this.error700, defaultLightExtendedThemeColors.error700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.error500, defaultLightExtendedThemeColors.error500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.error400, defaultLightExtendedThemeColors.error400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.error200, defaultLightExtendedThemeColors.error200)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warning700, defaultLightExtendedThemeColors.warning700)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warning500, defaultLightExtendedThemeColors.warning500)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warning400, defaultLightExtendedThemeColors.warning400)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warning200, defaultLightExtendedThemeColors.warning200)) {
            return false;
        }
        // Text roles first, then the surface colors.
        if (!ColorValue.areEqual(this.text, defaultLightExtendedThemeColors.text)) {
            return false;
        }
        if (!ColorValue.areEqual(this.subtleText, defaultLightExtendedThemeColors.subtleText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.mutedText, defaultLightExtendedThemeColors.mutedText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondaryText, defaultLightExtendedThemeColors.secondaryText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondaryTextInverse, defaultLightExtendedThemeColors.secondaryTextInverse)) {
            return false;
        }
        if (!ColorValue.areEqual(this.successText, defaultLightExtendedThemeColors.successText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warningText, defaultLightExtendedThemeColors.warningText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.errorText, defaultLightExtendedThemeColors.errorText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.purpleText, defaultLightExtendedThemeColors.purpleText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.pinkText, defaultLightExtendedThemeColors.pinkText)) {
            return false;
        }
        if (!ColorValue.areEqual(this.background, defaultLightExtendedThemeColors.background)) {
            return false;
        }
        if (!ColorValue.areEqual(this.divider, defaultLightExtendedThemeColors.divider)) {
            return false;
        }
        if (!ColorValue.areEqual(this.backgroundAccent1, defaultLightExtendedThemeColors.backgroundAccent1)) {
            return false;
        }
        if (!ColorValue.areEqual(this.backgroundAccent2, defaultLightExtendedThemeColors.backgroundAccent2)) {
            return false;
        }
        if (!ColorValue.areEqual(this.backgroundAccent3, defaultLightExtendedThemeColors.backgroundAccent3)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warmBackground, defaultLightExtendedThemeColors.warmBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warmBackgroundAccent1, defaultLightExtendedThemeColors.warmBackgroundAccent1)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warmBackgroundAccent2, defaultLightExtendedThemeColors.warmBackgroundAccent2)) {
            return false;
        }
        // Fields from ace to tripleBogeyPlus, then the field backgrounds.
        if (!ColorValue.areEqual(this.ace, defaultLightExtendedThemeColors.ace)) {
            return false;
        }
        if (!ColorValue.areEqual(this.condor, defaultLightExtendedThemeColors.condor)) {
            return false;
        }
        if (!ColorValue.areEqual(this.albatross, defaultLightExtendedThemeColors.albatross)) {
            return false;
        }
        if (!ColorValue.areEqual(this.eagle, defaultLightExtendedThemeColors.eagle)) {
            return false;
        }
        if (!ColorValue.areEqual(this.birdie, defaultLightExtendedThemeColors.birdie)) {
            return false;
        }
        if (!ColorValue.areEqual(this.par, defaultLightExtendedThemeColors.par)) {
            return false;
        }
        if (!ColorValue.areEqual(this.bogey, defaultLightExtendedThemeColors.bogey)) {
            return false;
        }
        if (!ColorValue.areEqual(this.doubleBogey, defaultLightExtendedThemeColors.doubleBogey)) {
            return false;
        }
        if (!ColorValue.areEqual(this.tripleBogeyPlus, defaultLightExtendedThemeColors.tripleBogeyPlus)) {
            return false;
        }
        if (!ColorValue.areEqual(this.successFieldBackground, defaultLightExtendedThemeColors.successFieldBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.warningFieldBackground, defaultLightExtendedThemeColors.warningFieldBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.errorFieldBackground, defaultLightExtendedThemeColors.errorFieldBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.deleteSelectionBackground, defaultLightExtendedThemeColors.deleteSelectionBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.orangeFieldBackground, defaultLightExtendedThemeColors.orangeFieldBackground)) {
            return false;
        }
        // These are the remaining named colors. A new field needs a check here and a matching step
        // in hashCode; hashing a field that equals ignores would give equal objects different hash
        // codes.
        if (!ColorValue.areEqual(this.blackAce, defaultLightExtendedThemeColors.blackAce)) {
            return false;
        }
        if (!ColorValue.areEqual(this.griplockGray, defaultLightExtendedThemeColors.griplockGray)) {
            return false;
        }
        if (!ColorValue.areEqual(this.groundplayGray, defaultLightExtendedThemeColors.groundplayGray)) {
            return false;
        }
        if (!ColorValue.areEqual(this.brandOrange, defaultLightExtendedThemeColors.brandOrange)) {
            return false;
        }
        if (!ColorValue.areEqual(this.birdieBlue, defaultLightExtendedThemeColors.birdieBlue)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fairwayGreen, defaultLightExtendedThemeColors.fairwayGreen)) {
            return false;
        }
        if (!ColorValue.areEqual(this.obRed, defaultLightExtendedThemeColors.obRed)) {
            return false;
        }
        if (!ColorValue.areEqual(this.mandoYellow, defaultLightExtendedThemeColors.mandoYellow)) {
            return false;
        }
        if (!ColorValue.areEqual(this.ctPink, defaultLightExtendedThemeColors.ctPink)) {
            return false;
        }
        if (!ColorValue.areEqual(this.parkedPurple, defaultLightExtendedThemeColors.parkedPurple)) {
            return false;
        }
        if (!ColorValue.areEqual(this.pinkUtility, defaultLightExtendedThemeColors.pinkUtility)) {
            return false;
        }
        if (!ColorValue.areEqual(this.purpleBackground, defaultLightExtendedThemeColors.purpleBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.purpleAccent, defaultLightExtendedThemeColors.purpleAccent)) {
            return false;
        }
        if (!ColorValue.areEqual(this.locationTrack, defaultLightExtendedThemeColors.locationTrack)) {
            return false;
        }
        // The last field's comparison is returned directly instead of going through another if.
        return ColorValue.areEqual(this.locationTrackBorder, defaultLightExtendedThemeColors.locationTrackBorder);
    }

    /**
     * Folds all 89 fields into one int in the same order equals checks them. The first field is
     * hashed and multiplied by 31, and each middle field is merged through HashCombiner.combine
     * with the running result and 31. The last field's hash is then added without another
     * multiply. Reordering the steps changes the numbers produced but still gives equal objects
     * equal hashes, since every instance runs the same sequence.
     */
    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // Long.hashCode xors the upper and lower 32 bits of the long; for 0x0000000100000002 that
        // gives 1 ^ 2 = 3, and times 31 the starting result would be 93.
        int result = Long.hashCode(this.neutral900) * 31;
        // Each call takes the running result, the multiplier 31 and the next field in declaration
        // order; the returned int replaces result before the next call.
        result = HashCombiner.combine(result, 31, this.neutral800);
        result = HashCombiner.combine(result, 31, this.neutral700);
        result = HashCombiner.combine(result, 31, this.neutral600);
        result = HashCombiner.combine(result, 31, this.neutral500);
        result = HashCombiner.combine(result, 31, this.neutral400);
        result = HashCombiner.combine(result, 31, this.neutral300);
        result = HashCombiner.combine(result, 31, this.neutral200);
        result = HashCombiner.combine(result, 31, this.neutral100);
        result = HashCombiner.combine(result, 31, this.white);
        result = HashCombiner.combine(result, 31, this.primary900);
        result = HashCombiner.combine(result, 31, this.primary800);
        result = HashCombiner.combine(result, 31, this.primary700);
        result = HashCombiner.combine(result, 31, this.primary600);
        result = HashCombiner.combine(result, 31, this.primary500);
        result = HashCombiner.combine(result, 31, this.primary400);
        result = HashCombiner.combine(result, 31, this.primary300);
        result = HashCombiner.combine(result, 31, this.primary200);
        result = HashCombiner.combine(result, 31, this.primary100);
        result = HashCombiner.combine(result, 31, this.primary50);
        result = HashCombiner.combine(result, 31, this.secondary900);
        result = HashCombiner.combine(result, 31, this.secondary800);
        result = HashCombiner.combine(result, 31, this.secondary700);
        result = HashCombiner.combine(result, 31, this.secondary600);
        result = HashCombiner.combine(result, 31, this.secondary500);
        result = HashCombiner.combine(result, 31, this.secondary400);
        result = HashCombiner.combine(result, 31, this.secondary300);
        result = HashCombiner.combine(result, 31, this.secondary200);
        result = HashCombiner.combine(result, 31, this.secondary100);
        result = HashCombiner.combine(result, 31, this.secondary50);
        result = HashCombiner.combine(result, 31, this.success700);
        result = HashCombiner.combine(result, 31, this.success500);
        result = HashCombiner.combine(result, 31, this.success400);
        result = HashCombiner.combine(result, 31, this.success200);
        result = HashCombiner.combine(result, 31, this.error700);
        result = HashCombiner.combine(result, 31, this.error500);
        result = HashCombiner.combine(result, 31, this.error400);
        result = HashCombiner.combine(result, 31, this.error200);
        result = HashCombiner.combine(result, 31, this.warning700);
        result = HashCombiner.combine(result, 31, this.warning500);
        result = HashCombiner.combine(result, 31, this.warning400);
        result = HashCombiner.combine(result, 31, this.warning200);
        result = HashCombiner.combine(result, 31, this.text);
        result = HashCombiner.combine(result, 31, this.subtleText);
        result = HashCombiner.combine(result, 31, this.mutedText);
        result = HashCombiner.combine(result, 31, this.secondaryText);
        result = HashCombiner.combine(result, 31, this.secondaryTextInverse);
        result = HashCombiner.combine(result, 31, this.successText);
        result = HashCombiner.combine(result, 31, this.warningText);
        result = HashCombiner.combine(result, 31, this.errorText);
        result = HashCombiner.combine(result, 31, this.purpleText);
        result = HashCombiner.combine(result, 31, this.pinkText);
        result = HashCombiner.combine(result, 31, this.background);
        result = HashCombiner.combine(result, 31, this.divider);
        result = HashCombiner.combine(result, 31, this.backgroundAccent1);
        result = HashCombiner.combine(result, 31, this.backgroundAccent2);
        result = HashCombiner.combine(result, 31, this.backgroundAccent3);
        result = HashCombiner.combine(result, 31, this.warmBackground);
        result = HashCombiner.combine(result, 31, this.warmBackgroundAccent1);
        result = HashCombiner.combine(result, 31, this.warmBackgroundAccent2);
        // Fields that share a literal, such as ace and success400, still add a step each, so the
        // sequence keeps one step per field: one start, 87 combine calls and one final addition.
        result = HashCombiner.combine(result, 31, this.ace);
        result = HashCombiner.combine(result, 31, this.condor);
        result = HashCombiner.combine(result, 31, this.albatross);
        result = HashCombiner.combine(result, 31, this.eagle);
        result = HashCombiner.combine(result, 31, this.birdie);
        result = HashCombiner.combine(result, 31, this.par);
        result = HashCombiner.combine(result, 31, this.bogey);
        result = HashCombiner.combine(result, 31, this.doubleBogey);
        result = HashCombiner.combine(result, 31, this.tripleBogeyPlus);
        result = HashCombiner.combine(result, 31, this.successFieldBackground);
        result = HashCombiner.combine(result, 31, this.warningFieldBackground);
        result = HashCombiner.combine(result, 31, this.errorFieldBackground);
        result = HashCombiner.combine(result, 31, this.deleteSelectionBackground);
        result = HashCombiner.combine(result, 31, this.orangeFieldBackground);
        result = HashCombiner.combine(result, 31, this.blackAce);
        result = HashCombiner.combine(result, 31, this.griplockGray);
        result = HashCombiner.combine(result, 31, this.groundplayGray);
        result = HashCombiner.combine(result, 31, this.brandOrange);
        result = HashCombiner.combine(result, 31, this.birdieBlue);
        result = HashCombiner.combine(result, 31, this.fairwayGreen);
        result = HashCombiner.combine(result, 31, this.obRed);
        result = HashCombiner.combine(result, 31, this.mandoYellow);
        result = HashCombiner.combine(result, 31, this.ctPink);
        result = HashCombiner.combine(result, 31, this.parkedPurple);
        result = HashCombiner.combine(result, 31, this.pinkUtility);
        result = HashCombiner.combine(result, 31, this.purpleBackground);
        result = HashCombiner.combine(result, 31, this.purpleAccent);
        result = HashCombiner.combine(result, 31, this.locationTrack);
        // The last field's hash is added rather than multiplied in; int addition wraps silently on
        // overflow, which a hash value tolerates.
        return Long.hashCode(this.locationTrackBorder) + result;
    }

    /**
     * Builds a text form listing every field by name in declaration order. For example, it starts
     * with DefaultLightExtendedThemeColors(neutral900= followed by the text ColorValue.asString
     * gives for neutral900. All 89 values are converted to strings first. The labels and values
     * are then passed to AppendUtils in output order, and the result closes with a parenthesis.
     */
    @Override
    public final String toString() {
        // The conversions happen up front, so the append calls below only move strings; each local
        // is named after its field to keep every value beside its label.
        String neutral900String = ColorValue.asString(this.neutral900);
        String neutral800String = ColorValue.asString(this.neutral800);
        String neutral700String = ColorValue.asString(this.neutral700);
        String neutral600String = ColorValue.asString(this.neutral600);
        String neutral500String = ColorValue.asString(this.neutral500);
        String neutral400String = ColorValue.asString(this.neutral400);
        String neutral300String = ColorValue.asString(this.neutral300);
        String neutral200String = ColorValue.asString(this.neutral200);
        String neutral100String = ColorValue.asString(this.neutral100);
        String whiteString = ColorValue.asString(this.white);
        String primary900String = ColorValue.asString(this.primary900);
        String primary800String = ColorValue.asString(this.primary800);
        String primary700String = ColorValue.asString(this.primary700);
        String primary600String = ColorValue.asString(this.primary600);
        String primary500String = ColorValue.asString(this.primary500);
        String primary400String = ColorValue.asString(this.primary400);
        String primary300String = ColorValue.asString(this.primary300);
        String primary200String = ColorValue.asString(this.primary200);
        String primary100String = ColorValue.asString(this.primary100);
        String primary50String = ColorValue.asString(this.primary50);
        String secondary900String = ColorValue.asString(this.secondary900);
        String secondary800String = ColorValue.asString(this.secondary800);
        String secondary700String = ColorValue.asString(this.secondary700);
        String secondary600String = ColorValue.asString(this.secondary600);
        String secondary500String = ColorValue.asString(this.secondary500);
        String secondary400String = ColorValue.asString(this.secondary400);
        String secondary300String = ColorValue.asString(this.secondary300);
        String secondary200String = ColorValue.asString(this.secondary200);
        String secondary100String = ColorValue.asString(this.secondary100);
        String secondary50String = ColorValue.asString(this.secondary50);
        String success700String = ColorValue.asString(this.success700);
        String success500String = ColorValue.asString(this.success500);
        String success400String = ColorValue.asString(this.success400);
        String success200String = ColorValue.asString(this.success200);
        String error700String = ColorValue.asString(this.error700);
        String error500String = ColorValue.asString(this.error500);
        String error400String = ColorValue.asString(this.error400);
        String error200String = ColorValue.asString(this.error200);
        String warning700String = ColorValue.asString(this.warning700);
        String warning500String = ColorValue.asString(this.warning500);
        String warning400String = ColorValue.asString(this.warning400);
        String warning200String = ColorValue.asString(this.warning200);
        String textString = ColorValue.asString(this.text);
        String subtleTextString = ColorValue.asString(this.subtleText);
        String mutedTextString = ColorValue.asString(this.mutedText);
        String secondaryTextString = ColorValue.asString(this.secondaryText);
        String secondaryTextInverseString = ColorValue.asString(this.secondaryTextInverse);
        String successTextString = ColorValue.asString(this.successText);
        String warningTextString = ColorValue.asString(this.warningText);
        String errorTextString = ColorValue.asString(this.errorText);
        String purpleTextString = ColorValue.asString(this.purpleText);
        String pinkTextString = ColorValue.asString(this.pinkText);
        String backgroundString = ColorValue.asString(this.background);
        String dividerString = ColorValue.asString(this.divider);
        String backgroundAccent1String = ColorValue.asString(this.backgroundAccent1);
        String backgroundAccent2String = ColorValue.asString(this.backgroundAccent2);
        String backgroundAccent3String = ColorValue.asString(this.backgroundAccent3);
        String warmBackgroundString = ColorValue.asString(this.warmBackground);
        String warmBackgroundAccent1String = ColorValue.asString(this.warmBackgroundAccent1);
        String warmBackgroundAccent2String = ColorValue.asString(this.warmBackgroundAccent2);
        String aceString = ColorValue.asString(this.ace);
        String condorString = ColorValue.asString(this.condor);
        String albatrossString = ColorValue.asString(this.albatross);
        String eagleString = ColorValue.asString(this.eagle);
        String birdieString = ColorValue.asString(this.birdie);
        String parString = ColorValue.asString(this.par);
        String bogeyString = ColorValue.asString(this.bogey);
        String doubleBogeyString = ColorValue.asString(this.doubleBogey);
        String tripleBogeyPlusString = ColorValue.asString(this.tripleBogeyPlus);
        String successFieldBackgroundString = ColorValue.asString(this.successFieldBackground);
        String warningFieldBackgroundString = ColorValue.asString(this.warningFieldBackground);
        String errorFieldBackgroundString = ColorValue.asString(this.errorFieldBackground);
        String deleteSelectionBackgroundString = ColorValue.asString(this.deleteSelectionBackground);
        String orangeFieldBackgroundString = ColorValue.asString(this.orangeFieldBackground);
        String blackAceString = ColorValue.asString(this.blackAce);
        String griplockGrayString = ColorValue.asString(this.griplockGray);
        String groundplayGrayString = ColorValue.asString(this.groundplayGray);
        String brandOrangeString = ColorValue.asString(this.brandOrange);
        String birdieBlueString = ColorValue.asString(this.birdieBlue);
        String fairwayGreenString = ColorValue.asString(this.fairwayGreen);
        String obRedString = ColorValue.asString(this.obRed);
        String mandoYellowString = ColorValue.asString(this.mandoYellow);
        String ctPinkString = ColorValue.asString(this.ctPink);
        String parkedPurpleString = ColorValue.asString(this.parkedPurple);
        String pinkUtilityString = ColorValue.asString(this.pinkUtility);
        String purpleBackgroundString = ColorValue.asString(this.purpleBackground);
        String purpleAccentString = ColorValue.asString(this.purpleAccent);
        String locationTrackString = ColorValue.asString(this.locationTrack);
        String locationTrackBorderString = ColorValue.asString(this.locationTrackBorder);
        // startBuilder opens the text with the class name and first label, then takes two values
        // and the label for the third field, neutral700, whose value opens the next call.
        StringBuilder builder = AppendUtils.startBuilder("DefaultLightExtendedThemeColors(neutral900=", neutral900String,
                ", neutral800=", neutral800String, ", neutral700=");
        // Each appendPairs call has one shape: first the value whose label ended the previous
        // call, then the next label and its value, and last the label for the value that opens the
        // following call. Dropping a trailing label, for example, would print the next value
        // without its name.
        AppendUtils.appendPairs(builder, neutral700String, ", neutral600=", neutral600String, ", neutral500=");
        AppendUtils.appendPairs(builder, neutral500String, ", neutral400=", neutral400String, ", neutral300=");
        AppendUtils.appendPairs(builder, neutral300String, ", neutral200=", neutral200String, ", neutral100=");
        AppendUtils.appendPairs(builder, neutral100String, ", white=", whiteString, ", primary900=");
        AppendUtils.appendPairs(builder, primary900String, ", primary800=", primary800String, ", primary700=");
        AppendUtils.appendPairs(builder, primary700String, ", primary600=", primary600String, ", primary500=");
        AppendUtils.appendPairs(builder, primary500String, ", primary400=", primary400String, ", primary300=");
        AppendUtils.appendPairs(builder, primary300String, ", primary200=", primary200String, ", primary100=");
        AppendUtils.appendPairs(builder, primary100String, ", primary50=", primary50String, ", secondary900=");
        AppendUtils.appendPairs(builder, secondary900String, ", secondary800=", secondary800String, ", secondary700=");
        AppendUtils.appendPairs(builder, secondary700String, ", secondary600=", secondary600String, ", secondary500=");
        AppendUtils.appendPairs(builder, secondary500String, ", secondary400=", secondary400String, ", secondary300=");
        AppendUtils.appendPairs(builder, secondary300String, ", secondary200=", secondary200String, ", secondary100=");
        AppendUtils.appendPairs(builder, secondary100String, ", secondary50=", secondary50String, ", success700=");
        AppendUtils.appendPairs(builder, success700String, ", success500=", success500String, ", success400=");
        AppendUtils.appendPairs(builder, success400String, ", success200=", success200String, ", error700=");
        AppendUtils.appendPairs(builder, error700String, ", error500=", error500String, ", error400=");
        AppendUtils.appendPairs(builder, error400String, ", error200=", error200String, ", warning700=");
        AppendUtils.appendPairs(builder, warning700String, ", warning500=", warning500String, ", warning400=");
        // The warning ramp ends here, and the trailing label switches to text, the first text
        // role.
        AppendUtils.appendPairs(builder, warning400String, ", warning200=", warning200String, ", text=");
        AppendUtils.appendPairs(builder, textString, ", subtleText=", subtleTextString, ", mutedText=");
        AppendUtils.appendPairs(builder, mutedTextString, ", secondaryText=", secondaryTextString,
                ", secondaryTextInverse=");
        AppendUtils.appendPairs(builder, secondaryTextInverseString, ", successText=", successTextString,
                ", warningText=");
        AppendUtils.appendPairs(builder, warningTextString, ", errorText=", errorTextString, ", purpleText=");
        AppendUtils.appendPairs(builder, purpleTextString, ", pinkText=", pinkTextString, ", background=");
        AppendUtils.appendPairs(builder, backgroundString, ", divider=", dividerString, ", backgroundAccent1=");
        AppendUtils.appendPairs(builder, backgroundAccent1String, ", backgroundAccent2=", backgroundAccent2String,
                ", backgroundAccent3=");
        AppendUtils.appendPairs(builder, backgroundAccent3String, ", warmBackground=", warmBackgroundString,
                ", warmBackgroundAccent1=");
        AppendUtils.appendPairs(builder, warmBackgroundAccent1String, ", warmBackgroundAccent2=",
                warmBackgroundAccent2String, ", ace=");
        // ace through bogey print in field order, two values per call.
        AppendUtils.appendPairs(builder, aceString, ", condor=", condorString, ", albatross=");
        AppendUtils.appendPairs(builder, albatrossString, ", eagle=", eagleString, ", birdie=");
        AppendUtils.appendPairs(builder, birdieString, ", par=", parString, ", bogey=");
        AppendUtils.appendPairs(builder, bogeyString, ", doubleBogey=", doubleBogeyString, ", tripleBogeyPlus=");
        // Longer labels split the call across two lines but keep the same four-argument shape.
        AppendUtils.appendPairs(builder, tripleBogeyPlusString, ", successFieldBackground=",
                successFieldBackgroundString, ", warningFieldBackground=");
        AppendUtils.appendPairs(builder, warningFieldBackgroundString, ", errorFieldBackground=",
                errorFieldBackgroundString, ", deleteSelectionBackground=");
        AppendUtils.appendPairs(builder, deleteSelectionBackgroundString, ", orangeFieldBackground=",
                orangeFieldBackgroundString, ", blackAce=");
        AppendUtils.appendPairs(builder, blackAceString, ", griplockGray=", griplockGrayString, ", groundplayGray=");
        AppendUtils.appendPairs(builder, groundplayGrayString, ", brandOrange=", brandOrangeString, ", birdieBlue=");
        AppendUtils.appendPairs(builder, birdieBlueString, ", fairwayGreen=", fairwayGreenString, ", obRed=");
        AppendUtils.appendPairs(builder, obRedString, ", mandoYellow=", mandoYellowString, ", ctPink=");
        AppendUtils.appendPairs(builder, ctPinkString, ", parkedPurple=", parkedPurpleString, ", pinkUtility=");
        AppendUtils.appendPairs(builder, pinkUtilityString, ", purpleBackground=", purpleBackgroundString,
                ", purpleAccent=");
        AppendUtils.appendPairs(builder, purpleAccentString, ", locationTrack=", locationTrackString,
                ", locationTrackBorder=");
        // finish appends the value for the label that ended the last appendPairs call,
        // locationTrackBorder, then the closing parenthesis, and returns the completed string.
        return AppendUtils.finish(builder, locationTrackBorderString, ")");
    }
}
