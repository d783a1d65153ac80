// Stand-in for tv.danmaku.ijk.media.example.widget.media.EncodeException, an addition to
// ijkplayer's example module (not published as an artifact), written for this project: the
// failures MediaRecorder reports.
package tv.danmaku.ijk.media.example.widget.media;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The recording could not be finished (the output could not be closed).
     */
    public static class EndOfStreamFailed extends EncodeException {
        public EndOfStreamFailed(Throwable cause) {
            super("end of stream failed", cause);
        }
    }

    /**
     * The recording ended without any data written; the output file is deleted.
     */
    public static class OutputDataTooLittle extends EncodeException {
        public OutputDataTooLittle(long byteCount) {
            super("output data too little: " + byteCount + " bytes");
        }
    }
}
