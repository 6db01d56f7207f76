/*
 * Static helpers for a Unity app on Android that reach the running app through
 * UnityPlayer.currentActivity: they check whether notifications are enabled, open the system
 * notification settings for this app, turn the launching Intent's extras into a JSON string, and
 * report SDK levels.
 */
package com.Ixvitia.MobileNotificationUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class MobileNotificationUtils {

    public static boolean HasNotificationPermission()
    {
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(UnityPlayer.currentActivity.getApplicationContext());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    public static void OpenAppNotificationSettings()
    {
        final Intent intent = new Intent();

        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

        // Both the older extra names and the provider extra name are set, so the settings screen
        // can identify this app whichever key it reads.
        intent.putExtra("app_package", UnityPlayer.currentActivity.getPackageName());
        intent.putExtra("app_uid", UnityPlayer.currentActivity.getApplicationInfo().uid);

        intent.putExtra("android.provider.extra.APP_PACKAGE", UnityPlayer.currentActivity.getPackageName());

        UnityPlayer.currentActivity.startActivity(intent);
    }

    public static String GetCurrentIntentExtras()
    {
        try
        {
            final Intent intent = UnityPlayer.currentActivity.getIntent();

            final Bundle bundle = intent.getExtras();

            final JSONObject dataObj = new JSONObject();

            // When the Intent has no extras, bundle is null and keySet throws, which the catch
            // turns into a null result.
            for (String key : bundle.keySet())
            {
                dataObj.put(key, bundle.get(key));
            }

            return dataObj.toString();
        }
        catch (Exception e)
        {
            // Callers get null, not an empty object, for a missing Bundle or any extra that
            // JSONObject.put rejects.
            return null;
        }
    }

    /**
     * @return the SDK level of the device the app is running on.
     */
    public static int GetAndroidTargetSDKVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return the target SDK version this application was built for.
     */
    public static int GetAndroidSDKVersion()
    {
        return UnityPlayer.currentActivity.getApplicationInfo().targetSdkVersion;
    }
}
