/*
 * Streams a request body from a body handler, possibly across processes. The public constructor
 * wraps a local IBodyHandler in a binder-capable wrapper. writeToParcel sends it as a strong
 * binder, and CREATOR rebuilds a proxy from it. writeTo then pulls chunks through that handler
 * until it reports completion.
 */
package anetwork.channel.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import anet.channel.bytes.ByteArray;
import anet.channel.bytes.ByteArrayPool;
import anet.channel.request.BodyEntry;

import anetwork.channel.IBodyHandler;
import anetwork.channel.aidl.ParcelableBodyHandler;
import anetwork.channel.aidl.adapter.ParcelableBodyHandlerWrapper;

import java.io.IOException;
import java.io.OutputStream;

public class BodyHandlerEntry implements BodyEntry {

    public static final Parcelable.Creator<BodyHandlerEntry> CREATOR = new Parcelable.Creator<BodyHandlerEntry>() {
        public BodyHandlerEntry createFromParcel(Parcel in) {
            // The no-argument constructor leaves bodyHandler null until the next line assigns the
            // proxy.
            BodyHandlerEntry entity = new BodyHandlerEntry();
            entity.bodyHandler = ParcelableBodyHandler.Stub.asInterface(in.readStrongBinder());
            return entity;
        }

        public BodyHandlerEntry[] newArray(int size) {
            return new BodyHandlerEntry[size];
        }
    };
    ParcelableBodyHandler bodyHandler = null;

    BodyHandlerEntry() {
    }

    public BodyHandlerEntry(IBodyHandler bodyHandler) {
        this.bodyHandler = new ParcelableBodyHandlerWrapper(bodyHandler);
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public int writeTo(OutputStream outputStream) throws IOException {
        // One pooled 2048-byte buffer is reused for every chunk and is recycled in finally, even
        // when a read or write fails.
        ByteArray buffer = ByteArrayPool.instance.obtain(2048);
        try {
            int readSize;
            int totalSize = 0;
            // Completion is checked before each read, and each read's count is summed, so reads of
            // 2048 and 500 return 2548.
            while (!bodyHandler.isCompleted()) {
                readSize = bodyHandler.read(buffer.getBuffer());
                outputStream.write(buffer.getBuffer(), 0, readSize);
                totalSize += readSize;
            }
            return totalSize;
        } catch (RemoteException e) {
            // Binder failures surface as IOException, matching the method's declared exception.
            throw new IOException("RemoteException", e);
        } finally {
            buffer.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongInterface(bodyHandler);
    }


}
