/*
 * Registers devices: an ID already in the stored "devices" list gets "ok" at once, while a new ID
 * makes the user decide in a PermissionDialog. The request thread polls a holder that the dialog's
 * buttons fill, and on acceptance appends the ID and saves the list before replying. Every reply
 * is JSON whose "status" is "ok" or "fail".
 */
package app.server;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import app.storage.Storage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.server.route.Request;
import app.server.route.ServerResponse;

public final class DeviceRegisterHandler extends Lambda<Unit> implements Function2<Request, ServerResponse, Unit> {
    public final VoiceSession owner;

    public DeviceRegisterHandler(VoiceSession owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Request req, ServerResponse res) {
        try {
            Intrinsics.checkNotNullParameter(req, "req");
            Intrinsics.checkNotNullParameter(res, "res");

            // A mutable copy is needed because a new ID is appended to it before saving.
            List<String> devices = CollectionsKt.toMutableList(owner.storage.getList("devices"));

            if (!req.form.containsKey("device")) {
                res.sendJson("{\"status\": \"fail\"}");
                return Unit.INSTANCE;
            }

            if (!CollectionsKt.contains(devices, req.form.get("device"))) {
                // user has not registered before

                Ref.ObjectRef<Boolean> result = new Ref.ObjectRef<>();
                // null stands for no answer yet; the dialog's listeners store true or false.
                result.element = null;

                k.r.a.w(new PermissionDialog(this, result));

                // wait for the user's answer
                Boolean allowed;
                // Checks every 100 ms and ends only once one of the dialog's listeners has set the
                // holder, so the request stays open until the user answers.
                while ((allowed = result.element) == null) {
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
                    // The IDs are joined with a fixed separator, no prefix, suffix or limit, and
                    // stored under "devices", the same name passed to getList above.
                    String joined = CollectionsKt.joinToString(devices, "\u201a\u2017\u201a", "", "", -1, "...", null);
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    editor.putString("devices", joined);
                    editor.apply();

                    res.sendJson("{\"status\": \"ok\"}");
                }
            } else {
                // user previously registered
                res.sendJson("{\"status\": \"ok\"}");
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Thread.sleep can throw the checked InterruptedException; rethrow passes any
            // throwable on unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception leave invoke undeclared; this method never returns normally.
        throw (T) thrown;
    }
}
