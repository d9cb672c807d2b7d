package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefE {
    public final SwitchingProvider component;

    public BindingRefE(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
