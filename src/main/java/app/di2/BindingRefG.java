package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefG {
    public final SwitchingProvider component;

    public BindingRefG(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
