package source;

import androidx.datastore.preferences.protobuf.o_2;

import loader.Loader;

public final class ChunkSource {
    public final Loader loader = new Loader();
    public o_2 fatalError;
}
