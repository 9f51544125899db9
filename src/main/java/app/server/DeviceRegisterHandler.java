package app.server;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import app.storage.Storage;

import n.k_2;
import n.q.b.p_2;
import n.q.c.h;
import n.q.c.q_2;

import app.server.route.Request;
import app.server.route.ServerResponse;

public final class DeviceRegisterHandler extends n.q.c.i_2 implements p_2<Request, ServerResponse, k_2> {
    public final VoiceSession owner;

    public DeviceRegisterHandler(VoiceSession owner) {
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

            List<String> devices = n.l.e_2.s(owner.storage.getList("devices"));

            if (!req.form.containsKey("device")) {
                res.sendJson("{\"status\": \"fail\"}");
                return k_2.a;
            }

            if (!n.l.e_2.b(devices, req.form.get("device"))) {
                // user has not registered before

                q_2<Boolean> result = new q_2<>();
                result.f = null;

                k.r.a.w(new PermissionDialog(this, result));

                // wait for the user's answer
                Boolean allowed;
                while ((allowed = result.f) == null) {
                    Thread.sleep(100);
                }

                assert allowed != null;
                if (!allowed) {
                    res.sendJson("{\"status\": \"fail\"}");
                } else {
                    // add device to list
                    devices.add(req.form.get("device"));

                    // update preferences
                    Storage storage = owner.storage;
                    Objects.requireNonNull(storage);
                    String joined = n.l.e_2.j(devices, "\u201a\u2017\u201a", null, null, 0, null, null, 62);
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    editor.putString("devices", joined);
                    editor.apply();

                    res.sendJson("{\"status\": \"ok\"}");
                }
            } else {
                // user previously registered
                res.sendJson("{\"status\": \"ok\"}");
            }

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
