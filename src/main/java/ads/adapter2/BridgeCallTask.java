/*
 * Captures every argument of a registerViews call at construction and replays it when run, so the
 * view binding can be handed to whatever executes Runnables. The action code decides how target is
 * cast: 0 treats it as an AdEventNotifier and any other value as a ViewBindingAd. Both receive the
 * same views and gmBridge after AdUtils.convertBridge.
 */
package ads.adapter2;

import android.app.Activity;
import android.view.ViewGroup;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.synovan.ksadapter.ads.loader.impl.AdUtils;
import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.List;

public final class BridgeCallTask implements Runnable {
    public final int action;
    public final Bridge target;
    public final Activity activity;
    public final ViewGroup container;
    public final List clickViews;
    public final List creativeViews;
    public final Bridge gmBridge;

    public BridgeCallTask(Bridge target, Activity activity, ViewGroup container, List clickViews, List creativeViews, Bridge gmBridge, int action) {
        this.action = action;
        this.target = target;
        this.activity = activity;
        this.container = container;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.gmBridge = gmBridge;
    }

    @Override
    public void run() {
        // The target must match the action code, or the cast throws ClassCastException.
        switch (action) {
            case 0:
                ((AdEventNotifier) target).registerViews(activity, container,
                        clickViews, creativeViews, AdUtils.convertBridge(gmBridge));
                break;
            default:
                ((ViewBindingAd) target).registerViews(activity, container,
                        clickViews, creativeViews, AdUtils.convertBridge(gmBridge));
                break;
        }
    }
}
