package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefB {
    public final ComponentBinding component;

    public BindingRefB(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
