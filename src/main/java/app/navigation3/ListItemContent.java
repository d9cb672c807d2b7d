/*
 * Captures the arguments of one NavigationScreens.ListItemRow call and replays them with the
 * composer supplied to invoke, in the same way ButtonContent does for ButtonRow. Constructor order
 * matches ListItemRow's order, with the composer inserted before changed and defaultFlags.
 */
package app.navigation3;

import app.context.NavigationScreens;
import androidx.compose.runtime.Composer;
import compose.ComposerFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import paint.ColorProvider;
import values.ColorValue;

public final class ListItemContent implements Function2 {
    public final boolean checked;
    public final String title;
    public final ColorProvider titleColor;
    public final ColorProvider subtitleColor;
    public final int count;
    public final Function0 onSelect;
    public final Function2 trailing;
    public final ColorValue shapeSpec;
    public final int changed;
    public final int defaultFlags;

    /**
     * Keep parameter order in step with ListItemRow; invoke forwards the fields by position.
     */
    public ListItemContent(boolean checked, String title, ColorProvider titleColor, ColorProvider subtitleColor, int count, Function0 onSelect, Function2 trailing, ColorValue shapeSpec, int changed, int defaultFlags) {
        this.checked = checked;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.count = count;
        this.onSelect = onSelect;
        this.trailing = trailing;
        this.shapeSpec = shapeSpec;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object $composer, final Object changedArg) {
        Composer $composer2 = (Composer) $composer;
        int $dirty = ((Integer) changedArg).intValue();
        // Setting bit 0 turns a stored changed of 4 into 5 before updateChangedFlags; a value
        // whose bit 0 is already set passes unchanged.
        final int changed1 = ComposerFlags.updateChangedFlags(this.changed | 1);
        NavigationScreens.ListItemRow(this.checked, this.title, this.titleColor, this.subtitleColor, this.count, this.onSelect, this.trailing, this.shapeSpec, $composer2, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
