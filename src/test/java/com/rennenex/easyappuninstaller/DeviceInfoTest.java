/*
 * Robolectric test that fakes the android.os.Build fields through ShadowBuild and then starts
 * DeviceInfo. It checks the toolbar title, then checks that each of nine rows shows its expected
 * title and value, and finally that the back key finishes the screen.
 */
package com.rennenex.easyappuninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void rowsShowTheDeviceFieldsAndBackKeyFinishes() {
        // The fakes are set before setupActivity because the rows are read straight after it, with
        // nothing in between to refill them.
        ShadowBuild.setVersionCodename("Tart");
        ShadowBuild.setId("TQ1A.230105");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Rocket");
        ShadowBuild.setVersionRelease("13.5");
        ShadowBuild.setProduct("rocket_eu");
        ShadowBuild.setDevice("rocket");
        DeviceInfo activity = Robolectric.setupActivity(DeviceInfo.class);

        assertEquals("Device info", ((Toolbar) activity.findViewById(R.id.fab_toolbar)).getTitle());
        // rows, titles and values are parallel arrays. Index i pairs a row id with the title and
        // sub-heading texts expected in that row.
        int[] rows = {R.id.display_id, R.id.version_code, R.id.build_id, R.id.manufacturer, R.id.model,
                R.id.os_version, R.id.product, R.id.device, R.id.build_version_release};
        String[] titles = {"Display ID", "Version Code", "Build ID", "Manufacturer", "Model",
                "OS Version", "Product", "Device", "Build Version Release"};
        // Version Code expects the codename Tart set above. Both OS Version and Build Version
        // Release expect the release 13.5. Display ID expects 0, though no shadow call here sets
        // it.
        String[] values = {"0", "Tart", "TQ1A.230105", "Acme", "Rocket", "13.5", "rocket_eu", "rocket", "13.5"};
        for (int i = 0; i < rows.length; i++) {
            // Every row holds its own title and sub_heading views, so the lookups are made inside
            // the row to avoid matching another row's views.
            View row = activity.findViewById(rows[i]);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(values[i], ((TextView) row.findViewById(R.id.sub_heading)).getText().toString());
        }

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
