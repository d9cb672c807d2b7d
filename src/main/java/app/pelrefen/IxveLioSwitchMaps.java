/*
 * Builds two tables used by switch statements, one for IxveLioUserState and one for
 * IxveLioErrorState, each sized to its enum's number of constants. In each table, slot 0 gets case
 * 1 and slot 1 gets case 2, and any further slots stay 0.
 */
package app.pelrefen;

import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState;
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel;

public abstract class IxveLioSwitchMaps {
    public static final int[] $SwitchMap$com$fenvilin$android$ui$sheets$friend_lobby$IxveLioBottomSheetViewModel$IxveLioUserState;
    public static final int[] $SwitchMap$com$fenvilin$android$ui$friend_lobby$IxveLioErrorState;

    static {
        // Indices 0 and 1 are written directly, so each enum needs at least two constants for
        // class initialization to succeed. Reading CREATING_SCORECARD inside the try turns a
        // missing constant into a NoSuchFieldError, which skips only that assignment.
        int[] userStateMap = new int[IxveLioBottomSheetViewModel.IxveLioUserState.values().length];
        try {
            IxveLioBottomSheetViewModel.IxveLioUserState state = IxveLioBottomSheetViewModel.IxveLioUserState.CREATING_SCORECARD;
            userStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IxveLioBottomSheetViewModel.IxveLioUserState state = IxveLioBottomSheetViewModel.IxveLioUserState.CREATING_SCORECARD;
            userStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$ui$sheets$friend_lobby$IxveLioBottomSheetViewModel$IxveLioUserState = userStateMap;
        // The error-state table follows the same pattern, with BLUETOOTH_OFF read as the guard for
        // both slots.
        int[] errorStateMap = new int[IxveLioErrorState.values().length];
        try {
            IxveLioErrorState state = IxveLioErrorState.BLUETOOTH_OFF;
            errorStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IxveLioErrorState state = IxveLioErrorState.BLUETOOTH_OFF;
            errorStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$ui$friend_lobby$IxveLioErrorState = errorStateMap;
    }
}
