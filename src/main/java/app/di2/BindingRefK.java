package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefK {
    public final SwitchingProvider component;

    public BindingRefK(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
