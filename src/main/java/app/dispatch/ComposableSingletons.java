/*
 * Builds three shared a_2 wrappers once, at class load: two around LazyItemContent values and one
 * around TitleTextComposable.INSTANCE. Each gets its own fixed integer and a false flag.
 */
package app.dispatch;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 firstComposable;
    public static final a_2 secondComposable;
    public static final a_2 thirdComposable;

    static {
        LazyItemContent first = LazyItemContent.FIRST;
        firstComposable = new a_2(first, -943960817, false);
        LazyItemContent second = LazyItemContent.SECOND;
        secondComposable = new a_2(second, 1932584518, false);
        thirdComposable = new a_2(TitleTextComposable.INSTANCE, 15799075, false);
    }
}
