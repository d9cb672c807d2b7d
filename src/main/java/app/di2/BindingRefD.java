package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefD {
    public final SwitchingProvider component;

    public BindingRefD(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
