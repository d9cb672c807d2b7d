/*
 * Supplies this route type's serializer, always the shared CustomRoundSerializer instance.
 */
package com.fenvilin.android.navigation;

import serializers.KSerializer;

public final class ScreenRouteCompanion {
    public final KSerializer serializer() {
        return CustomRoundSerializer.INSTANCE;
    }
}
