package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefC {
    public final SwitchingProvider component;

    public BindingRefC(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
