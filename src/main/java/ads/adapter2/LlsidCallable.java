/*
 * Answers a value query about one AdEventNotifier, with the mode fixed at construction choosing
 * which value. Modes 0 and 1 give an Integer from the owner and mode 2 gives the owner's string
 * value. Any other mode gives the llsid entry of the wrapped ad's media extra info as text.
 */
package ads.adapter2;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidCallable implements Callable {

    public final AdEventNotifier owner;
    public final int mode;

    public LlsidCallable(AdEventNotifier ksAdapterFeedAd, int modeCodeFrom) {
        this.mode = modeCodeFrom;
        this.owner = ksAdapterFeedAd;
    }

    @Override
    public Object call() {

        switch (mode) {
            case 0:
                return getIntValue();
            case 1:
                return getIntValue();
            case 2:
                return getAdNetWorkRitId();
            default:
                return getAdNetWorkRitId();

        }
    }

    public Integer getIntValue() {
        // Mode 0 reads getIntValue; every other mode reaches here from call() only as 1 and reads
        // getExtraIntValue.
        switch (mode) {
            case 0:
                return owner.getIntValue();
            default:
                return owner.getExtraIntValue();
        }

    }

    private String getAdNetWorkRitId() {
        String value = null;
        switch (mode) {
            case 2:
                value = owner.getStringValue();
                break;
            default:
                // "llsid" from the ad's media extra info
                try {
                    // A missing ad, a missing key or any Throwable leaves value null; a stored
                    // Long 12345 comes back as the string "12345".
                    BaseKSAd ad = owner.nativeAd;
                    if (ad != null) {
                        Object llsid = ad.getMediaExtraInfo().get("llsid");
                        if (llsid != null) {
                            value = llsid.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
                break;
        }
        return value;

    }
}
