package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefC {
    public final ComponentBinding component;

    public BindingRefC(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
