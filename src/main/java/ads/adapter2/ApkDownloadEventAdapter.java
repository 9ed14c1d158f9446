/*
 * Forwards each APK download callback from the ad SDK to the matching notify method of an
 * AdEventNotifier.
 */
package ads.adapter2;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.kwad.sdk.api.KsApkDownloadListener;

public final class ApkDownloadEventAdapter implements KsApkDownloadListener {
    public final AdEventNotifier owner;


    public ApkDownloadEventAdapter(AdEventNotifier owner) {
        super();
        this.owner = owner;

    }

    @Override
    public final void onDownloadFailed() {

        // The failed, finished, paused and installed callbacks pass -1L for every number and null
        // for every object argument.
        owner.notifyOnDownloadFailed(-1L, -1L, null, null);

    }

    @Override
    public final void onDownloadFinished() {

        owner.notifyOnDownloadFinished(-1L, null, null);

    }

    @Override
    public final void onDownloadStarted() {
        owner.notifyOnDownloadStarted();

    }

    @Override
    public final void onIdle() {

        owner.notifyOnIdel();

    }

    @Override
    public final void onInstalled() {
        owner.notifyOnInstalled(null, null);

    }

    @Override
    public final void onPaused(int progress) {
        // The pause progress is dropped; only onProgressUpdate forwards progress, together with
        // the fixed value 2.
        owner.notifyOnDownloadPause(-1L, -1L, null, null);

    }

    @Override
    public final void onProgressUpdate(int progress) {
        owner.notifyOnProgressUpdate(-1L, -1L, progress, 2);

    }

}
