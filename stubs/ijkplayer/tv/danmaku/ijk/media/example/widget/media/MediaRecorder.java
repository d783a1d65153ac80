// Stand-in for tv.danmaku.ijk.media.example.widget.media.MediaRecorder, an addition to ijkplayer's
// example module (not published as an artifact), written for this project from the app's calls.
// It encodes nothing: while recording it copies the bytes of the stream the IjkVideoView is
// playing into the output file on its own thread, and reports through Callback on that thread.
package tv.danmaku.ijk.media.example.widget.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records what one IjkVideoView plays. One recording at a time.
 */
public class MediaRecorder {

    public interface Callback {
        void onStarted(EncodeThread thread);

        void onFailed(EncodeThread thread, Exception e);

        void onCompleted(EncodeThread thread, boolean reasonIsFormatChanged);
    }

    private final IjkVideoView mVideoView;
    private volatile EncodeThread mThread;

    public MediaRecorder(IjkVideoView videoView) {
        mVideoView = videoView;
    }

    public boolean isRecording() {
        EncodeThread thread = mThread;
        return thread != null && thread.isAlive() && !thread.mStopping;
    }

    /**
     * Fails through the callback when the view is not playing or the output cannot be written.
     */
    public void startRecording(File outputFile, Callback callback) {
        if (isRecording()) {
            return;
        }
        EncodeThread thread = new EncodeThread(mVideoView.getPlayingPath(), outputFile, callback);
        mThread = thread;
        thread.start();
    }

    /**
     * Ends the recording; the callback then reports completion or failure.
     */
    public void stopRecording() {
        EncodeThread thread = mThread;
        mThread = null;
        if (thread != null) {
            thread.finish();
        }
    }

    public class EncodeThread extends Thread {
        private final String mSourcePath;
        private final File mOutputFile;
        private final Callback mCallback;
        private volatile boolean mStopping = false;
        private volatile InputStream mInput;

        EncodeThread(String sourcePath, File outputFile, Callback callback) {
            super("MediaRecorder.EncodeThread");
            mSourcePath = sourcePath;
            mOutputFile = outputFile;
            mCallback = callback;
        }

        public File getOutputFile() {
            return mOutputFile;
        }

        void finish() {
            mStopping = true;
            interrupt();
            InputStream in = mInput;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void run() {
            if (mSourcePath == null) {
                mCallback.onFailed(this, new EncodeException("video is not playing"));
                return;
            }
            OutputStream out;
            try {
                File dir = mOutputFile.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                mInput = IjkVideoView.openStream(mSourcePath);
                out = new FileOutputStream(mOutputFile);
            } catch (Exception e) {
                closeInput();
                mCallback.onFailed(this, new EncodeException("cannot start recording", e));
                return;
            }
            mCallback.onStarted(this);

            long written = 0;
            Exception error = null;
            byte[] buffer = new byte[8192];
            try {
                int read;
                while (!mStopping && (read = mInput.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                    written += read;
                }
                // A finite source (a file) is fully copied; the recording lasts until it is stopped.
                while (!mStopping) {
                    Thread.sleep(100);
                }
            } catch (InterruptedException ignored) {
            } catch (IOException e) {
                // Closing the input to stop the recording ends a blocked read with an IOException.
                if (!mStopping) {
                    error = e;
                }
            } finally {
                closeInput();
            }
            try {
                out.close();
            } catch (IOException e) {
                mCallback.onFailed(this, new EncodeException.EndOfStreamFailed(e));
                return;
            }
            if (error != null) {
                mCallback.onFailed(this, new EncodeException("recording failed", error));
            } else if (written == 0) {
                mOutputFile.delete();
                mCallback.onFailed(this, new EncodeException.OutputDataTooLittle(written));
            } else {
                mCallback.onCompleted(this, false);
            }
        }

        private void closeInput() {
            InputStream in = mInput;
            mInput = null;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
