/*
 * Represents a field-less variant shared through INSTANCE. Every UnknownVariant equals every other
 * and hashes to one constant.
 */
package feed.module.variant;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class UnknownVariant extends ContentModuleVariant {
    public static final UnknownVariant INSTANCE = new UnknownVariant();
    public static final Lazy lazySerializer;

    static {
        // In PUBLICATION mode this initializer may run on several threads at once, but only the
        // first result is kept, so serializer returns one shared ObjectSerializer bound to
        // INSTANCE.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Unknown", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    public UnknownVariant() {
    }

    @Override
    public int hashCode() { return -1506288940; }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public boolean equals(Object other) { return this == other || other instanceof UnknownVariant; }

    @Override
    public String toString() { return "Unknown"; }
}
