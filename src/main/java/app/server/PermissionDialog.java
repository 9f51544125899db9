/*
 * Builds a dialog with the context of the handler's session, pairing "Accept" and "Reject" with
 * listeners that write true or false into the holder DeviceRegisterHandler is polling; that holder
 * is the only link back to the waiting request.
 */
package app.server;

import android.content.DialogInterface;

import k.b.c.AlertController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Asks the user whether a new device may use the app; the answer goes into the result holder.
 */
public final class PermissionDialog extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceRegisterHandler owner;

    /**
     * Raw holder shared with DeviceRegisterHandler; it stays null until a button is pressed, and
     * the handler's wait ends only then.
     */
    public final Ref.ObjectRef result;

    public PermissionDialog(DeviceRegisterHandler owner, Ref.ObjectRef result) {
        super(0);
        this.owner = owner;
        this.result = result;
    }

    @Override
    public Unit invoke() {
        k.b.c.g.a builder = new l.b.b.c.n.b(owner.owner.appContext);
        AlertController.b al = builder.a_4;

        // Every field of the controller is filled in before builder.a() is called at the end.
        al.m = false;
        al.f = "A new device requesting permission to use this application.";

        al.g = "Accept";
        al.h = new DialogInterface.OnClickListener() {
            // accept request when clicked
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Writing a non-null value ends DeviceRegisterHandler's polling loop, and true
                // makes it store the new device.
                result.element = true;
            }
        };
        al.i = "Reject";
        al.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // false also ends the wait, and the handler answers with a "fail" status without
                // saving anything.
                result.element = false;
            }
        };

        builder.a();

        return Unit.INSTANCE;
    }
}
