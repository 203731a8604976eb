package com.mt.specleffctedtrsbta.krshnasai;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shared helpers: the app's package name, its store page, and the folder that results go in.
 */
public class Utils {

    /** Folder on external storage that Special_Saved writes each picture into. */
    static String savepath = "SpecialEffectPhoto";

    public String MyPackageName(Context context) {
        return context.getPackageName();
    }

    /** Opens this app's store page in the store app, or on the web when no store app is there. */
    public void likerate(Context context) {
        String id = MyPackageName(context);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
