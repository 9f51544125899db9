// Stand-in for Kotlin's Function0 under its short library name.
package n.q.b;

public interface a<R> {
    Object invoke();
}
