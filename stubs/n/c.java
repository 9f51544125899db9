// Stand-in for Kotlin's Lazy under its short library name.
package n;

public interface c<T> {
    T getValue();
}
