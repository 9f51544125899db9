/*
 * Loads a voice URL into the player from MainActivity.getPlayer and keeps a progress bar and play
 * icon in step with it. On a fresh load it puts a Cookie header on the data source factory, swaps
 * the activity's player listener for one bound to this result's views, builds a media source and
 * replaces the player's playlist with it. Later clicks only pass the negation of m() to u until
 * the listener sees state 4 and sets freshLoad again.
 */
package app.voiceover.listeners;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.beldelia.voiceover.R;
import app.beldelia.voiceover.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import l.b.b.a.a1;
import l.b.b.a.b1;
import l.b.b.a.c1;
import l.b.b.a.d1;
import l.b.b.a.d2.a0;
import l.b.b.a.d2.s;
import l.b.b.a.d2.t;
import l.b.b.a.e0;
import l.b.b.a.e2.d0;
import l.b.b.a.f1;
import l.b.b.a.j0;
import l.b.b.a.m0;
import l.b.b.a.m1;
import l.b.b.a.o1;
import l.b.b.a.q0;
import l.b.b.a.s0;
import l.b.b.a.v1.r;
import l.b.b.a.v1.w;
import l.b.b.a.y0;
import l.b.b.a.z1.c0;
import l.b.b.a.z1.h0;
import l.b.b.a.z1.k0;
import l.b.b.a.z1.y;

public final class PlayVoiceClickListener implements View.OnClickListener {
    /**
     * Held as a Ref.BooleanRef rather than a boolean so the anonymous listener built in onClick
     * can write it and the next click reads the change.
     */
    public final Ref.BooleanRef freshLoad;
    public final MainActivity activity;
    public final String voiceUrl;
    public final String cookie;
    /**
     * This view and playIcon are changed only from the listener's e callback, never directly by
     * onClick.
     */
    public final ProgressBar progressBar;
    public final ImageView playIcon;

    public PlayVoiceClickListener(
            MainActivity activity,
            Ref.BooleanRef freshLoad,
            String voiceUrl,
            String cookie,
            ProgressBar progressBar,
            ImageView playIcon
    ) {
        this.activity = activity;
        this.freshLoad = freshLoad;
        this.voiceUrl = voiceUrl;
        this.cookie = cookie;
        this.progressBar = progressBar;
        this.playIcon = playIcon;
    }

    @Override
    public final void onClick(View v) {
        // freshLoad.element is true when the next click must load the source fresh. It is cleared
        // once loading is queued and set again on state 4.
        if (freshLoad.element) {
            // On a fresh load u gets true before the source is set up; on later clicks it gets the
            // negation of m() instead.
            MainActivity.getPlayer(activity).u(true);
            s.b dataSourceFactory = new s.b();
            Uri uri = Uri.parse(voiceUrl);
            // Build the media item for the voice url
            s0.c mediaItemBuilder = new s0.c();
            mediaItemBuilder.b = uri;
            s0 mediaItem = mediaItemBuilder.a();
            // Create a map of header key-value pairs holding the cookie
            Map<String, String> headersMap = Collections.singletonMap("Cookie", cookie);
            // Add headers to Factory
            a0 requestProperties = dataSourceFactory.a;
            // Under the lock, b is nulled and the map cleared and refilled, so afterwards it holds
            // exactly one entry, Cookie, and headers from an earlier load are gone.
            synchronized (requestProperties) {
                requestProperties.b = null;
                requestProperties.a.clear();
                requestProperties.a.putAll(headersMap);
            }
            dataSourceFactory.e = true;
            // The previous load's listener is removed, so only this result's views follow the
            // shared player.
            if (activity.playerListener != null) {
                MainActivity.getPlayer(activity).t(activity.playerListener);
            }
            // The new listener is stored in activity.playerListener in the same expression that
            // passes it to o, so the next fresh load finds it and hands it to t first.
            MainActivity.getPlayer(activity).o(activity.playerListener = new d1.a() {

                // Every callback except e only forwards its arguments, with this first, to a
                // static method on c1.
                @Override
                public void A(o1 timeline, int i) {
                    c1.q(this, timeline, i);
                }

                @Override
                public void D(int i) {
                    c1.j(this, i);
                }

                @Override
                public void E(boolean z, int i) {
                    c1.h(this, z, i);
                }

                @Override
                public void H(k0 trackGroups, l.b.b.a.b2.l_2 selections) {
                    c1.s(this, trackGroups, selections);
                }

                @Override
                public void L(b1 parameters) {
                    c1.i(this, parameters);
                }

                @Override
                public void N(d1 player, d1.b events) {
                    c1.a(this, player, events);
                }

                @Override
                public void O(boolean z) {
                    c1.b(this, z);
                }

                @Override
                public void S(boolean z) {
                    c1.c(this, z);
                }

                @Override
                public void V(boolean z) {
                    c1.e(this, z);
                }

                @Override
                public void c() {
                    c1.o(this);
                }

                @Override
                public void d(int i) {
                    c1.k(this, i);
                }

                // e is the only callback that changes views; states other than 2, 3 and 4 match no
                // case and leave the views unchanged unless playWhenReady is false.
                @Override
                public void e(boolean playWhenReady, int state) {
                    switch (state) {
                        case 2: {
                            progressBar.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                            break;
                        }
                        case 3: {
                            progressBar.setVisibility(View.GONE);
                            playIcon.setVisibility(View.VISIBLE);
                            playIcon.setImageResource(R.drawable.ic_pause);
                            break;
                        }
                        case 4: {
                            progressBar.setVisibility(View.GONE);
                            playIcon.setVisibility(View.VISIBLE);
                            playIcon.setImageResource(R.drawable.ic_play);
                            // Only state 4 sets freshLoad, so the click after it rebuilds the
                            // source instead of passing the negation of m() to u.
                            freshLoad.element = true;
                            break;
                        }
                    }
                    // When playWhenReady is false, the play icon wins over any state above, so state 3
                    // with playWhenReady false still shows play.
                    if (!playWhenReady) {
                        progressBar.setVisibility(View.GONE);
                        playIcon.setVisibility(View.VISIBLE);
                        playIcon.setImageResource(R.drawable.ic_play);
                    }
                }

                @Override
                public void f(boolean z) {
                    c1.f(this, z);
                }

                @Override
                public void g(int i) {
                    c1.n(this, i);
                }

                @Override
                public void l(List list) {
                    c1.p(this, list);
                }

                @Override
                public void n(o1 timeline, Object manifest, int i) {
                    c1.r(this, timeline, manifest, i);
                }

                @Override
                public void o(j0 error) {
                    c1.l(this, error);
                }

                @Override
                public void r(boolean z) {
                    c1.d(this, z);
                }

                @Override
                public void s(s0 item, int i) {
                    c1.g(this, item, i);
                }
            });
            // Build the media source representing the media to be played
            l.b.b.a.w1.f extractorsFactory = new l.b.b.a.w1.f();
            r drmProvider = new r();
            t errorPolicy = new t();
            // A media item whose b is null fails here with NullPointerException, after the old
            // listener has already been swapped out.
            Objects.requireNonNull(mediaItem.b);
            s0.g properties = mediaItem.b;
            Objects.requireNonNull(properties);
            s0.e_2 drmConfiguration = mediaItem.b.c;
            w drmManager;
            // The DRM branch runs only when the item carries a configuration and d0.a_4 is at
            // least JELLY_BEAN_MR2 (18); otherwise the fixed w.a_4 is used.
            if (drmConfiguration != null && d0.a_4 >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                synchronized (drmProvider.a_4) {
                    // c is rebuilt only when the configuration is not equal, by d0.a, to the
                    // stored b, so a repeated equal configuration reuses the cached c;
                    // requireNonNull then rejects a null result.
                    if (!d0.a(drmConfiguration, drmProvider.b)) {
                        drmProvider.b = drmConfiguration;
                        drmProvider.c = drmProvider.a(drmConfiguration);
                    }
                    drmManager = drmProvider.c;
                    Objects.requireNonNull(drmManager);
                }
            } else {
                drmManager = w.a_4;
            }
            // The same dataSourceFactory that received the Cookie header goes into the source, so
            // that header reaches it.
            c0 mediaSource = new c0(mediaItem, dataSourceFactory, extractorsFactory, drmManager, errorPolicy, 1048576);
            // Replace the player's current playlist with the new media source
            m1 player = MainActivity.getPlayer(activity);
            player.x();
            Objects.requireNonNull(player.k);
            l.b.b.a.k0 playerImpl = player.d;
            Objects.requireNonNull(playerImpl);
            // The playlist comes from a one-element list, so the loop below runs once with i = 0.
            List mediaSources = Collections.singletonList(mediaSource);
            playerImpl.p();
            playerImpl.l();
            playerImpl.q++;
            // v is called with the range 0 to j.size() only when j has entries; the loop then
            // inserts one entry per source into j at index i.
            if (!playerImpl.j.isEmpty()) {
                playerImpl.v(0, playerImpl.j.size());
            }
            ArrayList holders = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                y source = (y) mediaSources.get(i);
                boolean lazyPreparation = playerImpl.k;
                y0.c holder = new y0.c(source, lazyPreparation);
                holders.add(holder);
                List<l.b.b.a.k0.a> holderInfos = playerImpl.j;
                Object uid = holder.b;
                l.b.b.a.z1.t.a sourceTimeline = holder.a.n;
                holderInfos.add(i, new l.b.b.a.k0.a(uid, sourceTimeline));
            }
            // u is replaced with u.d(0, holders.size()), here d(0, 1), and the same object builds
            // the playlist together with j.
            h0 shuffleOrder = playerImpl.u = playerImpl.u.d(0, holders.size());
            f1 playlist = new f1(playerImpl.j, shuffleOrder);
            if (!playlist.p() && -1 >= playlist.e) {
                throw new q0(playlist, -1, -9223372036854775807L);
            }
            int firstIndex = playlist.a(false);
            a1 info = playerImpl.s(playerImpl.v, playlist, playerImpl.q(playlist, firstIndex, -9223372036854775807L));
            int state = info.d;
            // Worked case: with firstIndex 0, a playlist where p() is false and e is 1, and info.d
            // of 2, 0 < 1 gives state 2; with e of 0 it gives 4; firstIndex -1 or info.d of 1
            // keeps info.d.
            if (firstIndex != -1 && state != 1) {
                if (!playlist.p() && firstIndex < playlist.e) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            a1 newInfo = info.g(state);
            m0 internalPlayer = playerImpl.g;
            long startPosition = e0.a(-9223372036854775807L);
            h0 currentShuffleOrder = playerImpl.u;
            // The holders, the current u, firstIndex and the start position from e0.a are sent as
            // message code 17 through l_3 before x is called with newInfo.
            internalPlayer.l_3.b(17, new m0.a(holders, currentShuffleOrder, firstIndex, startPosition, null)).sendToTarget();
            playerImpl.x(newInfo, false, 4, 0, 1, false);
            MainActivity.getPlayer(activity).s();
            freshLoad.element = false;
        } else {
            // Worked case: if m() returns true, u gets false; if it returns false, u gets true.
            MainActivity.getPlayer(activity).u(!MainActivity.getPlayer(activity).m());
        }
    }
}
