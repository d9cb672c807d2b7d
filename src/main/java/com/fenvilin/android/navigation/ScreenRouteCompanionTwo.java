/*
 * Supplies this route type's serializer, always the shared EventRoundSerializer instance.
 */
package com.fenvilin.android.navigation;

import serializers.KSerializer;

public final class ScreenRouteCompanionTwo {
    public final KSerializer serializer() {
        return EventRoundSerializer.INSTANCE;
    }
}
