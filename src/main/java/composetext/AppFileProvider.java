/*
 * Abstract FileProvider subclass exposing a defaultFlags constant that the static initializer sets
 * to 0.
 */
package composetext;

import androidx.core.content.FileProvider;

public abstract class AppFileProvider extends FileProvider {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public AppFileProvider() {
    }
}
