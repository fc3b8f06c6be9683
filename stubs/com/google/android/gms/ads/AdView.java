// Stand-in for the ads SDK's banner view, which can't be had here: an empty View that layouts can
// inflate and that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This extends View, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing: there is no ad service to load from.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
