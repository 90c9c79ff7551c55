/*
 * JUnit creates a new instance for each test method, so the field initializer starts a fresh
 * SettingsActivity for every test. The first test picks each language in turn from the dialog. For
 * list position which, it expects which + 1 stored under language in MyPref, a restart of
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and the matching name on the label. The second test
 * expects the Settings title and the Default label when nothing is stored.
 */
package com.rennenex.easyappuninstaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

    private String labelAfterTick() {
        // Advances the main looper by 10 ms so that work posted to the main thread runs before the
        // label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return ((TextView) activity.findViewById(R.id.language_id)).getText().toString();
    }

    @Test
    public void choosingALanguageStoresItsCodeRestartsTheAppAndLabelsIt() {
        String[] names = {"English", "Deutsche", "Español", "हिंदी", "Português"};
        for (int which = 0; which < names.length; which++) {
            activity.findViewById(R.id.language).performClick();
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // A null view is enough here, because performItemClick passes position which on to the
            // dialog's item listener.
            list.performItemClick(null, which, which);

            // The stored codes run from 1 to 5; for example, picking Español at position 2 expects
            // 3.
            assertEquals(which + 1, activity.getSharedPreferences("MyPref", 0).getInt("language", 0));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // Masking with the flag checks only that CLEAR_TOP is set, so any other flags on the
            // intent don't fail the test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            assertEquals(names[which], labelAfterTick());
        }
    }

    @Test
    public void opensTitledAndLabelReadsDefaultWithNothingStored() {
        assertEquals("Settings", ((Toolbar) activity.findViewById(R.id.fab_toolbar)).getTitle());
        assertEquals("Default", labelAfterTick());
    }
}
