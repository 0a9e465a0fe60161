/*
 * Declares a byte source that is also a ReadableByteChannel, offering reads into buffers, byte
 * arrays, strings, ByteStrings and numbers, plus an InputStream view and a peek view. Only the
 * methods marked with throws EOFException, such as readFully, readLong and readShort, make callers
 * handle that checked exception.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends Source, ReadableByteChannel {
    void A(Buffer buffer, long count) throws EOFException;

    long C() throws EOFException;

    String F(long count);

    boolean K(long offset, ByteString bytes);

    String L(Charset charset);

    ByteString V();

    String Y();

    Buffer a();

    byte[] b0(long count);

    Buffer c();

    boolean d(long count);

    long k0(Sink target);

    ByteString l(long count);

    void n0(long count);

    g_2 peek();

    long r0() throws EOFException;

    byte readByte();

    void readFully(byte[] bytes) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    InputStream s0();

    void skip(long count);

    int t0(Options value);

    byte[] v();

    boolean w();
}
