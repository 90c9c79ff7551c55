/*
 * Fakes the StatFs figures of the data partition and the total RAM, then starts SummaryActivity
 * with an app-count extra. It checks the formatted texts, the arc's progress, the width of the
 * arc's layout, and that clicking the back image finishes the screen. A second test checks that
 * the count reads 0 when the extra is absent.
 */
package com.rennenex.easyappuninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SummaryActivityTest {

    private static String text(SummaryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAppsRamStorageAndUsedArcThenBackImageFinishes() {
        // 32 GB of 4096-byte blocks, 12.5 GB of them free; 3 GB of RAM.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3276800, 3276800);
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        // 3L << 30 is 3 × 1,073,741,824 = 3,221,225,472 bytes. The long literal is needed because
        // an int shift would overflow past 2^31 − 1.
        ram.totalMem = 3L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryActivity.class)
                .putExtra("number_of_apps", 7);
        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        // Runs the work posted to the main thread before any text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        assertEquals("7 Apps Backed Up !", text(activity, R.id.apps_restored));
        // The expected texts are bytes divided by 2^30. 8388608 × 4096 = 2^35 bytes gives 32.00GB,
        // and 3276800 × 4096 = 13,421,772,800 bytes gives 12.50GB, leaving 19.50GB used. RAM shows
        // three decimals, storage two.
        assertEquals("3.000GB", text(activity, R.id.totalRAM));
        assertEquals("32.00GB", text(activity, R.id.totalSize));
        assertEquals("12.50GB", text(activity, R.id.availableMemory));
        assertEquals("19.50GB", text(activity, R.id.usedMemory));
        // The used share is 19.5 / 32 = 60.94 percent, and the test expects 61.
        assertEquals(61, ((ArcProgress) activity.findViewById(R.id.arc_progress)).getProgress());
        // The arc's container is expected to be exactly half the screen width in pixels, using
        // integer division.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2,
                activity.findViewById(R.id.arc_progress_layout).getLayoutParams().width);

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countReadsZeroWithoutTheExtra() {
        assertEquals("0 Apps Backed Up !",
                text(Robolectric.setupActivity(SummaryActivity.class), R.id.apps_restored));
    }
}
