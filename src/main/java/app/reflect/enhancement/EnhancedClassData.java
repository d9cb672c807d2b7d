/*
 * Pairs a qualifier map with a list of entries; the constructor stores both references as given,
 * with no checks.
 */
package app.reflect.enhancement;

import java.util.ArrayList;

public final class EnhancedClassData {

    public final QualifierMap qualifierMap;

    public final ArrayList entries;

    public EnhancedClassData(QualifierMap qualifierMap, ArrayList arrayList) {
        this.qualifierMap = qualifierMap;
        this.entries = arrayList;
    }
}
