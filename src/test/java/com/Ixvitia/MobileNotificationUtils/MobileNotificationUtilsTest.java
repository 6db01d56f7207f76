/*
 * Checks the static notification helpers on Robolectric activities: each test calls start to place
 * an activity in UnityPlayer.currentActivity, the shared static the helpers read, then asserts on
 * return values or on what the shadows recorded.
 */
package com.Ixvitia.MobileNotificationUtils;

import static com.Ixvitia.MobileNotificationUtils.MobileNotificationUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileNotificationUtilsTest {

    /**
     * Assigns and returns in one expression, so a test both sets the static and keeps the activity
     * for shadow checks.
     */
    static Activity start(Intent intent) {
        return UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    @Test
    public void permissionFollowsWhetherNotificationsAreOn() {
        final Activity activity = start(null);
        assertTrue(HasNotificationPermission());
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(HasNotificationPermission());
    }

    @Test
    public void settingsIntentNamesThisApp() {
        final Activity activity = start(null);
        OpenAppNotificationSettings();
        // The package appears under both app_package and EXTRA_APP_PACKAGE, the uid is read at run
        // time, and getNextStartedActivity yields the intent the shadow recorded.
        assertEquals("#Intent;action=android.settings.APP_NOTIFICATION_SETTINGS;S.app_package=org.robolectric.default;i.app_uid="
                + activity.getApplicationInfo().uid + ";S.android.provider.extra.APP_PACKAGE=org.robolectric.default;end",
                shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void extrasBecomeJsonOrNull() {
        start(new Intent().putExtra("id", 7).putExtra("title", "Cheese"));
        assertEquals("{\"id\":7,\"title\":\"Cheese\"}", GetCurrentIntentExtras());
        start(new Intent());
        assertNull(GetCurrentIntentExtras());
        // An extra that JSON cannot encode, such as NaN, must also give null.
        start(new Intent().putExtra("ratio", Double.NaN));
        assertNull(GetCurrentIntentExtras());
    }

    @Test
    public void sdkMethodsGiveTheDeviceLevelAndTheAppTarget() {
        start(null).getApplicationInfo().targetSdkVersion = 30;
        // 35 differs from the 30 just set on the app info, while GetAndroidSDKVersion returns that
        // 30.
        assertEquals(35, GetAndroidTargetSDKVersion());
        assertEquals(30, GetAndroidSDKVersion());
    }
}
