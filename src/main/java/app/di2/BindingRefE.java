package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefE {
    public final ComponentBinding component;

    public BindingRefE(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
