/*
 * Abstract base for s_2 built on M7.d_2, always constructed with argument 0.
 */
package c7;

public abstract class r_2 extends M7.d_2 implements s_2 {

    public static final int e = 0;

    protected r_2() {
        super(0);
    }
}
