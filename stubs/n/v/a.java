// Stand-in for Kotlin's Charsets under its short library name.
package n.v;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    public static final Charset a = StandardCharsets.UTF_8;
}
