/*
 * Builds lookup tables from enum ordinals to small case numbers, filled once in the static
 * initializer and read by switch statements elsewhere. Each write sits in its own try block
 * catching NoSuchFieldError, so a constant missing from the enum at run time only leaves its slot
 * at 0 instead of stopping class loading.
 */
package app.common2;

import com.fenvilin.android.data.account.CommunityAccessFlag;
import com.fenvilin.android.data.account.CommunityLaunchFlag;
import app.dialog2.YesNoDialogState;

public abstract class EnumSwitchMaps {
    /**
     * Slot 0 holds case 1 and slot 1 holds case 2; the array is as long as the Selection enum, so
     * any later slots keep 0.
     */
    public static final int[] $SwitchMap$com$fenvilin$android$ui$dialogs$generic$YesNoDialogState$Selection;
    public static final int[] $SwitchMap$com$fenvilin$android$data$account$CommunityAccessFlag;

    static {
        int[] iArr = new int[YesNoDialogState.Selection.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            YesNoDialogState.Selection selection = YesNoDialogState.Selection.YES;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] iArr2 = new int[CommunityLaunchFlag.values().length];
        try {
            iArr2[CommunityLaunchFlag.NO_ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[CommunityLaunchFlag.REQUEST_TO_JOIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[CommunityLaunchFlag.ALL_ACCESS.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$fenvilin$android$ui$dialogs$generic$YesNoDialogState$Selection = iArr;
        // OPTED_IN maps to 1, SUSPENDED to 2 and OPTED_OUT to 3; every other ordinal stays 0 and
        // falls to a switch's default branch.
        int[] iArr3 = new int[CommunityAccessFlag.values().length];
        try {
            iArr3[CommunityAccessFlag.OPTED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[CommunityAccessFlag.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[CommunityAccessFlag.OPTED_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$fenvilin$android$data$account$CommunityAccessFlag = iArr3;
    }
}
