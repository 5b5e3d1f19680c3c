package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.PumpActivity;
import o.AlertDialogFragment;
import o.BaseActivity;
import o.CardFormActivity;
import o.CheckinActivity;
import o.DashboardAdapter;
import o.DialogCallback;
import o.OrdersActivity;
import o.PinActivity;
import o.PreferencesStore;
import o.R;

/**
 * The home dashboard: a grid of tiles (R.array.dashboard_tile_types and _titles) shown through
 * DashboardAdapter, which starts the screen of each tile. It keeps the basket, store and check-in
 * state that the tiles read.
 */
public class HomeActivity extends BaseActivity {
    /** Set by the check-in tiles before a check-in flow starts. */
    public static boolean checkinRequested;
    /** Name of the preferences file that holds the printed card number. */
    public static String prefsName = "home_prefs";

    static final int LOCATION_PERMISSION_REQUEST = 1;
    static final int CHECKIN_INTERVAL_SECONDS = 60;

    private final List<DashboardItem> items = new ArrayList<>();
    private DashboardAdapter adapter;
    private PreferencesStore preferences;
    private String basketId;
    private String storeId;
    private String groupCode = "";
    private long checkinTime = -1L;
    private boolean checkinShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        preferences = new PreferencesStore(this);
        if (getIntent().getStringExtra("GroupCode") != null) {
            groupCode = getIntent().getStringExtra("GroupCode");
        }
        refreshBasket();
        refreshLocation();

        Resources res = getResources();
        String[] types = res.getStringArray(R.array.dashboard_tile_types);
        String[] titles = res.getStringArray(R.array.dashboard_tile_titles);
        String[] icons = res.getStringArray(R.array.dashboard_tile_icons);
        for (int i = 0; i < types.length; i++) {
            items.add(new DashboardItem(types[i], titles[i], titles[i], icons[i], null, null));
        }
        RecyclerView grid = (RecyclerView) findViewById(R.id.dashboard_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = DashboardAdapter.getInstance(this, screenWidth, screenHeight, items, null, "", "", "");
        grid.setAdapter(adapter);

        KeyguardManager keyguard = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (!keyguard.isDeviceSecure()) {
            showSecurityDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkinShowing = false;
    }

    @Override
    protected void onDestroy() {
        // The adapter is a singleton that holds this activity; a new home screen needs a new one.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    // Offers the security settings when the device has no screen lock; HomeActivity$7 handles the
    // buttons, which report their label resources.
    private void showSecurityDialog() {
        final DialogCallback callback = new HomeActivity$7(this);
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(this)
                .setMessage(R.string.home_security_message)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onButtonClick(R.string.cancel, dialog[0], null);
                    }
                })
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onButtonClick(R.string.settings, dialog[0], null);
                    }
                })
                .show();
        AlertDialogFragment.isShowing = true;
    }

    /** "permission" asks for the location permissions; "locations" opens the location settings. */
    public void requestLocation(String what) {
        if ("permission".equals(what)) {
            requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, LOCATION_PERMISSION_REQUEST);
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
        preferences.putString("BasketID", basketId == null ? "" : basketId);
    }

    public String getStoreId() {
        return storeId;
    }

    /** Reads the basket id that the ordering screens keep under "BasketID". */
    public void refreshBasket() {
        basketId = preferences.getString("BasketID");
    }

    /** Reads the store id that the ordering screens keep under "StoreId". */
    public void refreshLocation() {
        storeId = preferences.getString("StoreId");
    }

    public void clearSelectedStore() {
        storeId = null;
        preferences.remove("StoreId");
        preferences.remove("SelectedStoreObject");
    }

    public boolean isCheckinShowing() {
        return checkinShowing;
    }

    /** A check-in code lasts the auto interval from the time it was opened. */
    public boolean isCheckinExpired() {
        return checkinTime == -1L
                || SystemClock.elapsedRealtime() - checkinTime > getAutoInterval() * 1000L;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getAutoInterval() {
        return CHECKIN_INTERVAL_SECONDS;
    }

    /** The account that the stored session belongs to: the session id that PinActivity stored. */
    public String getAccountInformation() {
        return preferences.getString("sessionid");
    }

    /** Drops the stored session and goes back to the PIN sign-in. */
    public void logout() {
        preferences.remove("token");
        preferences.remove("sessionid");
        preferences.remove("qrtoken");
        startActivity(new Intent(this, PinActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /** The "pay" tile: the open orders and checks to pay. */
    public void openPay() {
        startActivity(new Intent(this, OrdersActivity.class));
    }

    /** The "gpm" tile: the fuel pump. */
    public void openGpm() {
        startActivity(new Intent(this, PumpActivity.class));
    }

    /** Opens the check-in screen for the group, with the auto interval, and starts its clock. */
    public class CheckinTask extends AsyncTask<Void, Void, Void> {
        private final boolean open;
        private final Activity host;

        public CheckinTask(boolean open, Activity host) {
            this.open = open;
            this.host = host;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            checkinTime = SystemClock.elapsedRealtime();
            if (open && !host.isFinishing()) {
                checkinShowing = true;
                host.startActivity(new Intent(host, CheckinActivity.class)
                        .putExtra("auto_interval", getAutoInterval())
                        .putExtra("title", DashboardAdapter.pendingKey)
                        .putExtra("GroupCode", groupCode));
            }
        }
    }

    /** The "recharge" tile: tops up the card with a payment card entered in the card form. */
    public class RechargeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            startActivity(new Intent(HomeActivity.this, CardFormActivity.class));
        }
    }

    /** One tile: its type (what it opens), label and title, icon name, and web address. */
    public static class DashboardItem implements Serializable {
        private final String type;
        private final String label;
        private final String title;
        private final String iconName;
        private final String url;
        private final String urlType;

        public DashboardItem(String type, String label, String title, String iconName, String url, String urlType) {
            this.type = type;
            this.label = label;
            this.title = title;
            this.iconName = iconName;
            this.url = url;
            this.urlType = urlType;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public String getIconName() {
            return iconName;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlType() {
            return urlType;
        }
    }
}
