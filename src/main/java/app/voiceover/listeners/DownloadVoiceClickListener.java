/*
 * On a click, shows the held interstitial ad if one is loaded, starts loading the next one, and
 * queues a download of the voice URL through the activity's DownloadManager, sending the given
 * cookie as a request header.
 */
package app.voiceover.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.server.AdHolder;
import app.server.InterstitialLoadCallback;
import app.beldelia.voiceover.activities.MainActivity;

public final class DownloadVoiceClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String voiceUrl;
    public final String cookie;

    public DownloadVoiceClickListener(MainActivity activity, String voiceUrl, String cookie) {
        this.activity = activity;
        this.voiceUrl = voiceUrl;
        this.cookie = cookie;
    }

    @Override
    public final void onClick(View v) {
        // Show the loaded interstitial ad, then request the next one
        AdHolder.canShowAd = false;
        // The static field is read once into a local, so the null check and show use the same
        // reference even if AdHolder.interstitialAd changes in between.
        InterstitialAd interstitialAd = AdHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // A new load starts on every click, whether or not an ad was shown just before.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(requestBuilder), new InterstitialLoadCallback());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(voiceUrl));
        // The two flags are OR-ed, so the download may use either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("synthesized.mp3");
        request.addRequestHeader("Cookie", cookie);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Every download asks for the same file name in the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "synthesized.mp3");
        request.setMimeType("audio/mp3");
        activity.downloadManager.enqueue(request);
        k.r.a.L(activity, "Downloading...", false, 2);
    }
}
