/*
 * Declares a byte sink that is also a WritableByteChannel. Most of its methods return the same
 * interface type, so calls can be chained, and flush is redeclared with no checked exception.
 */
package okio;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends Sink, WritableByteChannel {
    f_2 B();

    f_2 H(String value);

    long R(Source source);

    f_2 S(long value);

    Buffer a();

    Buffer c();

    f_2 c0(byte[] bytes);

    f_2 e0(ByteString bytes);

    @Override
    void flush();

    f_2 n();

    f_2 o(int value);

    f_2 p(int value);

    f_2 p0(long value);

    OutputStream q0();

    f_2 write(byte[] bytes, int offset, int count);

    f_2 x(int value);
}
