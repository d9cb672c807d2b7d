package app.compose.content;

import androidx.compose.runtime.internal.a_2;

public abstract class RestartableComposables {

    /**
     * Wraps the singleton lambda with a fixed integer key.
     */
    public static final a_2 content = new a_2(RestartableContentLambda.instance, 839414515, false);
}
