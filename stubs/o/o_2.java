// Stand-in for the HTTP client library (not served under these names): the dispatcher that keeps the
// running calls in d.
package o;

import java.util.ArrayDeque;
import java.util.Deque;

import o.g0.f.e_2;

public final class o_2 {
    public final Deque<e_2> d = new ArrayDeque<>();

    public synchronized void a(Deque<e_2> calls, e_2 call) {
        if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
    }
}
