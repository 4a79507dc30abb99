/*
 * Receives errors from an audio sink.
 */
package sink;

public interface SinkListener {
    void onAudioSinkError(Exception error);
}
