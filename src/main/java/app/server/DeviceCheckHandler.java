/*
 * Route handler that returns HTML, sending the stored page text only when the request's "device"
 * form value is in the stored "devices" list and a short error heading otherwise.
 */
package app.server;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.server.route.Request;
import app.server.route.ServerResponse;

/**
 * Serves the given page only to registered devices.
 */
public final class DeviceCheckHandler extends Lambda<Unit> implements Function2<Request, ServerResponse, Unit> {
    public final VoiceSession owner;

    public final String responseBody;

    public DeviceCheckHandler(VoiceSession owner, String responseBody) {
        super(2);
        this.owner = owner;
        this.responseBody = responseBody;
    }

    @Override
    public Unit invoke(Request req, ServerResponse res) {
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(res, "res");

        List<String> devices = owner.storage.getList("devices");

        String body;

        // A missing "device" field is checked first, so it gives "device ID not found" even when
        // the list is empty, while an ID that is present but not listed gives "Access denied".
        if (!req.form.containsKey("device")) {
            body = "<h1>device ID not found</h1>";
        } else if (!CollectionsKt.contains(devices, req.form.get("device"))) {
            body = "<h1>Access denied</h1>";
        } else {
            body = responseBody;
        }

        res.sendHtml(body);

        return Unit.INSTANCE;
    }
}
