package app.settings;

public final class SecondStepSerializers {
    /**
     * Always returns the same shared MobileSettingsSerializer instance.
     */
    public final Mk.a_2 serializer() {
        return MobileSettingsSerializer.INSTANCE;
    }
}
