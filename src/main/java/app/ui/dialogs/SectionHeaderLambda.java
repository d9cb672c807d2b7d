/*
 * Holds one shared ComposableLambdaImpl whose body calls SectionHeaderKt.SectionHeader with the
 * composer and 0, ignoring the changed argument.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SectionHeaderLambda {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-675068683, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
        SectionHeaderKt.SectionHeader(composer, 0);
        return kotlin.Unit.INSTANCE;
    });
}
