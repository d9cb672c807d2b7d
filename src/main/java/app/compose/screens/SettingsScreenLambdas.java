/*
 * Holds the settings screen's composable content bodies as static a_2 wrappers that are created
 * once when the class initializes. Each field pairs a body with a fixed int key and a false flag.
 * The title wrapper uses SettingsScreenLambda, and every other field wraps a ListItemContent
 * constant. The class is abstract and has only static fields, so it is used without being
 * instantiated.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.a_2;

public abstract class SettingsScreenLambdas {

    /**
     * The only wrapper whose body is declared in this package as a class; its key, like every key
     * in this class, differs from all the others.
     */
    public static final a_2 titleLambda = new a_2(SettingsScreenLambda.INSTANCE, 1090102138, false);
    /**
     * The remaining wrappers follow one pattern: a ListItemContent constant plus its own key.
     */
    public static final a_2 sectionLambda = new a_2(ListItemContent.SECTION, 1835079959, false);
    public static final a_2 rowLambda = new a_2(ListItemContent.ROW, -1119460129, false);
    public static final a_2 switchLambda = new a_2(ListItemContent.SWITCH, 805356829, false);
    public static final a_2 radioLambda = new a_2(ListItemContent.RADIO, -1274551340, false);
    public static final a_2 footerLambda = new a_2(ListItemContent.FOOTER, -379718340, false);
    public static final a_2 iconLambda = new a_2(ListItemContent.ICON, -1564793509, false);
    public static final a_2 dividerLambda = new a_2(ListItemContent.DIVIDER, 360023449, false);
    public static final a_2 buttonLambda = new a_2(ListItemContent.BUTTON, -1290860610, false);
    public static final a_2 headerLambda = new a_2(ListItemContent.HEADER, 633956348, false);
    public static final a_2 emptyLambda = new a_2(ListItemContent.EMPTY, -1736193990, false);
    public static final a_2 errorLambda = new a_2(ListItemContent.ERROR, 188622968, false);
    public static final a_2 loadingLambda = new a_2(ListItemContent.LOADING, 2113439926, false);
    public static final a_2 dialogLambda = new a_2(ListItemContent.DIALOG, 928364757, false);
    public static final a_2 sheetLambda = new a_2(ListItemContent.SHEET, -558560354, false);
    public static final a_2 tipLambda = new a_2(ListItemContent.TIP, 1366256604, false);
}
