/*
 * Runs one of two reads against an AdController, chosen by mode, so a caller can submit it to an
 * executor and wait on the resulting Future.
 */
package ads.adapter2;

import com.synovan.ksadapter.ads.loader.impl.AdController;
import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidCallable2 implements Callable {
    public final int mode;
    public final AdController adHolder;

    public LlsidCallable2(AdController adHolder, int mode) {
        this.mode = mode;
        this.adHolder = adHolder;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                return adHolder.fetchResult();
            }
            // Any mode other than 0 reads the llsid entry from the ad's media extra info. A null
            // ad, a missing entry or any throwable gives null.
            default: {
                AdController adapter = adHolder;
                String llsid = null;
                try {
                    BaseKSAd ad = adapter.ksAd;
                    if (ad != null) {
                        Object obj = ad.getMediaExtraInfo().get("llsid");
                        if (obj != null) {
                            llsid = obj.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
                return llsid;
            }
        }
    }
}
