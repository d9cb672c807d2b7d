package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The argument check of a navigation destination's content lambda: its receiver scope and its back
 * stack entry must not be null; gives the caller's change flags as an int.
 */
public final class LambdaArgs {
    private LambdaArgs() {
    }

    public static int checkedIntValue(Number changed, Object receiver, String receiverName, Object entry, String entryName) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(entry, entryName);
        return changed.intValue();
    }
}
