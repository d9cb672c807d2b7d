/*
 * Returns the shared MobileSettingsSerializer instance as a KSerializer.
 */
package app.settings;

public final class SecondStepSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return MobileSettingsSerializer.INSTANCE;
    }
}
