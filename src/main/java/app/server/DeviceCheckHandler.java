package app.server;

import java.util.List;

import n.k_2;
import n.q.b.p_2;
import n.q.c.h;

import app.server.route.Request;
import app.server.route.ServerResponse;

/**
 * Serves the given page only to registered devices.
 */
public final class DeviceCheckHandler extends n.q.c.i_2 implements p_2<Request, ServerResponse, k_2> {
    public final VoiceSession owner;

    public final String responseBody;

    public DeviceCheckHandler(VoiceSession owner, String responseBody) {
        super(2);
        this.owner = owner;
        this.responseBody = responseBody;
    }

    @Override
    public Object e(Object o, Object o2) {
        Request req = (Request) o;
        ServerResponse res = (ServerResponse) o2;
        h.e(req, "req");
        h.e(res, "res");

        List<String> devices = owner.storage.getList("devices");

        String body;

        if (!req.form.containsKey("device")) {
            body = "<h1>device ID not found</h1>";
        } else if (!n.l.e_2.b(devices, req.form.get("device"))) {
            body = "<h1>Access denied</h1>";
        } else {
            body = responseBody;
        }

        res.sendHtml(body);

        return k_2.a;
    }
}
