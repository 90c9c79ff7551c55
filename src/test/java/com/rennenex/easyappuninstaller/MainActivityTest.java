/*
 * Finds the launcher activity through the package manager instead of naming it, and starts it with
 * Robolectric. It prints the texts the activity shows, then checks that it is MainActivity and
 * that each button starts the matching screen. Each assertOpens call takes one started intent
 * right after its own click, so the three checks stay paired with their buttons.
 */
package com.rennenex.easyappuninstaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Android's launcher starts the screen that the package's launch intent names, and this
 * prints the texts that screen shows. Each button of the entry screen opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsEntryScreenWhoseButtonsOpenEachScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent gives its component as a class-name string, so the class is loaded by
        // reflection and narrowed to Activity for buildActivity.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so the buttons have their
        // listeners before they are clicked.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Printing comes before the assertions, so the texts reach the output even when a check
        // fails.
        print(activity.getWindow().getDecorView());

        assertEquals(MainActivity.class, screen);
        assertOpens(activity, R.id.settings, SettingsActivity.class);
        assertOpens(activity, R.id.device_info, DeviceInfo.class);
        assertOpens(activity, R.id.summary, SummaryActivity.class);
    }

    private static void assertOpens(Activity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes and returns the oldest started intent, so each check sees
        // the intent its own click produced.
        assertEquals(screen.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void print(View view) {
        // Walks the view tree depth first. It prints the text of every TextView, Buttons included
        // since Button extends TextView, and recurses into ViewGroups; any other view prints
        // nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
