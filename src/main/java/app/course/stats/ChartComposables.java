/*
 * Holds one shared a_2 instance built from AnimatedTextContent.INSTANCE, created once at class
 * load.
 */
package app.course.stats;

import androidx.compose.runtime.internal.a_2;

public abstract class ChartComposables {
    public static final a_2 composableLambda = new a_2(AnimatedTextContent.INSTANCE, 1692089631, false);
}
