// Stand-in for the HTTP client library (not served under these names): a cookie jar, giving the cookies
// that go out with a request to a URL.
package o;

import java.util.List;

public interface n_2 {
    List<l_2> a(u url);
}
