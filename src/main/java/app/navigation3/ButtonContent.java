/*
 * Holds the arguments of one NavigationScreens.ButtonRow call and replays them when invoked with a
 * composer, so the same button row can be recomposed from its captured inputs. The constructor
 * takes values in the order ButtonRow expects them, and invoke inserts the composer just before
 * the changed and defaultFlags values.
 */
package app.navigation3;

import app.context.NavigationScreens;
import androidx.compose.runtime.Composer;
import compose.ComposerFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.AppBarScope;
import paint.ColorProvider;
import values.ColorValue;

public final class ButtonContent implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Function2 content;
    public final float elevation;
    public final ColorValue shape;
    public final int flags;
    public final int changed;
    public final int defaultFlags;
    public final ColorProvider primaryColor;
    public final ColorProvider secondaryColor;
    public final AppBarScope modifier;

    /**
     * Parameter order differs from field declaration order; keep it aligned with ButtonRow, since
     * invoke passes the fields in this same order.
     */
    public ButtonContent(AppBarScope modifier, boolean enabled, String label, ColorProvider primaryColor, ColorProvider secondaryColor, int flags, Function0 onClick, Function2 content, ColorValue shape, float elevation, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.flags = flags;
        this.onClick = onClick;
        this.content = content;
        this.shape = shape;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object $composer, final Object changedArg) {
        Composer $composer2 = (Composer) $composer;
        int $dirty = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed value before it goes through updateChangedFlags, so a
        // stored 6 becomes 7 and a stored 7 stays 7; defaultFlags is passed through as captured.
        final int changed1 = ComposerFlags.updateChangedFlags(this.changed | 1);
        NavigationScreens.ButtonRow(this.modifier, this.enabled, this.label, this.primaryColor, this.secondaryColor, this.flags, this.onClick, this.content, this.shape, this.elevation, $composer2, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
