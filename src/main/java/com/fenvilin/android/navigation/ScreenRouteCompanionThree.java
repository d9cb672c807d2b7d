/*
 * Supplies this route type's serializer, always the shared RecRoundSerializer instance.
 */
package com.fenvilin.android.navigation;

import kotlinx.serialization.KSerializer;

public final class ScreenRouteCompanionThree {
    public final KSerializer serializer() {
        return RecRoundSerializer.INSTANCE;
    }
}
