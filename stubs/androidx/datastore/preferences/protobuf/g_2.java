// Stand-in for a protobuf library helper made with a kind number.
package androidx.datastore.preferences.protobuf;

public final class g_2 {
    public final int kind;

    public g_2(final int kind) {
        this.kind = kind;
    }
}
