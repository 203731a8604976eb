// Stand-in for the app-wall ad service (not rebuilt): set-up does nothing, the strip is empty.
package com.mmsappwall.mmssdk.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MMSAppWall {

    public void MMSAppWall(Context context, String packageName, String kind) {
    }

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
