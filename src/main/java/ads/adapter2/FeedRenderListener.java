/*
 * Forwards a feed ad's render outcome to an AdController: a failure passes its code and message
 * with a null first argument, and a success reports fixed size values and ignores the rendered
 * view.
 */
package ads.adapter2;

import android.view.View;

import com.synovan.ksadapter.ads.loader.impl.AdController;
import com.kwad.sdk.api.KsFeedAd;

public final class FeedRenderListener implements KsFeedAd.AdRenderListener {
    public final AdController renderOwner;

    public FeedRenderListener(AdController adController) {
        renderOwner = adController;
    }


    @Override
    public final void onAdRenderFailed(int code, String msg) {
        renderOwner.notifyRenderFail(null, code, msg);
    }


    @Override
    public final void onAdRenderSuccess(View bannerView) {
        renderOwner.notifyRenderSuccess(-1.0F, -2.0F);
    }
}
