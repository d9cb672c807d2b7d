/*
 * Returns the stored UnknownRoundDetailsSerializer2.instance field; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class UnknownRoundDetailsSerializer2Companion {
    public final KSerializer serializer() {
        return UnknownRoundDetailsSerializer2.instance;
    }
}
