package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefI {
    public final ComponentBinding component;

    public BindingRefI(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
