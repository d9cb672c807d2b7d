/*
 * Concrete subclass that pairs one JvmPrimitiveType with its base's shared toString.
 */
package jalneto;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class PrimitiveTypeValue extends PrimitiveTypeConstants {
    public final JvmPrimitiveType primitiveType;

    public PrimitiveTypeValue(JvmPrimitiveType jvmPrimitiveType) {
        this.primitiveType = jvmPrimitiveType;
    }
}
