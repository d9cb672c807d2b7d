package app.di2;

/**
 * Holds one SwitchingProvider, set once through the constructor.
 */
public final class BindingRefI {
    public final SwitchingProvider component;

    public BindingRefI(SwitchingProvider componentBinding) {
        this.component = componentBinding;
    }
}
