package feed.module.variant;

import app.community.SerializerFactories;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import serialization.Serializable2;
import serialization.Serializer;

@Serializable2
public final class UnknownVariant extends ContentModuleVariant {
    public static final UnknownVariant INSTANCE = new UnknownVariant();
    public static final Lazy lazySerializer;

    static {
        // With PUBLICATION, racing first calls may each run the factory, but all callers get the
        // first published serializer.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactories(9));
    }

    public UnknownVariant() {
    }

    @Override
    public int hashCode() { return -1506288940; }

    public final Serializer serializer() {
        return (Serializer) lazySerializer.getValue();
    }

    @Override
    public boolean equals(Object other) { return this == other || other instanceof UnknownVariant; }

    @Override
    public String toString() { return "Unknown"; }
}
