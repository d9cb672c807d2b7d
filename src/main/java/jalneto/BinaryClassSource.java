/*
 * Wraps one Java class source and gives it a readable label and a debug string.
 */
package jalneto;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

import sources.JavaClassSource;

public final class BinaryClassSource implements deserialization.BinarySource {
    public final JavaClassSource classRef;

    public BinaryClassSource(JavaClassSource javaClassSource, DeserializedContainerAbiStability stability) {
        this.classRef = javaClassSource;
    }

    @Override
    public final String presentableString() {
        // Produces text of the form Class 'X', where X is the result of a_2.a(...).b().b() applied
        // to the wrapped klass.
        return "Class '" + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a(this.classRef.klass).b().b() + "'";
    }

    @Override
    public final String toString() {
        // Joins this class's simple name, a colon, and the wrapped source's own toString.
        return BinaryClassSource.class.getSimpleName() + ": " + this.classRef;
    }
}
