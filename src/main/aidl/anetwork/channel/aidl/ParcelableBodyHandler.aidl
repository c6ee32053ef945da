package anetwork.channel.aidl;

interface ParcelableBodyHandler {
    int read(out byte[] buffer);
    boolean isCompleted();
}
