/*
 * Checks that a BodyHandlerEntry written to a Parcel and recreated from it still streams the full
 * body, byte for byte.
 */
package anetwork.channel.entity;

import static org.junit.Assert.*;

import android.os.Parcel;
import anetwork.channel.IBodyHandler;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodyHandlerEntryTest {

    @Test
    public void parcelledEntryStreamsWholeBody() throws Exception {
        byte[] body = new byte[5000];
        // A fixed seed makes the 5000 bytes the same on every run.
        new Random(1).nextBytes(body);
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        Parcel parcel = Parcel.obtain();
        new BodyHandlerEntry(new IBodyHandler() {
            // The handler is complete once the input stream has no bytes left.
            public boolean isCompleted() { return in.available() == 0; }
            // Returns the number of bytes copied, or -1 at end of stream, as
            // ByteArrayInputStream.read does.
            public int read(byte[] buffer) { return in.read(buffer, 0, buffer.length); }
        }).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The count returned by writeTo must equal the body length.
        assertEquals(5000, BodyHandlerEntry.CREATOR.createFromParcel(parcel).writeTo(out));
        assertArrayEquals(body, out.toByteArray());
    }
}
