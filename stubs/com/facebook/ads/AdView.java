// Stand-in for the ad service client's banner (com.facebook.ads): a plain blank view of the
// banner's height that reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(size.height * context.getResources().getDisplayMetrics().density)));
    }

    /** The blank banner is filled at once: there is nothing to fetch. */
    public void loadAd() {
    }

    /**
     * Empty here, while the real banner frees its resources.
     */
    public void destroy() {
    }
}
