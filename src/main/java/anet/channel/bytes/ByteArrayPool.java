/*
 * Keeps one shared list of released buffers under a lock and reuses the first one large enough
 * before allocating a new one.
 */
package anet.channel.bytes;

import java.util.ArrayList;
import java.util.List;

public class ByteArrayPool {

    public static final ByteArrayPool instance = new ByteArrayPool();

    private final List<ByteArray> free = new ArrayList<>();

    public synchronized ByteArray obtain(int length) {
        for (int i = 0; i < free.size(); i++) {
            // First fit means the returned buffer may be longer than requested.
            if (free.get(i).getBuffer().length >= length) {
                return free.remove(i);
            }
        }
        return new ByteArray(length);
    }

    synchronized void recycle(ByteArray array) {
        free.add(array);
    }
}
