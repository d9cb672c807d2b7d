package app.labels;

import androidx.compose.runtime.internal.a_2;

/**
 * One holder, built once at class load, around AnimatedVisibilityTextContent.instance.
 */
public abstract class LabelsSectionComposables {
    public static final a_2 sectionContent;

    static {
        sectionContent = new a_2(AnimatedVisibilityTextContent.instance, 1720607259, false);
    }
}
