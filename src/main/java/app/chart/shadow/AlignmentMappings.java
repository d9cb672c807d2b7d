/*
 * Builds, once when the class loads, three lookup tables indexed by enum position that map
 * horizontal position, vertical position and text alignment values to case numbers 1 to 3. It then
 * exposes the text alignment table through the single public static array: normal maps to 1,
 * opposite to 2 and center to 3.
 */
package app.chart.shadow;

import android.text.Layout;

import com.patrykandpatrick.vico.core.common.HorizontalPosition;
import com.patrykandpatrick.vico.core.common.VerticalPosition;

public abstract class AlignmentMappings {
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$core$common$HorizontalPosition;

    static {
        int[] horizontal = new int[HorizontalPosition.values().length];
        try {
            horizontal[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Start;
            horizontal[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Start;
            horizontal[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] vertical = new int[VerticalPosition.values().length];
        try {
            vertical[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[1] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is sized by the run-time count of alignment constants, so every ordinal is in
        // range; any constant given no case keeps 0.
        int[] alignment = new int[Layout.Alignment.values().length];
        // Each store has its own try, so a constant missing at run time raises a NoSuchFieldError
        // that is caught, leaving only that slot at 0 while the other slots still fill.
        try {
            alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the text alignment table is published through the field.
        $SwitchMap$com$patrykandpatrick$vico$core$common$HorizontalPosition = alignment;
    }
}
