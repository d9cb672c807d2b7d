/*
 * Returns the shared AllMobileSettingsResponseSerializer instance as a KSerializer.
 */
package app.settings;

public final class FirstStepSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AllMobileSettingsResponseSerializer.INSTANCE;
    }
}
