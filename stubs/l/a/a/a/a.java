// Stand-in for Kotlin's StringBuilder helper under its short library name.
package l.a.a.a;

public final class a {
    public static StringBuilder p(String text) {
        return new StringBuilder(text);
    }
}
