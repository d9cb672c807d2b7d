/*
 * Holds an immutable description of a three-button dialog: string resource ids for the title,
 * description and each button, two button styles and a request key. The yes button is always
 * Primary. The neutral button's style comes from one bit of a mask given to the constructor.
 * equals and hashCode both cover all eight fields, so two states built from the same arguments
 * compare equal and hash alike.
 */
package app.dialog2;

import ui.buttons.ButtonStyle;

import hashing.HashCombiner;

import text.AppendUtils;

public final class YesNoNeutralDialogState {
    /**
     * Every constructor call sets this to ButtonStyle.Primary.INSTANCE; no argument changes it.
     */
    public final ButtonStyle yesButtonType;
    public final ButtonStyle neutralButtonType;
    /**
     * It must not be null: hashCode and equals both call methods on it directly.
     */
    public final String requestKey;
    public final int titleStringRes;
    public final int descriptionStringRes;
    public final int yesStringRes;
    public final int neutralStringRes;
    public final int noStringsRes;

    /** Which of the three buttons was pressed. */
    public enum Selection { YES, NO, NEUTRAL }

    /**
     * Only bit 0x40 of defaultsMask is read. 0x40 or 0x41 give Tertiary, while 0 or 0x3F give
     * Primary, and every other bit is ignored.
     */
    public YesNoNeutralDialogState(int titleStringRes, int descriptionStringRes, int yesStringRes, int neutralStringRes, int noStringsRes, String requestKey, int defaultsMask) {
        // bit 0x40 of the mask picks the neutral button style
        ButtonStyle neutralStyle = (defaultsMask & 0x40) != 0 ? ButtonStyle.Tertiary.INSTANCE : ButtonStyle.Primary.INSTANCE;
        this.titleStringRes = titleStringRes;
        this.descriptionStringRes = descriptionStringRes;
        this.yesStringRes = yesStringRes;
        this.yesButtonType = ButtonStyle.Primary.INSTANCE;
        this.neutralStringRes = neutralStringRes;
        this.neutralButtonType = neutralStyle;
        this.noStringsRes = noStringsRes;
        this.requestKey = requestKey;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, title first and requestKey last, through
        // HashCombiner.combineHash. It adds each button style's hash between steps.
        return this.requestKey.hashCode() + HashCombiner.combineHash(this.noStringsRes, (this.neutralButtonType.hashCode() + HashCombiner.combineHash(this.neutralStringRes, (this.yesButtonType.hashCode() + HashCombiner.combineHash(this.yesStringRes, HashCombiner.combineHash(this.descriptionStringRes, Integer.hashCode(this.titleStringRes) * 31, 31), 961)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // AppendUtils.withTwoValues receives the first three labels and the title and description
        // values, and yesStringRes is appended straight after. The literal "yesEndIconRes=null" is
        // fixed text with no field behind it.
        StringBuilder sb2 = AppendUtils.withTwoValues("YesNoNeutralDialogState(titleStringRes=", ", descriptionStringRes=", ", yesStringRes=", this.titleStringRes, this.descriptionStringRes);
        sb2.append(this.yesStringRes);
        sb2.append(", yesEndIconRes=null, yesButtonType=");
        sb2.append(this.yesButtonType);
        sb2.append(", neutralStringRes=");
        sb2.append(this.neutralStringRes);
        sb2.append(", neutralButtonType=");
        sb2.append(this.neutralButtonType);
        sb2.append(", noStringsRes=");
        sb2.append(this.noStringsRes);
        sb2.append(", requestKey=");
        sb2.append(this.requestKey);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YesNoNeutralDialogState)) {
            return false;
        }
        YesNoNeutralDialogState yesNoNeutralDialogState = (YesNoNeutralDialogState) other;
        // The ints are compared with == and the styles and key with equals. The check stops at the
        // first field that differs.
        return this.titleStringRes == yesNoNeutralDialogState.titleStringRes && this.descriptionStringRes == yesNoNeutralDialogState.descriptionStringRes && this.yesStringRes == yesNoNeutralDialogState.yesStringRes && this.yesButtonType.equals(yesNoNeutralDialogState.yesButtonType) && this.neutralStringRes == yesNoNeutralDialogState.neutralStringRes && this.neutralButtonType.equals(yesNoNeutralDialogState.neutralButtonType) && this.noStringsRes == yesNoNeutralDialogState.noStringsRes && this.requestKey.equals(yesNoNeutralDialogState.requestKey);
    }
}
