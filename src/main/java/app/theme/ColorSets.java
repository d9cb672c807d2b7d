/*
 * At class load, builds an ordered set of ClassIds for six theme colors and a separate ClassId for
 * the default theme.
 */
package app.theme;

import app.ui.helpers.UiUtils;
import palette.ThemeColors;
import theming.ClassId;
import theming.ThemeColor;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ColorSets {
    public static final LinkedHashSet keys;
    public static final ClassId defaultThemeKey;

    static {
        Iterable iterableListOfAll = UiUtils.listOfAll(new ThemeColor[]{ThemeColors.Primary, ThemeColors.Secondary, ThemeColors.Tertiary, ThemeColors.Accent, ThemeColors.Surface, ThemeColors.Background});
        // A LinkedHashSet keeps the listed color order and holds a ClassId only once if two colors
        // map to the same one.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterableListOfAll.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassId.of((ThemeColor) it.next()));
        }
        keys = linkedHashSet;
        defaultThemeKey = ClassId.of(ThemeColors.DefaultTheme);
    }
}
