/*
 * Adapts a plain IBodyHandler to the ParcelableBodyHandler stub so another process can pull the
 * body across Binder. Each call is forwarded unchanged to the wrapped handler.
 */
package anetwork.channel.aidl.adapter;

import anetwork.channel.IBodyHandler;
import anetwork.channel.aidl.ParcelableBodyHandler;

public class ParcelableBodyHandlerWrapper extends ParcelableBodyHandler.Stub {

    private final IBodyHandler handler;

    public ParcelableBodyHandlerWrapper(IBodyHandler handler) {
        this.handler = handler;
    }

    @Override
    public int read(byte[] buffer) {
        return handler.read(buffer);
    }

    @Override
    public boolean isCompleted() {
        return handler.isCompleted();
    }
}
