/*
 * An ad request starts with load(), which records createTime from getRequestTime() and then calls
 * loadAd(). The base loadAd() reports an error that names the class and its type. The getters come
 * in pairs, and each outer one only delegates: getType to getAdType, getTimeout to
 * getTimeoutSeconds, getEcpmResult to getPrice, getRequestTime to getCurrentTime. Overriding the
 * inner getter therefore changes both.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ad.base.EcpmResult;
import adid.AdIdInfo;
import app.adconfig.AdConfig;
import com.quaberel.adsdkplus.listener.AdDisplay;

/**
 * One request of one ad type on one platform, and the ad it loaded, which is what the caller
 * gets to display. The platforms' adapters override the members under the names of their own
 * SDKs; the getters of one meaning fall back on each other.
 */
public abstract class AdAdapter implements AdDisplay {
    private long createTime;

    /** Stamps the request time, then asks the platform for the ad. */
    public void load(AdConfig adConfig, AdIdInfo adIdInfo, AdRequestCallback callback) {
        // The time is stamped before loadAd(), so getCreateTime() already holds it if the callback
        // runs synchronously.
        createTime = getRequestTime();
        loadAd(adConfig, adIdInfo, callback);
    }

    public void loadAd(AdConfig adConfig, AdIdInfo adIdInfo, AdRequestCallback callback) {
        // The code is always -1; with the base getAdType() the message ends in "of type 0".
        callback.onAdError(adConfig, -1, getClass().getSimpleName() + " does not load ads of type " + getType());
    }

    /** When this request was made. */
    public long getCreateTime() {
        return createTime;
    }

    public long getRequestTime() {
        return getCurrentTime();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial. */
    public int getType() {
        return getAdType();
    }

    public int getAdType() {
        return 0;
    }

    public long getTimeoutSeconds() {
        // Counted in seconds; getTimeout() returns the same 30 unless this is overridden.
        return 30L;
    }

    public long getTimeout() {
        return getTimeoutSeconds();
    }

    /** Cached ads of higher priority are shown first. */
    public int getPriority() {
        return 0;
    }

    public EcpmResult getPrice() {
        // Every adapter that does not override this reports a price of 0.0.
        return new EcpmResult(0.0);
    }

    public EcpmResult getEcpmResult() {
        return getPrice();
    }

    /** The request's own details, read by the ad cache. */
    public AdAdapter getInfo() {
        return this;
    }

    @Override
    public void display(Activity activity, ViewGroup root) {
        // Subclasses lay out their ad in root; the base has nothing to show.
    }

    @Override
    public abstract void destroy();
}
