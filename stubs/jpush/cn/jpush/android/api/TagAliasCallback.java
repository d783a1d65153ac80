// Stand-in for the JPush Android SDK (cn.jpush.android, JPush 3.x API), written for this project
// because no reachable registry serves that SDK. It is a push service stand-in: it sends nothing
// anywhere and keeps the alias and tags in memory.
package cn.jpush.android.api;

import java.util.Set;

/**
 * The answer to {@link JPushInterface#setAliasAndTags} and {@link JPushInterface#setAlias}, on the
 * main thread; errorCode 0 is success.
 */
public interface TagAliasCallback {
    void gotResult(int errorCode, String alias, Set<String> tags);
}
