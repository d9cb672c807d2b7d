/*
 * Builds a debug string for one descriptor object: the descriptor's own text, a colon, then the
 * key set of a Map derived from it.
 */
package jalneto;

import app.classes.Scope2;

import java.util.Map;

public final class LazyDescriptorToString implements Scope2 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2 descriptor;

    public LazyDescriptorToString(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2 lazyJavaContext) {
        this.descriptor = lazyJavaContext;
    }

    @Override
    public final String toString() {
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2 lazyJavaContext = this.descriptor;
        // The Map comes from invokeWithReceiver on the descriptor's k with entry 0 of g_2.o. The
        // cast is unchecked, so a non-Map result throws ClassCastException.
        return lazyJavaContext + ": "
                + ((Map) app.helpers2.AppHelpersKt.invokeWithReceiver(lazyJavaContext.k, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2.o[0])).keySet();
    }
}
