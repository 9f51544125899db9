// Stand-in for Kotlin's Unit under its short library name.
package n;

public final class k_2 {
    public static final k_2 a = new k_2();
}
