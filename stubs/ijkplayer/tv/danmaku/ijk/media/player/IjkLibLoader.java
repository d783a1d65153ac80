// Stand-in for tv.danmaku.ijk.media.player.IjkLibLoader of ijkplayer-java, written for this
// project: the type of IjkMediaPlayer.loadLibrariesOnce's argument.
package tv.danmaku.ijk.media.player;

/**
 * Loads a native library by name.
 */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
