package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends C_2, ReadableByteChannel {
    void A(e buffer, long count) throws EOFException;

    long C() throws EOFException;

    String F(long count);

    boolean K(long offset, h_2 bytes);

    String L(Charset charset);

    h_2 V();

    String Y();

    e a();

    byte[] b0(long count);

    e c();

    boolean d(long count);

    long k0(A_2 target);

    h_2 l(long count);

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

    int t0(s_2 value);

    byte[] v();

    boolean w();
}
