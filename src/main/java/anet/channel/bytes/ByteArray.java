/*
 * Wraps one fixed-size byte buffer that the shared pool hands out and takes back when recycled.
 */
package anet.channel.bytes;

public class ByteArray {

    private final byte[] buffer;

    ByteArray(int length) {
        buffer = new byte[length];
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void recycle() {
        ByteArrayPool.instance.recycle(this);
    }
}
