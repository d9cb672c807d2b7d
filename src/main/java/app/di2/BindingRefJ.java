package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefJ {
    public final SwitchingProvider component;

    public BindingRefJ(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
