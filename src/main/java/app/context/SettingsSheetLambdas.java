/*
 * Holds the settings sheet's content bodies as static a_2 wrappers built once at class
 * initialization. Each field has a fixed, distinct key and a false flag. The header wraps
 * SettingsSheetLambda, and the other fields wrap SettingsSheetSlot constants.
 */
package app.context;

import androidx.compose.runtime.internal.a_2;

public abstract class SettingsSheetLambdas {

    public static final a_2 headerLambda = new a_2(SettingsSheetLambda.INSTANCE, 146896591, false);
    public static final a_2 bodyLambda = new a_2(SettingsSheetSlot.BODY, 1610086711, false);
    public static final a_2 footerLambda = new a_2(SettingsSheetSlot.FOOTER, -1715606923, false);
    public static final a_2 actionLambda = new a_2(SettingsSheetSlot.ACTION, -1995176557, false);
    public static final a_2 iconLambda = new a_2(SettingsSheetSlot.ICON, 1725011324, false);
    public static final a_2 labelLambda = new a_2(SettingsSheetSlot.LABEL, -1230970092, false);
    public static final a_2 dividerLambda = new a_2(SettingsSheetSlot.DIVIDER, 1378868440, false);
}
