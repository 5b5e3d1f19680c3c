package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import o.DashboardAdapter;
import o.JobStops;
import o.R;

/** The home dashboard: its tiles, and the security dialog shown on a device without a screen lock. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);

    @After
    public void releaseAdapter() {
        if (DashboardAdapter.getInstance() != null) {
            DashboardAdapter.getInstance().release();
        }
    }

    @Test
    public void dashboardHoldsEveryTileAndStopsAtTheClassTableWhenOneIsBound() {
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                controller.setup();
            }
        }, "o.DashboardAdapter");
        HomeActivity home = controller.get();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.dashboard_grid);
        int tiles = home.getResources().getStringArray(R.array.dashboard_tile_types).length;
        assertEquals(tiles, grid.getAdapter().getItemCount());
    }

    @Test
    public void securityDialogOpensTheSecuritySettings() {
        HomeActivity home = controller.create().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }
}
