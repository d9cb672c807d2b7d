/*
 * Abstract base for i_2 built on M7.d_2, always constructed with argument 0.
 */
package c7;

public abstract class h_2 extends M7.d_2 implements i_2 {

    public static final int e = 0;

    protected h_2() {
        super(0);
    }
}
