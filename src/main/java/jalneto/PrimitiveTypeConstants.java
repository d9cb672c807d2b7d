/*
 * Holds one shared PrimitiveTypeValue for each of the eight JVM primitive types, built once when
 * the class initialises. It gives every subclass one toString, which delegates to
 * SelectPlayersViewModel.descriptorString.
 */
package jalneto;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypeConstants {
    public static final PrimitiveTypeValue booleanType;
    public static final PrimitiveTypeValue byteType;
    public static final PrimitiveTypeValue charType;
    public static final PrimitiveTypeValue doubleType;
    public static final PrimitiveTypeValue floatType;
    public static final PrimitiveTypeValue intType;
    public static final PrimitiveTypeValue longType;
    public static final PrimitiveTypeValue shortType;

    static {
        // Creating subclass instances inside the superclass's static initialiser works because the
        // JVM initialises PrimitiveTypeConstants before PrimitiveTypeValue. Touching
        // PrimitiveTypeValue first still runs this block first.
        booleanType = new PrimitiveTypeValue(JvmPrimitiveType.BOOLEAN);
        charType = new PrimitiveTypeValue(JvmPrimitiveType.CHAR);
        byteType = new PrimitiveTypeValue(JvmPrimitiveType.BYTE);
        shortType = new PrimitiveTypeValue(JvmPrimitiveType.SHORT);
        intType = new PrimitiveTypeValue(JvmPrimitiveType.INT);
        floatType = new PrimitiveTypeValue(JvmPrimitiveType.FLOAT);
        longType = new PrimitiveTypeValue(JvmPrimitiveType.LONG);
        doubleType = new PrimitiveTypeValue(JvmPrimitiveType.DOUBLE);
    }

    @Override
    public final String toString() {
        return SelectPlayersViewModel.descriptorString(this);
    }
}
