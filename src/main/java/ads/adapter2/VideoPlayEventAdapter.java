/*
 * Relays native ad video playback to an AdEventNotifier: start, completion and errors are
 * forwarded, while ready, pause and resume do nothing.
 */
package ads.adapter2;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.kwad.sdk.api.KsNativeAd;

public final class VideoPlayEventAdapter implements KsNativeAd.VideoPlayListener {

    public final AdEventNotifier owner;

    public VideoPlayEventAdapter(AdEventNotifier owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onVideoPlayComplete() {
        this.owner.notifyOnVideoComplete();
    }

    @Override
    public final void onVideoPlayError(int errorType, int mediaPlayerCode) {
        // errorType is passed on unchanged, and mediaPlayerCode is put only into the message text;
        // for example, code 100 gives "Android MediaPlay Error Code :100".
        String msg = "Android MediaPlay Error Code :" + mediaPlayerCode;
        owner.notifyOnVideoError(errorType, msg);

    }

    @Override
    public final void onVideoPlayPause() {

    }

    @Override
    public final void onVideoPlayReady() {

    }

    @Override
    public final void onVideoPlayResume() {

    }

    @Override
    public final void onVideoPlayStart() {
        this.owner.notifyOnVideoStart();
    }

}
