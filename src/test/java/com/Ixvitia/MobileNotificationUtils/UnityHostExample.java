// Does the engine's part and prints the five results.
package com.Ixvitia.MobileNotificationUtils;

import static com.Ixvitia.MobileNotificationUtils.MobileNotificationUtils.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Sets UnityPlayer.currentActivity, with id and title extras, before any helper is called.
        MobileNotificationUtilsTest.start(new Intent().putExtra("id", 7).putExtra("title", "Cheese"));
        System.out.println("HasNotificationPermission: " + HasNotificationPermission());
        OpenAppNotificationSettings();
        // No settings screen opens under Robolectric; the shadow only records the intent, which
        // getNextStartedActivity takes and prints as a URI.
        System.out.println("started: " + shadowOf(UnityPlayer.currentActivity).getNextStartedActivity().toUri(0));
        System.out.println("GetCurrentIntentExtras: " + GetCurrentIntentExtras());
        // No target SDK is set here, so both values come from the runner's defaults.
        System.out.println("GetAndroidTargetSDKVersion: " + GetAndroidTargetSDKVersion()
                + ", GetAndroidSDKVersion: " + GetAndroidSDKVersion());
    }
}
