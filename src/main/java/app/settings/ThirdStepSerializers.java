/*
 * Returns the shared IntercomDataResponseSerializer instance, typed as Mk.a_2.
 */
package app.settings;

public final class ThirdStepSerializers {
    public final Mk.a_2 serializer() {
        return IntercomDataResponseSerializer.INSTANCE;
    }
}
