/*
 * Shows the held TTAdDislike's dislike dialog on each click of the view it is attached to; the
 * dislike is fixed at construction.
 */
package app.ads.click;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final TTAdDislike dislike;


    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }


    @Override
    public final void onClick(View view) {
        this.dislike.showDislikeDialog();
    }
}
