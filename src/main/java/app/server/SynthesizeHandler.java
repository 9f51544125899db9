package app.server;

import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Pattern;

import n.k_2;
import n.q.b.p_2;
import n.q.c.h;

import app.server.route.Request;
import app.server.route.ServerResponse;

public final class SynthesizeHandler extends n.q.c.i_2 implements p_2<Request, ServerResponse, k_2> {
    public final VoiceSession owner;

    public SynthesizeHandler(VoiceSession owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object e(Object o, Object o2) {
        try {
            Request req = (Request) o;
            ServerResponse res = (ServerResponse) o2;
            h.e(req, "req");
            h.e(res, "res");

            List<String> devices = owner.storage.getList("devices");

            if (!req.form.containsKey("device")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"device ID not found\"}");
                return k_2.a;
            }

            if (!n.l.e_2.b(devices, req.form.get("device"))) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Access denied\"}");
                return k_2.a;
            }

            if (!req.form.containsKey("query")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"query text required to synthesize\"}");
                return k_2.a;
            }

            String query = URLDecoder.decode(req.form.get("query"), "UTF-8");
            query = Pattern.compile("\n+").matcher(query).replaceAll(" ");
            query = n.v.e_2.E(query).toString();

            if (h.a(query, "")) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Text can not be empty.\"}");
                return k_2.a;
            }

            if (query.length() > 4000) {
                res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"You can not synthesize voice for more than 4000 characters.\"}");
                return k_2.a;
            }

            String finalQuery = query;

            owner.sessionParams = null;
            k.r.a.w(new SynthesizeTask(this, finalQuery));

            // wait until synthesizing finishes or fails
            while (owner.sessionParams == null) {
                Thread.sleep(100);

                if (owner.finished) {
                    res.sendJson("{\"url\": \"test_url\", \"status\": \"fail\", \"message\": \"Synthesizing failed, please check your internet connection\"}");
                    owner.finished = false;
                    return k_2.a;
                }
            }

            res.sendJson("{\"url\": \"/synthesized.mp3\", \"status\": \"ok\", \"message\": \"synthesized url generated\"}");
            owner.finished = false;

            return k_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
