// Stand-in for the protobuf library's invalid-data IOException.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class o_2 extends IOException {
    public o_2(final String message) {
        super(message);
    }
}
