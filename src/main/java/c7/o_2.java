/*
 * Abstract base for p_2 built on M7.d_2, always constructed with argument 0.
 */
package c7;

public abstract class o_2 extends M7.d_2 implements p_2 {

    public static final int e = 0;

    protected o_2() {
        super(0);
    }
}
