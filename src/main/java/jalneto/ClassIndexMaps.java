/*
 * Groups three raw HashMaps keyed by name: one for classes, one for fields, one for methods. The
 * constructor keeps the caller's map objects themselves, so later changes made through either
 * reference show on both sides.
 */
package jalneto;

import java.util.HashMap;

public final class ClassIndexMaps {
    public final HashMap classesByName;
    public final HashMap fieldsByName;
    public final HashMap methodsByName;

    public ClassIndexMaps(HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.classesByName = hashMap;
        this.fieldsByName = hashMap2;
        this.methodsByName = hashMap3;
    }
}
