package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefH {
    public final SwitchingProvider component;

    public BindingRefH(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
