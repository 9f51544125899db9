package app.server;

import android.content.DialogInterface;

import k.b.c.AlertController;

import n.k_2;
import n.q.c.q_2;

/**
 * Asks the user whether a new device may use the app; the answer goes into the result holder.
 */
public final class PermissionDialog extends n.q.c.i_2 implements n.q.b.a<k_2> {
    public final DeviceRegisterHandler owner;

    public final q_2 result;

    public PermissionDialog(DeviceRegisterHandler owner, q_2 result) {
        super(0);
        this.owner = owner;
        this.result = result;
    }

    @Override
    public Object invoke() {
        k.b.c.g.a builder = new l.b.b.c.n.b(owner.owner.appContext);
        AlertController.b al = builder.a_4;

        al.m = false;
        al.f = "A new device requesting permission to use this application.";

        final q_2 xResult = result;

        al.g = "Accept";
        al.h = new DialogInterface.OnClickListener() {
            // accept request when clicked
            @Override
            public void onClick(DialogInterface dialog, int which) {
                xResult.f = true;
            }
        };
        al.i = "Reject";
        al.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                xResult.f = false;
            }
        };

        builder.a();

        return k_2.a;
    }
}
