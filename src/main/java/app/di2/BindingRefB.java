package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefB {
    public final SwitchingProvider component;

    public BindingRefB(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
