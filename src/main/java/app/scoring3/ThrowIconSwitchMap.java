/*
 * Lookup table for the ThrowIconType imported from another package, not the one nested in
 * HoleThrowLogState here. Slot 5 gets case 1 and every other slot stays 0, as does slot 5 if
 * CenterHitIcon is absent at run time.
 */
package app.scoring3;

import com.fenvilin.android.ui.scoring.HoleThrowLogState$ThrowIconType;

public abstract class ThrowIconSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$ui$scoring$HoleThrowLogState$ThrowIconType;

    static {
        int[] iArr = new int[HoleThrowLogState$ThrowIconType.values().length];
        try {
            HoleThrowLogState$ThrowIconType throwIconType = HoleThrowLogState$ThrowIconType.CenterHitIcon;
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenvilin$android$ui$scoring$HoleThrowLogState$ThrowIconType = iArr;
    }
}
