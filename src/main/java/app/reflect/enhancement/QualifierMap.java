/*
 * Wraps one LinkedHashMap, which iterates its entries in insertion order.
 */
package app.reflect.enhancement;

import java.util.LinkedHashMap;

public final class QualifierMap {

    public final LinkedHashMap map;

    public QualifierMap(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
    }
}
