/*
 * Abstract base for f_2 built on M7.d_2, always constructed with argument 0.
 */
package c7;

public abstract class e_2 extends M7.d_2 implements f_2 {

    public static final int e = 0;

    protected e_2() {
        super(0);
    }
}
