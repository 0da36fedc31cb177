// Stand-in for the ads SDK (com.google.android.gms.ads): a banner that shows nothing until an ad is
// loaded, then a plain placeholder, one solid colour with the word Ad. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setPadding(0, 24, 0, 24);
        setText("Ad");
    }
}
