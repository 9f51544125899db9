/*
 * Application entry point. After the base class has set up injection, it starts the mobile ads SDK
 * and, on Android 8.0 and later, registers a notification channel. Ads start-up runs under a lock
 * on the shared p1 instance and takes one of three branches. When d is set, the listener is only
 * queued. When e is set, c() is called. Otherwise the full start-up sequence runs.
 */
package app.beldelia.voiceover;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.RemoteException;

import app.base.di.BaseApplication;

import l.b.b.b.a.v.a;
import l.b.b.b.c.b;
import l.b.b.b.e.a.b3;
import l.b.b.b.e.a.ct2;
import l.b.b.b.e.a.im;
import l.b.b.b.e.a.m1;
import l.b.b.b.e.a.n1;
import l.b.b.b.e.a.o1;
import l.b.b.b.e.a.p1;
import l.b.b.b.e.a.t2;
import l.b.b.b.e.a.uc;
import l.b.b.b.e.a.yc;

public final class App extends BaseApplication {
    @Override
    public void onCreate() {
        // Must run first: BaseApplication.onCreate hands this App to the component before anything
        // else here uses it.
        super.onCreate();
        // Initialize the Mobile Ads SDK with a no-op completion listener.
        EmptyInitListener listener = EmptyInitListener.INSTANCE;
        p1 settingManager = p1.a();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                p1.a().a_4.add(listener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                // Set before the work starts, so any later call takes the first branch and only
                // queues its listener.
                settingManager.d = true;
                p1.a().a_4.add(listener);
                try {
                    // Creates the uc singleton only when none exists yet, then reuses it.
                    if (uc.b == null) {
                        uc.b = new uc();
                    }
                    uc.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.q2(new o1(settingManager));
                    settingManager.c.h1(new yc());
                    settingManager.c.c();
                    settingManager.c.h2(null, new b<>(null));
                    b3.a(this);
                    t2<Boolean> flag = b3.Y2;
                    // The fallback runs only when both conditions hold: the flag read through ct2
                    // is false, and the string from b() does not end in "0". It then stores an n1
                    // in g and posts an m1 carrying the listener.
                    if (!ct2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        a.l3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new n1(settingManager);
                        im.b.post(new m1(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    a.G3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
