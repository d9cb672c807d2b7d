package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefF {
    public final SwitchingProvider component;

    public BindingRefF(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
