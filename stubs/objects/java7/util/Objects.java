// Stand-in for java7.util.Objects (a backport of Java 7's java.util.Objects for old Android),
// written for this project because no reachable registry serves it.
package java7.util;

/**
 * The members of java.util.Objects that the app calls.
 */
public final class Objects {

    private Objects() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
