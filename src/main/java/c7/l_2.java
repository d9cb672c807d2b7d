/*
 * Abstract base for m_2 built on M7.d_2, always constructed with argument 0.
 */
package c7;

public abstract class l_2 extends M7.d_2 implements m_2 {

    public static final int e = 0;

    protected l_2() {
        super(0);
    }
}
