/*
 * A singleton marker descriptor: only a() does any work, while b, f and getType always throw
 * IllegalStateException and toString returns a fixed tag.
 */
package app.reflect.enhancement;

import Yj.r_2;

import app.classes.H_2;

import app.classes.e_2;

import jj.b_2;

import java.util.Map;

public final class EnhancedTypeDescriptor implements b_2 {

    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final Hj.c_2 a() {
        // Looks up the class descriptor for this marker; a() returns null when that lookup gives
        // null or when ak.h_2.f returns true for it, and otherwise returns the result of c on it.
        e_2 classDescriptor = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.d(this);
        if (classDescriptor != null) {
            if (ak.h_2.f(classDescriptor)) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.c(classDescriptor);
            }
        }
        return null;
    }

    @Override
    public final Map b() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final H_2 f() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final r_2 getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
