/*
 * Singleton whose serializer is built on the first call to serializer() by NavigationProvider(14)
 * and then kept in the Lazy.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;
import Mk.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SerialModelLazyB {
    public static final SerialModelLazyB INSTANCE = new SerialModelLazyB();

    /**
     * In PUBLICATION mode, concurrent first callers may each run the provider, but every caller
     * then gets the first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationProvider(14));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
