/*
 * Builds a table indexed by NullabilityQualifier ordinal for switch dispatch: ordinal 1 maps to 1,
 * ordinal 2 maps to 2, and every other ordinal stays 0.
 */
package app.reflect.enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] ordinals = new int[NullabilityQualifier.values().length];
        try {
            // The indices are fixed numbers rather than ordinal() calls, so the table needs at
            // least three constants.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = ordinals;
    }
}
