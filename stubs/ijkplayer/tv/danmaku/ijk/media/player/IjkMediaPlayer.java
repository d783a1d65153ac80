// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer of ijkplayer-java, written for this
// project. There is no native code: the library and profiling calls only record their arguments,
// and a player instance only keeps its volume.
package tv.danmaku.ijk.media.player;

/**
 * The player IjkVideoView creates for each opened path.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;

    private static volatile boolean sLibrariesLoaded = false;
    private static volatile int sLogLevel = IJK_LOG_ERROR;
    private static volatile String sProfileName = null;

    private volatile float mLeftVolume = 1;
    private volatile float mRightVolume = 1;

    /**
     * A null loader means the default one. Later calls do nothing.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
        synchronized (IjkMediaPlayer.class) {
            if (!sLibrariesLoaded) {
                if (libLoader != null) {
                    libLoader.loadLibrary("ijkffmpeg");
                    libLoader.loadLibrary("ijksdl");
                    libLoader.loadLibrary("ijkplayer");
                }
                sLibrariesLoaded = true;
            }
        }
    }

    public static void native_setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void native_profileBegin(String libName) {
        sProfileName = libName;
    }

    public static void native_profileEnd() {
        sProfileName = null;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    /**
     * True when both channels are silent.
     */
    public boolean isMuted() {
        return mLeftVolume == 0 && mRightVolume == 0;
    }
}
