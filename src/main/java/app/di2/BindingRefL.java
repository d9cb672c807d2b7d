package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefL {
    public final SwitchingProvider component;

    public BindingRefL(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
