// Stand-in for Google Play services (no served version has this API): Play services counts as
// installed when the device's PackageManager has its package.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class GooglePlayServicesUtil {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /**
     * A dialog telling of the error, with a button that gets Play services where there is one;
     * null for SUCCESS.
     */
    public static Dialog getErrorDialog(final int errorCode, final Activity activity, final int requestCode) {
        if (errorCode == ConnectionResult.SUCCESS) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(c(activity, errorCode));
        String button = d(activity, errorCode);
        if (button != null) {
            builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.startActivityForResult(b(activity, errorCode), requestCode);
                }
            });
        }
        return builder.create();
    }

    /** The message for an error code. */
    public static String c(Context context, int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING
                ? "This app needs Google Play services, which this device does not have."
                : "Google Play services is not available yet.";
    }

    /** The text of the button that fixes the error, or null when there is none. */
    public static String d(Context context, int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING ? "Get Google Play services" : null;
    }

    /** The intent that gets Play services. */
    public static Intent b(Context context, int errorCode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE));
    }
}
