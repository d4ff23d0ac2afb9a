/*
 * Checks and requests Android runtime permissions. The check methods compare ContextCompat's
 * result with PERMISSION_GRANTED. The request methods act only on API 23 (M) and later and ask
 * only for permissions not yet granted. The user's answer arrives later in the activity's
 * onRequestPermissionsResult, tagged with the given requestCode.
 */
package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils
{
    public static boolean isPermissionGranted(Context context, String permission)
    {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionListGranted(Context context, String[] permissions)
    {
        // Starts false, so an empty array yields false. Otherwise the loop returns at the first
        // denied entry, so reaching the final return means every entry was granted.
        boolean isGranted = false;
        for (int i = 0; i < permissions.length; i++)
        {
            isGranted = isPermissionGranted(context, permissions[i]);
            if (!isGranted)
            {
                return false;
            }
        }
        return isGranted;
    }

    public static void addPermission(Activity activity, String permission, int requestCode)
    {
        boolean isGranted = true;
        // Below API 23 permissions are granted at install time, so nothing is requested; isGranted
        // is never returned to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            isGranted = isPermissionGranted(activity, permission);
            if (!isGranted)
            {
                ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
            }
        }
    }

    public static void addPermissionList(Activity activity, String[] permissions, int requestCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Collects only the permissions still missing, so already granted ones are not asked
            // again; e.g. with three permissions of which only the second is denied, the request
            // carries a one-element array.
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++)
            {
                if (!isPermissionGranted(activity, permissions[i]))
                {
                    denied.add(permissions[i]);
                }
            }
            // When everything is granted, no request is made and no callback arrives for
            // requestCode.
            if (!denied.isEmpty())
            {
                String[] array = new String[denied.size()];
                for (int i = 0; i < denied.size(); i++)
                    array[i] = denied.get(i);
                ActivityCompat.requestPermissions(activity, array, requestCode);
            }
        }
    }
}
