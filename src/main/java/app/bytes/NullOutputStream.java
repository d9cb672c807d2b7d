/*
 * Output stream that discards every write, while its array overloads still check their arguments.
 */
package app.bytes;

import com.google.common.base.Preconditions;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public NullOutputStream() {
    }

    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] bArr) {
        bArr.getClass();
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        // A null array throws NullPointerException through getClass, and an offset or length
        // outside the array throws IndexOutOfBoundsException; for example, offset 2 with length 3
        // on a 4-byte array fails.
        Preconditions.checkPositionIndexes(i, i + i2, bArr.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
