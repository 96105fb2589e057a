// Stand-in for the ad service client's ad options mark (com.facebook.ads): a plain view, a small
// fixed square.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

/**
 * Draws nothing here, unlike the real view, which shows the ad choices icon.
 */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
        int side = Math.round(20 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(side, side));
    }
}
