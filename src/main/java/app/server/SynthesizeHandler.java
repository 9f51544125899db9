/*
 * Handles text to speech requests: it checks the device ID against the stored list, cleans the
 * "query" text, starts a SynthesizeTask and waits for the shared session state to report success
 * or failure. Every reply is JSON with url, status and message fields, and only success carries
 * "/synthesized.mp3" as the url.
 */
package app.server;

import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.server.route.Request;
import app.server.route.ServerResponse;

public final class SynthesizeHandler extends Lambda<Unit> implements Function2<Request, ServerResponse, Unit> {
    public final VoiceSession owner;

    public SynthesizeHandler(VoiceSession owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Request req, ServerResponse res) {
        try {
            Intrinsics.checkNotNullParameter(req, "req");
            Intrinsics.checkNotNullParameter(res, "res");

            List<String> devices = owner.storage.getList("devices");

            // Checks run in order (missing device, unknown device, missing query, then empty or
            // too long text), and the first one that fails decides the message.
            if (!req.form.containsKey("device")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"device ID not found\"}");
                return Unit.INSTANCE;
            }

            if (!CollectionsKt.contains(devices, req.form.get("device"))) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Access denied\"}");
                return Unit.INSTANCE;
            }

            if (!req.form.containsKey("query")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"query text required to synthesize\"}");
                return Unit.INSTANCE;
            }

            // Decodes as UTF-8, turns each run of newlines into one space and trims, so
            // "Hi%0A%0Athere%20" becomes "Hi\n\nthere ", then "Hi there ", then "Hi there".
            String query = URLDecoder.decode(req.form.get("query"), "UTF-8");
            query = Pattern.compile("\n+").matcher(query).replaceAll(" ");
            query = StringsKt.trim(query).toString();

            // Text made only of spaces and newlines is empty after trimming and is rejected here.
            if (Intrinsics.areEqual(query, "")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Text can not be empty.\"}");
                return Unit.INSTANCE;
            }

            // The limit applies to the cleaned text, so exactly 4000 characters are accepted and
            // 4001 are not.
            if (query.length() > 4000) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"You can not synthesize voice for more than 4000 characters.\"}");
                return Unit.INSTANCE;
            }

            // Cleared before the task starts, so that a value left over from an earlier request
            // cannot end the wait below at once.
            owner.sessionParams = null;
            k.r.a.w(new SynthesizeTask(this, query));

            // wait until synthesizing finishes or fails
            while (owner.sessionParams == null) {
                Thread.sleep(100);

                // finished is checked only after each 100 ms sleep while sessionParams is still
                // null, and it is reset to false after either reply so that the next request
                // starts clear.
                if (owner.finished) {
                    res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Synthesizing failed, please check your internet connection\"}");
                    owner.finished = false;
                    return Unit.INSTANCE;
                }
            }

            res.sendJson("{\"url\": \"/synthesized.mp3\", \"status\": \"ok\", \"message\": \"synthesized url generated\"}");
            owner.finished = false;

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Thread.sleep and URLDecoder.decode throw checked exceptions, which rethrow passes on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred RuntimeException lets checked exceptions escape
        // undeclared.
        throw (T) thrown;
    }
}
