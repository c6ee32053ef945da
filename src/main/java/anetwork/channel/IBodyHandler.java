/*
 * Supplies a body in chunks that callers read into a buffer until it reports completion.
 */
package anetwork.channel;

public interface IBodyHandler {

    boolean isCompleted();

    int read(byte[] buffer);
}
