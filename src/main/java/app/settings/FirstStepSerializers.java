package app.settings;

public final class FirstStepSerializers {
    /**
     * Always returns the same shared AllMobileSettingsResponseSerializer instance.
     */
    public final Mk.a_2 serializer() {
        return AllMobileSettingsResponseSerializer.INSTANCE;
    }
}
