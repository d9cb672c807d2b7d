package ui.preview;

import androidx.compose.runtime.internal.a_2;

public abstract class PreviewHolder {
    /**
     * Created once when the class loads and wraps the shared PreviewContent instance.
     */
    public static final a_2 composableLambda = new a_2(PreviewContent.INSTANCE, 380453680, false);
}
