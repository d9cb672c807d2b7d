/*
 * Keeps one shared a_2 built around AnimatedTextContent.INSTANCE when the class loads.
 */
package app.settings.list;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableLambdaHolder {
    public static final a_2 lambda = new a_2(AnimatedTextContent.INSTANCE, -952823137, false);
}
