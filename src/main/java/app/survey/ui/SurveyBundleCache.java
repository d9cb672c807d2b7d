/*
 * Maps point handler ids to saved Bundles in insertion order. get returns null for an unknown id,
 * and put replaces any earlier Bundle stored under the same id.
 */
package app.survey.ui;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SurveyBundleCache {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final Bundle get(long pointHandlerId) {
        return (Bundle) entries.get(Long.valueOf(pointHandlerId));
    }

    public final void put(long pointHandlerId, Bundle pointHandlerStateBundle) {
        entries.put(Long.valueOf(pointHandlerId), pointHandlerStateBundle);
    }
}
