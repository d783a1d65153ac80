// Stand-in for the JPush Android SDK (cn.jpush.android, JPush 3.x API), written for this project
// because no reachable registry serves that SDK. It is a push service stand-in: it sends nothing
// anywhere and keeps the alias and tags in memory.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

/**
 * The result of a tag or alias operation, handed to JPushMessageReceiver with the sequence the
 * caller gave.
 */
public class JPushMessage implements Serializable {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias + ", tags=" + tags + "}";
    }
}
