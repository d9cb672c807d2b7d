package app.ui.dialogs;

import androidx.compose.runtime.internal.a_2;

public abstract class SectionHeaderLambda {
    /**
     * Created once at class load around the shared SectionHeader.INSTANCE.
     */
    public static final a_2 contentLambda = new a_2(SectionHeader.INSTANCE, -675068683, false);
}
