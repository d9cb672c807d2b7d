/*
 * Holds one fixed dark colour palette as public final long fields, each set once in the
 * no-argument constructor by passing a literal to Compose's ColorKt.Color. Callers read colours
 * through the ThemeColors getters overridden here or, for fields with no getter, straight from the
 * public field. equals, hashCode and toString each walk every field in declaration order, so the
 * class behaves like a data class: equals compares through ColorValue.areEqual, hashCode folds the
 * raw longs through HashCombiner, and toString renders each colour with ColorValue.asString.
 * Fields are final and assigned only in the constructor, so an instance never changes after it is
 * built.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import graphics.ColorValue;
import hashing.HashCombiner;

/**
 * Declared final, so the instanceof test in equals admits only this exact class. No subclass can
 * add state that equals, hashCode and toString would not see. Any field added here has to be added
 * by hand to the constructor, equals, hashCode and toString, because none of them discover fields
 * on their own.
 */
public final class DefaultDarkExtendedThemeColors implements ThemeColors {
    /**
     * Neutral scale, listed from 900 down to 100 and followed by white. Only neutral300,
     * neutral200, neutral100 and white have getters. neutral900 through neutral400 are read only
     * through the public field, yet every one of them still takes part in equals, hashCode and
     * toString.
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
    public final long white;
    /**
     * Primary scale from 900 down to 50. Getters exist for primary800 through primary200.
     * primary900, primary100 and primary50 are reachable only as public fields, but all ten are
     * compared, hashed and printed like the others.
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
    /**
     * Secondary scale from 900 down to 50. Getters cover secondary700 through secondary200.
     * secondary900, secondary800, secondary100 and secondary50 are read only through the field
     * itself.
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
     * Status scales use fewer steps than the brand scales. success has 700, 500, 400 and 200, and
     * only success700 lacks a getter.
     */
    public final long success700;
    public final long success500;
    public final long success400;
    public final long success200;
    /**
     * error700 and error200 have no getter. Only error500 and error400 are exposed through
     * ThemeColors.
     */
    public final long error700;
    public final long error500;
    public final long error400;
    public final long error200;
    /**
     * As with error, only the 500 and 400 warning steps have getters. warning700 and warning200
     * are field-only.
     */
    public final long warning700;
    public final long warning500;
    public final long warning400;
    public final long warning200;
    /**
     * Role-named text colours, each exposed by its own getter. Several of them get the same
     * literal as a scale step in the constructor rather than a reference to that field.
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
     * Base background, the divider and three numbered accent backgrounds, each with a getter.
     */
    public final long background;
    public final long divider;
    public final long backgroundAccent1;
    public final long backgroundAccent2;
    public final long backgroundAccent3;
    /**
     * Warm background set, each exposed through a getter.
     */
    public final long warmBackground;
    public final long warmBackgroundAccent1;
    public final long warmBackgroundAccent2;
    /**
     * Colours keyed to score names, ace through tripleBogeyPlus. All nine have getters, in the
     * same order as declared here.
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
     * Tinted backgrounds for fields, in success, warning, error and orange variants, plus one for
     * delete selection. Each has a getter.
     */
    public final long successFieldBackground;
    public final long warningFieldBackground;
    public final long errorFieldBackground;
    public final long deleteSelectionBackground;
    public final long orangeFieldBackground;
    /**
     * Named palette colours. Only brandOrange, fairwayGreen, obRed, pinkUtility, purpleBackground
     * and purpleAccent have getters. blackAce, griplockGray, groundplayGray, birdieBlue,
     * mandoYellow, ctPink and parkedPurple are read only through the public field.
     */
    public final long blackAce;
    public final long griplockGray;
    public final long groundplayGray;
    public final long brandOrange;
    public final long birdieBlue;
    public final long fairwayGreen;
    public final long obRed;
    public final long mandoYellow;
    public final long ctPink;
    public final long parkedPurple;
    public final long pinkUtility;
    public final long purpleBackground;
    public final long purpleAccent;
    /**
     * Track line colour and its border colour, both exposed by getters.
     */
    public final long locationTrack;
    public final long locationTrackBorder;

    /**
     * Assigns every field exactly once from a fixed literal. Because there are no parameters, any
     * two instances hold identical values. No assignment reads another field, so reordering these
     * lines changes nothing. Each field keeps the long that ColorKt.Color returns rather than the
     * literal itself. A new colour must go through the same call, so that it has the same form as
     * the rest when equals and hashCode see it.
     */
    public DefaultDarkExtendedThemeColors() {
        // background and par are given this same literal. The three are independent copies, so
        // editing one value here leaves the other two as they were.
        this.neutral900 = ColorKt.Color(4278388234L);
        // blackAce is given this same literal as a separate assignment. Changing neutral800 does
        // not carry over to it.
        this.neutral800 = ColorKt.Color(4280033059L);
        this.neutral700 = ColorKt.Color(4281677883L);
        this.neutral600 = ColorKt.Color(4283388244L);
        // griplockGray gets the same literal, so the two are equal by value but set independently.
        this.neutral500 = ColorKt.Color(4285033068L);
        this.neutral400 = ColorKt.Color(4286677893L);
        this.neutral300 = ColorKt.Color(4289113012L);
        // groundplayGray repeats this literal, so the two are equal by value but set
        // independently.
        this.neutral200 = ColorKt.Color(4291810007L);
        this.neutral100 = ColorKt.Color(4293191661L);
        this.white = ColorKt.Color(4294967295L);
        this.primary900 = ColorKt.Color(4281473037L);
        this.primary800 = ColorKt.Color(4284229650L);
        this.primary700 = ColorKt.Color(4287771916L);
        this.primary600 = ColorKt.Color(4291448857L);
        this.primary500 = ColorKt.Color(4294466839L);
        this.primary400 = ColorKt.Color(4294936915L);
        this.primary300 = ColorKt.Color(4294946183L);
        this.primary200 = ColorKt.Color(4294955967L);
        this.primary100 = ColorKt.Color(4294962918L);
        this.primary50 = ColorKt.Color(4294966265L);
        this.secondary900 = ColorKt.Color(4279114023L);
        this.secondary800 = ColorKt.Color(4280037966L);
        this.secondary700 = ColorKt.Color(4281027701L);
        this.secondary600 = ColorKt.Color(4281951644L);
        // birdieBlue is assigned the same literal. The two stay equal only while both lines are
        // kept in step.
        this.secondary500 = ColorKt.Color(4282875587L);
        this.secondary400 = ColorKt.Color(4285307087L);
        this.secondary300 = ColorKt.Color(4287738587L);
        this.secondary200 = ColorKt.Color(4290104295L);
        this.secondary100 = ColorKt.Color(4292535795L);
        this.secondary50 = ColorKt.Color(4294244863L);
        this.success700 = ColorKt.Color(4280506180L);
        // successText is given this same literal. Recolouring success500 alone would make the two
        // diverge.
        this.success500 = ColorKt.Color(4279671402L);
        this.success400 = ColorKt.Color(4282046623L);
        this.success200 = ColorKt.Color(4288478164L);
        this.error700 = ColorKt.Color(4286914335L);
        this.error500 = ColorKt.Color(4293472818L);
        // errorText repeats this error400 literal. It does not repeat error500.
        this.error400 = ColorKt.Color(4294927717L);
        this.error200 = ColorKt.Color(4294944422L);
        this.warning700 = ColorKt.Color(4287323136L);
        // warningText uses this same literal as its own copy.
        this.warning500 = ColorKt.Color(4294950656L);
        this.warning400 = ColorKt.Color(4294958194L);
        this.warning200 = ColorKt.Color(4294960816L);
        this.text = ColorKt.Color(4293323505L);
        this.subtleText = ColorKt.Color(4288519839L);
        this.mutedText = ColorKt.Color(4282598212L);
        this.secondaryText = ColorKt.Color(4283995359L);
        this.secondaryTextInverse = ColorKt.Color(4281493676L);
        // Same literal as success500, written out again rather than read from that field.
        this.successText = ColorKt.Color(4279671402L);
        this.warningText = ColorKt.Color(4294950656L);
        // Matches error400, not error500, even though both are error-scale steps.
        this.errorText = ColorKt.Color(4294927717L);
        this.purpleText = ColorKt.Color(4290155007L);
        this.pinkText = ColorKt.Color(4293689783L);
        // Same literal as neutral900 and par. A caller comparing getBackground with getPar sees
        // equal values.
        this.background = ColorKt.Color(4278388234L);
        this.divider = ColorKt.Color(4279905605L);
        this.backgroundAccent1 = ColorKt.Color(4279640368L);
        this.backgroundAccent2 = ColorKt.Color(4280367447L);
        this.backgroundAccent3 = ColorKt.Color(4281618288L);
        this.warmBackground = ColorKt.Color(4278846979L);
        this.warmBackgroundAccent1 = ColorKt.Color(4280749314L);
        // orangeFieldBackground is assigned this same literal.
        this.warmBackgroundAccent2 = ColorKt.Color(4282324226L);
        this.ace = ColorKt.Color(4281183878L);
        this.condor = ColorKt.Color(4283867645L);
        this.albatross = ColorKt.Color(4285569484L);
        this.eagle = ColorKt.Color(4282936216L);
        this.birdie = ColorKt.Color(4280369515L);
        // Shares its literal with neutral900 and background, so par renders in the same colour as
        // the base background.
        this.par = ColorKt.Color(4278388234L);
        this.bogey = ColorKt.Color(4291069802L);
        this.doubleBogey = ColorKt.Color(4291324738L);
        this.tripleBogeyPlus = ColorKt.Color(4289809698L);
        this.successFieldBackground = ColorKt.Color(4279245847L);
        this.warningFieldBackground = ColorKt.Color(4280358400L);
        this.errorFieldBackground = ColorKt.Color(4280616454L);
        this.deleteSelectionBackground = ColorKt.Color(4282384384L);
        // Copies the warmBackgroundAccent2 literal.
        this.orangeFieldBackground = ColorKt.Color(4282324226L);
        // Same literal as neutral800, assigned separately.
        this.blackAce = ColorKt.Color(4280033059L);
        // Same literal as neutral500.
        this.griplockGray = ColorKt.Color(4285033068L);
        // Same literal as neutral200.
        this.groundplayGray = ColorKt.Color(4291810007L);
        this.brandOrange = ColorKt.Color(4294926614L);
        // Same literal as secondary500.
        this.birdieBlue = ColorKt.Color(4282875587L);
        this.fairwayGreen = ColorKt.Color(4280321125L);
        this.obRed = ColorKt.Color(4292096819L);
        this.mandoYellow = ColorKt.Color(4294952243L);
        this.ctPink = ColorKt.Color(4290467977L);
        // locationTrackBorder is given this same literal later in the constructor.
        this.parkedPurple = ColorKt.Color(4284166574L);
        this.pinkUtility = ColorKt.Color(4281144865L);
        this.purpleBackground = ColorKt.Color(4280356677L);
        this.purpleAccent = ColorKt.Color(4281869662L);
        this.locationTrack = ColorKt.Color(4287129291L);
        // Repeats the parkedPurple literal, so the track border and parkedPurple match until one
        // of them is edited.
        this.locationTrackBorder = ColorKt.Color(4284166574L);
    }

    /**
     * Each getter overrides a ThemeColors method and returns the stored field unchanged. Repeated
     * calls therefore give the value computed once in the constructor, with no conversion on the
     * way out.
     */
    @Override
    public long getNeutral300() {
        return this.neutral300;
    }

    @Override
    public long getNeutral200() {
        return this.neutral200;
    }

    @Override
    public long getNeutral100() {
        return this.neutral100;
    }

    @Override
    public long getWhite() {
        return this.white;
    }

    /**
     * The primary getters start at 800. primary900 is not exposed through ThemeColors here.
     */
    @Override
    public long getPrimary800() {
        return this.primary800;
    }

    @Override
    public long getPrimary700() {
        return this.primary700;
    }

    @Override
    public long getPrimary600() {
        return this.primary600;
    }

    @Override
    public long getPrimary500() {
        return this.primary500;
    }

    @Override
    public long getPrimary400() {
        return this.primary400;
    }

    @Override
    public long getPrimary300() {
        return this.primary300;
    }

    @Override
    public long getPrimary200() {
        return this.primary200;
    }

    /**
     * Secondary getters cover 700 through 200 only.
     */
    @Override
    public long getSecondary700() {
        return this.secondary700;
    }

    @Override
    public long getSecondary600() {
        return this.secondary600;
    }

    @Override
    public long getSecondary500() {
        return this.secondary500;
    }

    @Override
    public long getSecondary400() {
        return this.secondary400;
    }

    @Override
    public long getSecondary300() {
        return this.secondary300;
    }

    @Override
    public long getSecondary200() {
        return this.secondary200;
    }

    /**
     * No getter exists for success700, so the success getters begin at 500.
     */
    @Override
    public long getSuccess500() {
        return this.success500;
    }

    @Override
    public long getSuccess400() {
        return this.success400;
    }

    @Override
    public long getSuccess200() {
        return this.success200;
    }

    @Override
    public long getError500() {
        return this.error500;
    }

    @Override
    public long getError400() {
        return this.error400;
    }

    @Override
    public long getWarning500() {
        return this.warning500;
    }

    @Override
    public long getWarning400() {
        return this.warning400;
    }

    /**
     * Primary body text colour. Its literal is not shared with any other field.
     */
    @Override
    public long getText() {
        return this.text;
    }

    @Override
    public long getSubtleText() {
        return this.subtleText;
    }

    @Override
    public long getMutedText() {
        return this.mutedText;
    }

    @Override
    public long getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public long getSecondaryTextInverse() {
        return this.secondaryTextInverse;
    }

    /**
     * Returns a value equal to success500, since both fields were built from one literal.
     */
    @Override
    public long getSuccessText() {
        return this.successText;
    }

    @Override
    public long getWarningText() {
        return this.warningText;
    }

    /**
     * Returns a value equal to error400, not error500.
     */
    @Override
    public long getErrorText() {
        return this.errorText;
    }

    @Override
    public long getPurpleText() {
        return this.purpleText;
    }

    @Override
    public long getPinkText() {
        return this.pinkText;
    }

    /**
     * Equal by value to neutral900 and par.
     */
    @Override
    public long getBackground() {
        return this.background;
    }

    @Override
    public long getDivider() {
        return this.divider;
    }

    @Override
    public long getBackgroundAccent1() {
        return this.backgroundAccent1;
    }

    @Override
    public long getBackgroundAccent2() {
        return this.backgroundAccent2;
    }

    @Override
    public long getBackgroundAccent3() {
        return this.backgroundAccent3;
    }

    @Override
    public long getWarmBackground() {
        return this.warmBackground;
    }

    @Override
    public long getWarmBackgroundAccent1() {
        return this.warmBackgroundAccent1;
    }

    @Override
    public long getWarmBackgroundAccent2() {
        return this.warmBackgroundAccent2;
    }

    /**
     * The score-colour getters follow the declaration order from ace to tripleBogeyPlus.
     */
    @Override
    public long getAce() {
        return this.ace;
    }

    @Override
    public long getCondor() {
        return this.condor;
    }

    @Override
    public long getAlbatross() {
        return this.albatross;
    }

    @Override
    public long getEagle() {
        return this.eagle;
    }

    @Override
    public long getBirdie() {
        return this.birdie;
    }

    /**
     * Equal by value to getBackground, since both fields come from one literal.
     */
    @Override
    public long getPar() {
        return this.par;
    }

    @Override
    public long getBogey() {
        return this.bogey;
    }

    @Override
    public long getDoubleBogey() {
        return this.doubleBogey;
    }

    @Override
    public long getTripleBogeyPlus() {
        return this.tripleBogeyPlus;
    }

    @Override
    public long getSuccessFieldBackground() {
        return this.successFieldBackground;
    }

    @Override
    public long getWarningFieldBackground() {
        return this.warningFieldBackground;
    }

    @Override
    public long getErrorFieldBackground() {
        return this.errorFieldBackground;
    }

    @Override
    public long getDeleteSelectionBackground() {
        return this.deleteSelectionBackground;
    }

    /**
     * Equal by value to getWarmBackgroundAccent2.
     */
    @Override
    public long getOrangeFieldBackground() {
        return this.orangeFieldBackground;
    }

    /**
     * The named-palette getters expose only part of that group. The rest stay field-only.
     */
    @Override
    public long getBrandOrange() {
        return this.brandOrange;
    }

    @Override
    public long getFairwayGreen() {
        return this.fairwayGreen;
    }

    @Override
    public long getObRed() {
        return this.obRed;
    }

    @Override
    public long getPinkUtility() {
        return this.pinkUtility;
    }

    @Override
    public long getPurpleBackground() {
        return this.purpleBackground;
    }

    @Override
    public long getPurpleAccent() {
        return this.purpleAccent;
    }

    @Override
    public long getLocationTrack() {
        return this.locationTrack;
    }

    /**
     * Equal by value to parkedPurple, which has no getter of its own.
     */
    @Override
    public long getLocationTrackBorder() {
        return this.locationTrackBorder;
    }

    /**
     * Two objects are equal only when every colour field matches under ColorValue.areEqual,
     * including the fields that have no getter. Since the only constructor takes no arguments and
     * assigns fixed literals, any two instances of this class compare equal. The per-field checks
     * only start to separate instances if fields ever receive differing values.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference skips all the field comparisons.
        if (this == obj) return true;
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException. The class is final, so this test also rules out subclasses.
        if (!(obj instanceof DefaultDarkExtendedThemeColors)) return false;

        // The cast cannot fail, because the instanceof check above has already passed.
        DefaultDarkExtendedThemeColors other = (DefaultDarkExtendedThemeColors) obj;

        // Comparison stops at the first colour that differs, so later fields are not read once a
        // mismatch is found. The checks follow declaration order, matching hashCode and toString.
        if (!ColorValue.areEqual(this.neutral900, other.neutral900)) return false;
        if (!ColorValue.areEqual(this.neutral800, other.neutral800)) return false;
        if (!ColorValue.areEqual(this.neutral700, other.neutral700)) return false;
        if (!ColorValue.areEqual(this.neutral600, other.neutral600)) return false;
        if (!ColorValue.areEqual(this.neutral500, other.neutral500)) return false;
        if (!ColorValue.areEqual(this.neutral400, other.neutral400)) return false;
        if (!ColorValue.areEqual(this.neutral300, other.neutral300)) return false;
        if (!ColorValue.areEqual(this.neutral200, other.neutral200)) return false;
        if (!ColorValue.areEqual(this.neutral100, other.neutral100)) return false;
        if (!ColorValue.areEqual(this.white, other.white)) return false;
        if (!ColorValue.areEqual(this.primary900, other.primary900)) return false;
        if (!ColorValue.areEqual(this.primary800, other.primary800)) return false;
        if (!ColorValue.areEqual(this.primary700, other.primary700)) return false;
        if (!ColorValue.areEqual(this.primary600, other.primary600)) return false;
        if (!ColorValue.areEqual(this.primary500, other.primary500)) return false;
        if (!ColorValue.areEqual(this.primary400, other.primary400)) return false;
        if (!ColorValue.areEqual(this.primary300, other.primary300)) return false;
        if (!ColorValue.areEqual(this.primary200, other.primary200)) return false;
        if (!ColorValue.areEqual(this.primary100, other.primary100)) return false;
        if (!ColorValue.areEqual(this.primary50, other.primary50)) return false;
        // The secondary-scale comparisons include secondary900, secondary800, secondary100 and
        // secondary50, which are not exposed through any getter.
        if (!ColorValue.areEqual(this.secondary900, other.secondary900)) return false;
        if (!ColorValue.areEqual(this.secondary800, other.secondary800)) return false;
        if (!ColorValue.areEqual(this.secondary700, other.secondary700)) return false;
        if (!ColorValue.areEqual(this.secondary600, other.secondary600)) return false;
        if (!ColorValue.areEqual(this.secondary500, other.secondary500)) return false;
        if (!ColorValue.areEqual(this.secondary400, other.secondary400)) return false;
        if (!ColorValue.areEqual(this.secondary300, other.secondary300)) return false;
        if (!ColorValue.areEqual(this.secondary200, other.secondary200)) return false;
        if (!ColorValue.areEqual(this.secondary100, other.secondary100)) return false;
        if (!ColorValue.areEqual(this.secondary50, other.secondary50)) return false;
        if (!ColorValue.areEqual(this.success700, other.success700)) return false;
        if (!ColorValue.areEqual(this.success500, other.success500)) return false;
        if (!ColorValue.areEqual(this.success400, other.success400)) return false;
        if (!ColorValue.areEqual(this.success200, other.success200)) return false;
        if (!ColorValue.areEqual(this.error700, other.error700)) return false;
        if (!ColorValue.areEqual(this.error500, other.error500)) return false;
        if (!ColorValue.areEqual(this.error400, other.error400)) return false;
        if (!ColorValue.areEqual(this.error200, other.error200)) return false;
        if (!ColorValue.areEqual(this.warning700, other.warning700)) return false;
        if (!ColorValue.areEqual(this.warning500, other.warning500)) return false;
        if (!ColorValue.areEqual(this.warning400, other.warning400)) return false;
        if (!ColorValue.areEqual(this.warning200, other.warning200)) return false;
        // The role-named text colours are compared on their own values, even where they share a
        // literal with a scale step.
        if (!ColorValue.areEqual(this.text, other.text)) return false;
        if (!ColorValue.areEqual(this.subtleText, other.subtleText)) return false;
        if (!ColorValue.areEqual(this.mutedText, other.mutedText)) return false;
        if (!ColorValue.areEqual(this.secondaryText, other.secondaryText)) return false;
        if (!ColorValue.areEqual(this.secondaryTextInverse, other.secondaryTextInverse)) return false;
        if (!ColorValue.areEqual(this.successText, other.successText)) return false;
        if (!ColorValue.areEqual(this.warningText, other.warningText)) return false;
        if (!ColorValue.areEqual(this.errorText, other.errorText)) return false;
        if (!ColorValue.areEqual(this.purpleText, other.purpleText)) return false;
        if (!ColorValue.areEqual(this.pinkText, other.pinkText)) return false;
        if (!ColorValue.areEqual(this.background, other.background)) return false;
        if (!ColorValue.areEqual(this.divider, other.divider)) return false;
        if (!ColorValue.areEqual(this.backgroundAccent1, other.backgroundAccent1)) return false;
        if (!ColorValue.areEqual(this.backgroundAccent2, other.backgroundAccent2)) return false;
        if (!ColorValue.areEqual(this.backgroundAccent3, other.backgroundAccent3)) return false;
        if (!ColorValue.areEqual(this.warmBackground, other.warmBackground)) return false;
        if (!ColorValue.areEqual(this.warmBackgroundAccent1, other.warmBackgroundAccent1)) return false;
        if (!ColorValue.areEqual(this.warmBackgroundAccent2, other.warmBackgroundAccent2)) return false;
        // Score-colour fields follow, in the same order used by hashCode and toString.
        if (!ColorValue.areEqual(this.ace, other.ace)) return false;
        if (!ColorValue.areEqual(this.condor, other.condor)) return false;
        if (!ColorValue.areEqual(this.albatross, other.albatross)) return false;
        if (!ColorValue.areEqual(this.eagle, other.eagle)) return false;
        if (!ColorValue.areEqual(this.birdie, other.birdie)) return false;
        if (!ColorValue.areEqual(this.par, other.par)) return false;
        if (!ColorValue.areEqual(this.bogey, other.bogey)) return false;
        if (!ColorValue.areEqual(this.doubleBogey, other.doubleBogey)) return false;
        if (!ColorValue.areEqual(this.tripleBogeyPlus, other.tripleBogeyPlus)) return false;
        if (!ColorValue.areEqual(this.successFieldBackground, other.successFieldBackground)) return false;
        if (!ColorValue.areEqual(this.warningFieldBackground, other.warningFieldBackground)) return false;
        if (!ColorValue.areEqual(this.errorFieldBackground, other.errorFieldBackground)) return false;
        if (!ColorValue.areEqual(this.deleteSelectionBackground, other.deleteSelectionBackground)) return false;
        if (!ColorValue.areEqual(this.orangeFieldBackground, other.orangeFieldBackground)) return false;
        // The field-only palette entries are compared too, so equality covers the whole palette,
        // not just what ThemeColors exposes.
        if (!ColorValue.areEqual(this.blackAce, other.blackAce)) return false;
        if (!ColorValue.areEqual(this.griplockGray, other.griplockGray)) return false;
        if (!ColorValue.areEqual(this.groundplayGray, other.groundplayGray)) return false;
        if (!ColorValue.areEqual(this.brandOrange, other.brandOrange)) return false;
        if (!ColorValue.areEqual(this.birdieBlue, other.birdieBlue)) return false;
        if (!ColorValue.areEqual(this.fairwayGreen, other.fairwayGreen)) return false;
        if (!ColorValue.areEqual(this.obRed, other.obRed)) return false;
        if (!ColorValue.areEqual(this.mandoYellow, other.mandoYellow)) return false;
        if (!ColorValue.areEqual(this.ctPink, other.ctPink)) return false;
        if (!ColorValue.areEqual(this.parkedPurple, other.parkedPurple)) return false;
        if (!ColorValue.areEqual(this.pinkUtility, other.pinkUtility)) return false;
        if (!ColorValue.areEqual(this.purpleBackground, other.purpleBackground)) return false;
        if (!ColorValue.areEqual(this.purpleAccent, other.purpleAccent)) return false;
        if (!ColorValue.areEqual(this.locationTrack, other.locationTrack)) return false;
        // The last field compared. A new field needs its own check here, or two objects differing
        // only in that field would count as equal.
        if (!ColorValue.areEqual(this.locationTrackBorder, other.locationTrackBorder)) return false;

        // Reached only when every field check above has passed.
        return true;
    }

    /**
     * hashCode must stay consistent with equals. Every field that equals compares is folded in
     * here, so equal objects give equal hashes as long as ColorValue.areEqual treats two colours
     * as equal exactly when their longs match. int arithmetic wraps on overflow without error,
     * which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a long whose upper 32 bits are zero hashes
        // to its low 32 bits. Example: a value of 1L hashes to 1, and the seed becomes 31.
        int result = Long.hashCode(this.neutral900) * 31;
        // Each step passes the running result, the multiplier 31 and the next field to
        // HashCombiner.combine, in declaration order. Reordering the calls would change the hash
        // values but not their agreement with equals. What matters is that no compared field is
        // left out.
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
        // The text-role fields are hashed from their own values, so two fields built from one
        // literal contribute the same amount at different positions.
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
        // Field-only palette entries are hashed as well, matching their presence in equals.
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

        // The final field is added directly through Long.hashCode, without a combine call and
        // without another multiplication. A field appended after locationTrackBorder would need
        // locationTrackBorder moved into a combine call so that every field is still folded in.
        return Long.hashCode(this.locationTrackBorder) + result;
    }

    /**
     * Builds a readable string with the class name, then each field as name=value in declaration
     * order. Each value comes from ColorValue.asString rather than the raw long. The class name in
     * the output is a literal, so renaming the class requires editing that literal too.
     */
    @Override
    public String toString() {
        // Convert each color to readable string
        String neutral900Str = ColorValue.asString(this.neutral900);
        // All strings are computed first and joined in one concatenation below. A field left out
        // of this list would be missing from the output, while equals and hashCode would still see
        // it.
        String neutral800Str = ColorValue.asString(this.neutral800);
        String neutral700Str = ColorValue.asString(this.neutral700);
        String neutral600Str = ColorValue.asString(this.neutral600);
        String neutral500Str = ColorValue.asString(this.neutral500);
        String neutral400Str = ColorValue.asString(this.neutral400);
        String neutral300Str = ColorValue.asString(this.neutral300);
        String neutral200Str = ColorValue.asString(this.neutral200);
        String neutral100Str = ColorValue.asString(this.neutral100);
        String whiteStr = ColorValue.asString(this.white);
        String primary900Str = ColorValue.asString(this.primary900);
        String primary800Str = ColorValue.asString(this.primary800);
        String primary700Str = ColorValue.asString(this.primary700);
        String primary600Str = ColorValue.asString(this.primary600);
        String primary500Str = ColorValue.asString(this.primary500);
        String primary400Str = ColorValue.asString(this.primary400);
        String primary300Str = ColorValue.asString(this.primary300);
        String primary200Str = ColorValue.asString(this.primary200);
        String primary100Str = ColorValue.asString(this.primary100);
        String primary50Str = ColorValue.asString(this.primary50);
        String secondary900Str = ColorValue.asString(this.secondary900);
        String secondary800Str = ColorValue.asString(this.secondary800);
        String secondary700Str = ColorValue.asString(this.secondary700);
        String secondary600Str = ColorValue.asString(this.secondary600);
        String secondary500Str = ColorValue.asString(this.secondary500);
        String secondary400Str = ColorValue.asString(this.secondary400);
        String secondary300Str = ColorValue.asString(this.secondary300);
        String secondary200Str = ColorValue.asString(this.secondary200);
        String secondary100Str = ColorValue.asString(this.secondary100);
        String secondary50Str = ColorValue.asString(this.secondary50);
        String success700Str = ColorValue.asString(this.success700);
        String success500Str = ColorValue.asString(this.success500);
        String success400Str = ColorValue.asString(this.success400);
        String success200Str = ColorValue.asString(this.success200);
        String error700Str = ColorValue.asString(this.error700);
        String error500Str = ColorValue.asString(this.error500);
        String error400Str = ColorValue.asString(this.error400);
        String error200Str = ColorValue.asString(this.error200);
        String warning700Str = ColorValue.asString(this.warning700);
        String warning500Str = ColorValue.asString(this.warning500);
        String warning400Str = ColorValue.asString(this.warning400);
        String warning200Str = ColorValue.asString(this.warning200);
        // Text-role strings follow the same order as their fields, matching the order in the
        // joined result.
        String textStr = ColorValue.asString(this.text);
        String subtleTextStr = ColorValue.asString(this.subtleText);
        String mutedTextStr = ColorValue.asString(this.mutedText);
        String secondaryTextStr = ColorValue.asString(this.secondaryText);
        String secondaryTextInverseStr = ColorValue.asString(this.secondaryTextInverse);
        String successTextStr = ColorValue.asString(this.successText);
        String warningTextStr = ColorValue.asString(this.warningText);
        String errorTextStr = ColorValue.asString(this.errorText);
        String purpleTextStr = ColorValue.asString(this.purpleText);
        String pinkTextStr = ColorValue.asString(this.pinkText);
        String backgroundStr = ColorValue.asString(this.background);
        String dividerStr = ColorValue.asString(this.divider);
        String backgroundAccent1Str = ColorValue.asString(this.backgroundAccent1);
        String backgroundAccent2Str = ColorValue.asString(this.backgroundAccent2);
        String backgroundAccent3Str = ColorValue.asString(this.backgroundAccent3);
        String warmBackgroundStr = ColorValue.asString(this.warmBackground);
        String warmBackgroundAccent1Str = ColorValue.asString(this.warmBackgroundAccent1);
        String warmBackgroundAccent2Str = ColorValue.asString(this.warmBackgroundAccent2);
        // Score-colour strings, each later paired with its field name in the output.
        String aceStr = ColorValue.asString(this.ace);
        String condorStr = ColorValue.asString(this.condor);
        String albatrossStr = ColorValue.asString(this.albatross);
        String eagleStr = ColorValue.asString(this.eagle);
        String birdieStr = ColorValue.asString(this.birdie);
        String parStr = ColorValue.asString(this.par);
        String bogeyStr = ColorValue.asString(this.bogey);
        String doubleBogeyStr = ColorValue.asString(this.doubleBogey);
        String tripleBogeyPlusStr = ColorValue.asString(this.tripleBogeyPlus);
        String successFieldBackgroundStr = ColorValue.asString(this.successFieldBackground);
        String warningFieldBackgroundStr = ColorValue.asString(this.warningFieldBackground);
        String errorFieldBackgroundStr = ColorValue.asString(this.errorFieldBackground);
        String deleteSelectionBackgroundStr = ColorValue.asString(this.deleteSelectionBackground);
        String orangeFieldBackgroundStr = ColorValue.asString(this.orangeFieldBackground);
        // Field-only palette entries are printed as well, so the output shows every stored colour,
        // not just those exposed through ThemeColors.
        String blackAceStr = ColorValue.asString(this.blackAce);
        String griplockGrayStr = ColorValue.asString(this.griplockGray);
        String groundplayGrayStr = ColorValue.asString(this.groundplayGray);
        String brandOrangeStr = ColorValue.asString(this.brandOrange);
        String birdieBlueStr = ColorValue.asString(this.birdieBlue);
        String fairwayGreenStr = ColorValue.asString(this.fairwayGreen);
        String obRedStr = ColorValue.asString(this.obRed);
        String mandoYellowStr = ColorValue.asString(this.mandoYellow);
        String ctPinkStr = ColorValue.asString(this.ctPink);
        String parkedPurpleStr = ColorValue.asString(this.parkedPurple);
        String pinkUtilityStr = ColorValue.asString(this.pinkUtility);
        String purpleBackgroundStr = ColorValue.asString(this.purpleBackground);
        String purpleAccentStr = ColorValue.asString(this.purpleAccent);
        String locationTrackStr = ColorValue.asString(this.locationTrack);
        // Last entry. In the result it has no trailing ", " before the closing parenthesis, so
        // appending a field means adding a separator after the locationTrackBorder entry.
        String locationTrackBorderStr = ColorValue.asString(this.locationTrackBorder);

        // Construct string like if it were a data class
        return "DefaultDarkExtendedThemeColors(" +
                "neutral900=" + neutral900Str + ", " +
                "neutral800=" + neutral800Str + ", " +
                "neutral700=" + neutral700Str + ", " +
                "neutral600=" + neutral600Str + ", " +
                "neutral500=" + neutral500Str + ", " +
                "neutral400=" + neutral400Str + ", " +
                "neutral300=" + neutral300Str + ", " +
                "neutral200=" + neutral200Str + ", " +
                "neutral100=" + neutral100Str + ", " +
                "white=" + whiteStr + ", " +
                "primary900=" + primary900Str + ", " +
                "primary800=" + primary800Str + ", " +
                "primary700=" + primary700Str + ", " +
                "primary600=" + primary600Str + ", " +
                "primary500=" + primary500Str + ", " +
                "primary400=" + primary400Str + ", " +
                "primary300=" + primary300Str + ", " +
                "primary200=" + primary200Str + ", " +
                "primary100=" + primary100Str + ", " +
                "primary50=" + primary50Str + ", " +
                "secondary900=" + secondary900Str + ", " +
                "secondary800=" + secondary800Str + ", " +
                "secondary700=" + secondary700Str + ", " +
                "secondary600=" + secondary600Str + ", " +
                "secondary500=" + secondary500Str + ", " +
                "secondary400=" + secondary400Str + ", " +
                "secondary300=" + secondary300Str + ", " +
                "secondary200=" + secondary200Str + ", " +
                "secondary100=" + secondary100Str + ", " +
                "secondary50=" + secondary50Str + ", " +
                "success700=" + success700Str + ", " +
                "success500=" + success500Str + ", " +
                "success400=" + success400Str + ", " +
                "success200=" + success200Str + ", " +
                "error700=" + error700Str + ", " +
                "error500=" + error500Str + ", " +
                "error400=" + error400Str + ", " +
                "error200=" + error200Str + ", " +
                "warning700=" + warning700Str + ", " +
                "warning500=" + warning500Str + ", " +
                "warning400=" + warning400Str + ", " +
                "warning200=" + warning200Str + ", " +
                "text=" + textStr + ", " +
                "subtleText=" + subtleTextStr + ", " +
                "mutedText=" + mutedTextStr + ", " +
                "secondaryText=" + secondaryTextStr + ", " +
                "secondaryTextInverse=" + secondaryTextInverseStr + ", " +
                "successText=" + successTextStr + ", " +
                "warningText=" + warningTextStr + ", " +
                "errorText=" + errorTextStr + ", " +
                "purpleText=" + purpleTextStr + ", " +
                "pinkText=" + pinkTextStr + ", " +
                "background=" + backgroundStr + ", " +
                "divider=" + dividerStr + ", " +
                "backgroundAccent1=" + backgroundAccent1Str + ", " +
                "backgroundAccent2=" + backgroundAccent2Str + ", " +
                "backgroundAccent3=" + backgroundAccent3Str + ", " +
                "warmBackground=" + warmBackgroundStr + ", " +
                "warmBackgroundAccent1=" + warmBackgroundAccent1Str + ", " +
                "warmBackgroundAccent2=" + warmBackgroundAccent2Str + ", " +
                "ace=" + aceStr + ", " +
                "condor=" + condorStr + ", " +
                "albatross=" + albatrossStr + ", " +
                "eagle=" + eagleStr + ", " +
                "birdie=" + birdieStr + ", " +
                "par=" + parStr + ", " +
                "bogey=" + bogeyStr + ", " +
                "doubleBogey=" + doubleBogeyStr + ", " +
                "tripleBogeyPlus=" + tripleBogeyPlusStr + ", " +
                "successFieldBackground=" + successFieldBackgroundStr + ", " +
                "warningFieldBackground=" + warningFieldBackgroundStr + ", " +
                "errorFieldBackground=" + errorFieldBackgroundStr + ", " +
                "deleteSelectionBackground=" + deleteSelectionBackgroundStr + ", " +
                "orangeFieldBackground=" + orangeFieldBackgroundStr + ", " +
                "blackAce=" + blackAceStr + ", " +
                "griplockGray=" + griplockGrayStr + ", " +
                "groundplayGray=" + groundplayGrayStr + ", " +
                "brandOrange=" + brandOrangeStr + ", " +
                "birdieBlue=" + birdieBlueStr + ", " +
                "fairwayGreen=" + fairwayGreenStr + ", " +
                "obRed=" + obRedStr + ", " +
                "mandoYellow=" + mandoYellowStr + ", " +
                "ctPink=" + ctPinkStr + ", " +
                "parkedPurple=" + parkedPurpleStr + ", " +
                "pinkUtility=" + pinkUtilityStr + ", " +
                "purpleBackground=" + purpleBackgroundStr + ", " +
                "purpleAccent=" + purpleAccentStr + ", " +
                "locationTrack=" + locationTrackStr + ", " +
                "locationTrackBorder=" + locationTrackBorderStr +
                ")";
    }
}
