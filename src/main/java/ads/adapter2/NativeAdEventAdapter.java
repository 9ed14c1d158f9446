/*
 * Relays a native ad's clicks and impressions to an AdEventNotifier; download-dialog events
 * produce no notification.
 */
package ads.adapter2;

import android.content.DialogInterface;
import android.view.View;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdEventAdapter implements KsNativeAd.AdInteractionListener {
    public final AdEventNotifier owner;

    public NativeAdEventAdapter(AdEventNotifier owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onclickListener) {
        // Always returns false and never calls the given click listener.
        return false;
    }

    @Override
    public final void onAdClicked(View relatedView, KsNativeAd ad) {
        owner.notifyOnClickAd();
    }

    @Override
    public final void onAdShow(KsNativeAd ad) {
        owner.notifyOnShowAd();
    }

    /**
     * This callback and onDownloadTipsDialogShow below are left empty.
     */
    @Override
    public final void onDownloadTipsDialogDismiss() {

    }

    @Override
    public final void onDownloadTipsDialogShow() {

    }

}
