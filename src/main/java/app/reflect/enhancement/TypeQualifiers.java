/*
 * Carries nullability and mutability qualifiers plus definite and advisory flags; NONE is a shared
 * instance with both qualifiers null and both flags false.
 */
package app.reflect.enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifiers {

    public static final TypeQualifiers NONE;

    public final NullabilityQualifier nullability;

    public final MutabilityQualifier mutability;

    public final boolean definite;

    public final boolean advisory;

    static {
        NONE = new TypeQualifiers(null, false);
    }

    public TypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean definite, boolean advisory) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definite = definite;
        this.advisory = advisory;
    }

    /**
     * This shorthand constructor leaves mutability null and sets advisory to false.
     */
    public TypeQualifiers(NullabilityQualifier nullability, boolean definite) {
        this(nullability, null, definite, false);
    }
}
