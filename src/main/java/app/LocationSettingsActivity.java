/*
 * Shows a location settings screen with a main check box, a second check box saved as a string,
 * and a checkpoint section. Settings live as static methods and fields of a class resolved at run
 * time and reached by reflection through invokeStore. The stored strings "location_geofence" and
 * "location_service" carry state between onCreate, onResume, the click handlers and a one-second
 * timer poll of the GPS provider. Cached integrity, certificate and environment checks run on
 * context attach and before creation, and a mismatch stops the activity. Granted location
 * permission loads checkpoints and can lead to a background-location request.
 */
package app;

import o.SavedStateKeys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import o.AlertDialogFragment;
import o.BaseActivity;
import o.CheckPoint;
import o.CheckPointResponse;
import o.DialogCallback;
import o.GeofenceManager;
import o.RequestException;
import o.ResponseFormatException;

public class LocationSettingsActivity extends BaseActivity {

    private static final String TAG = LocationSettingsActivity.class.getSimpleName();
    public static final int CODE = 187;
    private CheckBox mainCheckBox;
    private boolean gpsEnabled = false;
    private LocationManager locationManager;
    private LinearLayout layoutContainer;
    private LinearLayout containerLayout;
    /**
     * Non-null only while polling runs: startPolling sets it and stopPolling cancels and clears
     * it, so callers test it for null before starting.
     */
    private Timer timer;
    private CheckBox gcmCheckBox;
    private String gcmMode;
    /**
     * Filled from PermissionList when the activity is built; onRequestPermissionsResult reads its
     * first entry.
     */
    String[] permissions = PermissionList.locationPermissions();
    /**
     * Runs once a second on the Timer's own thread while polling is active, and refreshes
     * gpsEnabled on each run.
     */
    private Runnable gpsPollTask = new Runnable() {
        @Override
        public void run() {
            locationManager = (LocationManager) getApplicationContext().getSystemService(
                    Context.LOCATION_SERVICE
            );
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // With GPS off and the box unchecked, the else branch marks "location_service" as
            // "true". Once GPS comes back on while the box is still unchecked, that mark makes the
            // inner branch set "location_geofence" to "true".
            if (gpsEnabled || mainCheckBox.isChecked()) {

                if (gpsEnabled && !mainCheckBox.isChecked()) {
                    java.lang.Object locationValue = getStoredValue(
                            LocationSettingsActivity.this,
                            "location_service"
                    );
                    if (locationValue != null) {
                        String locationStatus = (String) getStoredValue(
                                LocationSettingsActivity.this,
                                "location_service"
                        );
                        if (locationStatus.trim().equals("true")) {
                            putStoredValue(
                                    LocationSettingsActivity.this,
                                    "location_geofence",
                                    "true"
                            );
                        }
                    }
                }
            } else {
                putStoredValue(
                        LocationSettingsActivity.this,
                        "location_service",
                        "true"
                );
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any failure, checked or not, leaves through sneakyThrow unchanged, including reflection
        // exceptions from the stored-settings calls.
        try {
            // Integrity check; a result younger than the timeout is reused.
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrity:
            {
                IntegrityResult integrityResult;
                // A value of -1 means no check has run yet. Otherwise a result is reused for 1980
                // ms: a check at elapsed time 10000 serves every call up to 11980.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1980L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context attached yet, a context comes from a static no-argument
                    // method found by reflection, with class and method names built by
                    // decodeString.
                    if (baseContext == null) {
                        // Fallback context obtained through reflection.
                        byte key = encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(key, key, key));
                        byte methodKey = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the check block is left and creation goes on unchecked.
                    if (baseContext == null) {
                        break integrity;
                    }
                    integrityResult = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // A mismatch builds a TamperReport and ends onCreate with a RuntimeException
                // carrying the actual value, before super.onCreate runs.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Certificate check; a result younger than the timeout is reused.
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            certificate:
            {
                CertificateResult certificateResult;
                // Same caching rule as above, with a 1977 ms window and its own last time and
                // result.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1977L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fallback context obtained through reflection.
                        byte key = encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(key, key, key));
                        byte methodKey = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificate;
                    }
                    certificateResult = CertificateCheck.check(baseContext, hashCode(), 4);
                    CertificateCheck.lastResult = certificateResult;
                    CertificateCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expectedValue();
                int actual = certificateResult.actualValue();
                // On a mismatch the report also gets the expected and the actual digest, in that
                // order.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.expectedDigest());
                    details.add(certificateResult.actualDigest());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached only after both checks pass or are skipped for lack of a context.
            super.onCreate(savedInstanceState);

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Writes 3 into a static int field of the settings class, then stores 3 under
            // "location_settings" through the int overload.
            storeClass().getField("MediaMetadataCompat").setInt(null, 3);

            putStoredValue(getApplicationContext(),
                    "location_settings",
                    3);

            // Puts back the ApiClient saved by onSaveInstanceState into the static field
            // "setMenuPrepared", which LocationTask reads later.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(SavedStateKeys.sessionKey)) {
                    ApiClient session = (ApiClient) savedInstanceState.getSerializable(SavedStateKeys.sessionKey);
                    storeClass().getField("setMenuPrepared").set(null, session);
                }
            }

            setupViews();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the header, binds the views, and sets the first check box states and polling from the
     * stored strings.
     */
    public void setupViews() {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View top = li.inflate(R.layout.toolbar_header,
                null,
                false);
        ((RelativeLayout) top.findViewById(R.id.header_action_layout)).setVisibility(View.GONE);
        Intent intent = getIntent();
        // titleView and headerContainer are inherited from BaseActivity; the header is put in
        // front of any existing header child.
        titleView.setText(intent.getStringExtra("title"));
        ((LinearLayout) top.findViewById(R.id.header_menu_layout)).setVisibility(View.GONE);

        headerContainer.addView(top, 0);

        mainCheckBox = findViewById(R.id.location_checkbox);
        layoutContainer = findViewById(R.id.checkpoint_layout);
        containerLayout = findViewById(R.id.checkpoint_details_layout);
        gcmCheckBox = findViewById(R.id.gcm_checkbox);

        // getStoredValue is called twice, first to test for null and then to read the value. Only
        // "true" and "false" change the box; any other string leaves it as inflated.
        java.lang.Object gcmModeValue = getStoredValue(
                LocationSettingsActivity.this,
                "gcm_checkbox_mode"
        );
        if (gcmModeValue != null) {
            gcmMode = (String) getStoredValue(
                    LocationSettingsActivity.this,
                    "gcm_checkbox_mode"
            );
            if (gcmMode.equals("true")) {
                gcmCheckBox.setChecked(true);
            }
            if (gcmMode.equals("false")) {
                gcmCheckBox.setChecked(false);
            }
        }

        java.lang.Object geoFenceValue = getStoredValue(
                LocationSettingsActivity.this,
                "location_geofence"
        );
        if (geoFenceValue != null) {
            String geoFenceStatus = (String) getStoredValue(
                    LocationSettingsActivity.this,
                    "location_geofence"
            );
            // "false" means the user turned the setting off, so the GPS poll starts. Any other
            // non-null value stops it and checks the box. A missing value does neither.
            if (geoFenceStatus.equals("false")) {
                startPolling();
                restoreCheckState();
            } else {
                stopPolling();
                mainCheckBox.setChecked(true);
            }
        }
    }

    /**
     * Saves the second box as the string "true" or "false", the two values setupViews turns back
     * into a state.
     */
    public void ongcmCheckboxClicked(View view) {

        gcmCheckBox = (CheckBox) view;
        boolean checked = gcmCheckBox.isChecked();

        if (checked) {

            putStoredValue(
                    LocationSettingsActivity.this,
                    "gcm_checkbox_mode",
                    "true"
            );
        } else {
            putStoredValue(
                    LocationSettingsActivity.this,
                    "gcm_checkbox_mode",
                    "false"
            );
        }
    }

    /**
     * Checking with GPS off shows a dialog and does not store the geofence. Checking with GPS on
     * enables it and stores "true". Unchecking stores "false", clears "location_service" and
     * starts the poll.
     */
    public void onCheckboxClicked(View view) {

        mainCheckBox = (CheckBox) view;
        boolean checked = mainCheckBox.isChecked();

        if (checked) {
            if (!gpsEnabled) {

                boolean isTablet = getResources().getBoolean(
                        R.bool.is_tablet
                );

                // The tablet resource flag picks the dialog: a fragment on tablets, a platform
                // AlertDialog elsewhere. Both uncheck the box when OK is pressed.
                if (isTablet) {
                    AlertDialogFragment.showHead(
                            this,
                            getResources().getString(R.string.location_disabled_title),
                            getResources().getString(R.string.location_disabled_message),
                            "OK",
                            AlertDialogFragment.AlertType.ALERTTITLE,
                            new DialogCallback() {
                                @Override
                                public void onButtonClick(int buttonId,
                                                           Dialog alertDialog,
                                                           String checkboxLabel) {
                                    if (buttonId == R.id.ok_button) {
                                        mainCheckBox.setChecked(false);
                                        alertDialog.dismiss();
                                    }
                                }
                            }
                    );
                } else {
                    AlertDialog.Builder locationPopUp = new AlertDialog.Builder(this);
                    locationPopUp.setTitle(R.string.location_disabled_title);
                    locationPopUp.setMessage(R.string.location_disabled_message);
                    locationPopUp.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            mainCheckBox.setChecked(false);
                        }
                    });
                    locationPopUp.show();
                }
                // The box stays checked until OK is pressed, but applyState(false) runs right
                // away.
                applyState(false);
            } else {
                applyState(true);
                String output = String.valueOf(mainCheckBox.isChecked());
                putStoredValue(this, "location_geofence", output);
            }
        } else {
            String output = String.valueOf(mainCheckBox.isChecked());
            putStoredValue(this, "location_geofence", output);
            // Clearing "location_service" lets the poll mark it "true" again the next time it sees
            // GPS off.
            putStoredValue(this, "location_service", null);
            applyState(false);
            if (timer == null) {
                startPolling();
            }
        }
    }


    /**
     * Each call creates a new GeofenceManager with the flag and starts it. Earlier instances are
     * not kept here.
     */
    public void applyState(boolean shouldEnable) {
        new GeofenceManager(this, shouldEnable).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume starts polling again while the stored geofence is "false".
        stopPolling();
        // Resetting the flag lets the next resume, other than the one right after a permission
        // result, ask for permissions again.
        putStoredFlag(getApplicationContext(), "stopPopup", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission dialog pauses the activity, and its result arrives before onResume. The
        // true flag set in onRequestPermissionsResult therefore stops the resume that follows the
        // dialog from asking again.
        boolean stopPopup = getStoredFlag(getApplicationContext(), "stopPopup");
        if (!stopPopup) {
            requestLocationPermissions(this);
        }
        // GPS may have changed while paused, so the state is read again and the box follows it
        // before the stored strings are applied.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        mainCheckBox.setChecked(gpsEnabled);
        java.lang.Object geoFenceValue = getStoredValue(
                LocationSettingsActivity.this,
                "location_geofence"
        );

        if (geoFenceValue != null) {
            String output = (String) getStoredValue(
                    LocationSettingsActivity.this,
                    "location_geofence"
            );
            // With "false" the poll starts if it is not running. Otherwise polling stops. Both
            // paths then let restoreCheckState adjust the box.
            if (output.equals("false")) {
                if (timer == null) {
                    startPolling();
                }
                restoreCheckState();
            } else {
                stopPolling();
                mainCheckBox.setChecked(gpsEnabled);
                restoreCheckState();
            }
        }
    }

    /**
     * The early return keeps one Timer at most, so repeated calls from onResume, setupViews and
     * the click handler do not stack polls.
     */
    public void startPolling() {
        if (timer != null) return;
        timer = new Timer();
        try {
            // The first poll runs right away, and later polls run every 1000 ms. A TimerTask runs
            // on one Timer only, so each new timer gets a fresh task.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    gpsPollTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so clearing the field makes the next startPolling
     * build a new one.
     */
    public void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A stored "location_service" of "true" makes the box follow gpsEnabled. A missing or other
     * value defers to the stored geofence through syncCheckBox.
     */
    public void restoreCheckState() {
        CheckBox mainBox = findViewById(R.id.location_checkbox);

        java.lang.Object locationValue = getStoredValue(
                LocationSettingsActivity.this,
                "location_service"
        );
        if (locationValue != null) {
            String locationStatus = (String) getStoredValue(
                    LocationSettingsActivity.this,
                    "location_service"
            );
            if (locationStatus.equals("true")) {
                mainBox.setChecked(gpsEnabled);
            } else {
                syncCheckBox();
            }
        } else {
            syncCheckBox();
        }
    }

    /**
     * Only an explicit "false" unchecks the box. A missing value or any other string checks it.
     */
    private void syncCheckBox() {
        java.lang.Object geoFenceValue = getStoredValue(
                LocationSettingsActivity.this,
                "location_geofence"
        );
        if (geoFenceValue != null) {
            String geoFenceStatus = (String) getStoredValue(
                    LocationSettingsActivity.this,
                    "location_geofence"
            );
            if (geoFenceStatus.equals("false")) {
                mainCheckBox.setChecked(false);
            } else {
                mainCheckBox.setChecked(true);
            }
        } else {
            mainCheckBox.setChecked(true);
        }
    }

    /**
     * Saves the ApiClient from the static field so onCreate can restore it after recreation. A
     * value that is not Serializable fails the cast and is rethrown.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            outState.putSerializable(SavedStateKeys.sessionKey,
                    (Serializable) storeClass().getField("setMenuPrepared").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Loads checkpoints off the UI thread and shows or hides the checkpoint layouts from the
     * result. It is started after location permission is granted.
     */
    public class LocationTask extends AsyncTask<Void, Void, java.lang.Object> {
        public CheckPointResponse result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {

            try {
                try {

                    // The client comes from the static field set in onCreate or held from an
                    // earlier run.
                    result = ((ApiClient) storeClass().getField("setMenuPrepared").get(null))
                            .loadCheckPoints(LocationSettingsActivity.this);

                } catch (IOException e) {
                    // These three failures are caught and dropped, so result stays null and
                    // onPostExecute leaves the layouts as they are.
                    String error = e.getMessage();
                } catch (RequestException e) {
                    String error = e.getMessage();
                } catch (ResponseFormatException e) {
                    String error = e.getMessage();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            return result;
        }

        @Override
        protected void onPostExecute(java.lang.Object loaded) {
            super.onPostExecute(loaded);
            if (loaded != null) {
                List<CheckPoint> checkPoints = ((CheckPointResponse) loaded).getCheckPoints();

                // A null or empty list hides both layouts. One or more checkpoints shows them.
                if (checkPoints != null && checkPoints.size() > 0) {
                    layoutContainer.setVisibility(View.VISIBLE);
                    containerLayout.setVisibility(View.VISIBLE);
                } else {
                    layoutContainer.setVisibility(View.GONE);
                    containerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the shared selection index in BaseActivity to -1 before the normal back handling.
        BaseActivity.selectedPosition = -1;
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 10 is also used for the background-location request in
            // showBackgroundLocationRationale, so this branch handles both results.
            case 10:
                // Only the first result is tested. On a grant, checkpoints load, the box and
                // applyState follow GPS, and background permission may be requested next.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    new LocationTask().execute();
                    if (gpsEnabled) {
                        mainCheckBox.setChecked(true);
                        applyState(true);
                    } else {
                        mainCheckBox.setChecked(false);
                        applyState(false);
                    }
                    // A background grant comes back through this same branch and calls this method
                    // again. It then returns at once because the permission is held.
                    showBackgroundLocationRationale();
                } else if ((grantResults.length > 0) && (this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    applyState(true);
                }
                // Set after every code-10 result, granted or not, so the resume that follows does
                // not ask again. Other request codes are ignored.
                putStoredFlag(getApplicationContext(), "stopPopup", true);
                return;
        }
    }

    /**
     * Does nothing when background location is already granted. Otherwise it offers a two-button
     * dialog whose left button requests it with code 10.
     */
    private void showBackgroundLocationRationale() {
        if (hasBackgroundPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        AlertDialogFragment.showTwoButtons(
                this,
                getResources().getString(R.string.background_location_title),
                getResources().getString(R.string.background_location_message),
                "OK",
                "CANCEL",
                AlertDialogFragment.AlertType.ALERTCONFIRMATION,
                new DialogCallback() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog alertDialog, String checkboxLabel) {
                        if (buttonId == R.id.left_button) {
                            alertDialog.dismiss();
                            ActivityCompat.requestPermissions(
                                    LocationSettingsActivity.this,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    10
                            );
                        } else if (buttonId == R.id.right_button) {
                            alertDialog.dismiss();
                        }
                        // Dismisses the dialog for any button, including ids other than the two
                        // handled above.
                        alertDialog.dismiss();
                    }
                }
        );
    }


    /**
     * True only when the platform reports PERMISSION_GRANTED for the given permission.
     */
    private boolean hasBackgroundPermission(String permission) {
        return (ContextCompat.checkSelfPermission(
                LocationSettingsActivity.this,
                permission
        ) ==
                PackageManager.PERMISSION_GRANTED);
    }

    // Resolves the class that holds the stored settings.
    private static java.lang.Class<?> storeClass() {
        // Resolved again on every call; all stored reads and writes, and the static fields, go
        // through this class.
        return (java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44);
    }

    // Invokes a static method of the settings class and rethrows the cause of a failed call.
    private static java.lang.Object invokeStore(String methodName, java.lang.Class<?>[] parameterTypes,
                                                java.lang.Object... args) {
        try {
            try {
                // Static methods only, so the receiver is null. The parameter types choose among
                // same-named overloads.
                return storeClass().getMethod(methodName, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the called method comes wrapped with its cause, which is
                // rethrown so callers see the original exception. Lookup failures are rethrown as
                // they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the raw stored object; callers check it for null and cast it to String.
     */
    private static java.lang.Object getStoredValue(Context context, String key) {
        return invokeStore("MediaMetadataCompat",
                new java.lang.Class<?>[]{Context.class, String.class},
                context, key);
    }

    /**
     * The "read" method with a String value; a null value reaches the store as given, as in
     * onCheckboxClicked.
     */
    private static void putStoredValue(Context context, String key, String value) {
        invokeStore("read",
                new java.lang.Class<?>[]{Context.class, String.class, String.class},
                context, key, value);
    }

    /**
     * Chooses the "read" overload with a primitive int parameter; reflection unboxes the argument.
     */
    private static void putStoredValue(Context context, String key, int value) {
        invokeStore("read",
                new java.lang.Class<?>[]{Context.class, String.class, int.class},
                context, key, value);
    }

    /**
     * Chooses the "read" overload taking a boxed Boolean.
     */
    private static void putStoredFlag(Context context, String key, Boolean value) {
        invokeStore("read",
                new java.lang.Class<?>[]{Context.class, String.class, Boolean.class},
                context, key, value);
    }

    /**
     * Unboxes the stored flag that onResume tests and that onPause and onRequestPermissionsResult
     * set.
     */
    private static boolean getStoredFlag(Context context, String key) {
        return (Boolean) invokeStore("IconCompatParcelizer",
                new java.lang.Class<?>[]{Context.class, String.class},
                context, key);
    }

    /**
     * Same method name as getStoredFlag, but the Activity parameter list picks a different
     * overload. onResume ignores the returned value.
     */
    private static boolean requestLocationPermissions(Activity activity) {
        return ((Boolean) invokeStore("IconCompatParcelizer",
                new java.lang.Class<?>[]{Activity.class},
                activity)).booleanValue();
    }

    /**
     * Input to decodeString, which reads it from a start offset onward and also takes its key
     * arguments from it.
     */
    public static final byte[] encodedBytes = new byte[]{
            (byte) 91, (byte) 58, (byte) 19, (byte) -88, // 0
            (byte) 20, (byte) -3, (byte) 21, (byte) 4, // 4
            (byte) 1, (byte) 2, (byte) -47, (byte) 58, // 8
            (byte) 22, (byte) 7, (byte) -59, (byte) 26, // 12
            (byte) 41, (byte) 24, (byte) -4, (byte) 20, // 16
            (byte) -6, (byte) 18, (byte) 12, (byte) -30, // 20
            (byte) 27, (byte) 17, (byte) -6, (byte) 3, // 24
            (byte) 10, (byte) 25, (byte) 4, (byte) 7, // 28
            (byte) -6, (byte) 16, (byte) 13, (byte) -44, // 32
            (byte) 54, (byte) 7, (byte) 3, (byte) 4, // 36
            (byte) 1, (byte) 5, (byte) 26, (byte) -4, // 40
            (byte) 13, (byte) 6 // 44
    };

    // Builds a string from the running sum of the encoded bytes.
    private static String decodeString(short key1, byte key2, short key3) {
        // The first output byte is 99 minus twice key1. Length is 18 plus 8 times key2, so key2 of
        // 0 gives 18 bytes. Reading starts one past 28 minus 25 times key3, and each later byte is
        // the previous one plus the next table byte minus 7.
        int keyVO = 99 - key1 * 2;
        int arrayIndex = 18 + 8 * key2;
        byte[] source = encodedBytes;
        int r = 28 - key3 * 25;
        byte[] dest = new byte[arrayIndex];
        int last = arrayIndex - 1;
        if (source == null) {
            keyVO = r + last - 7;
        }
        int i = 0;
        while (true) {
            dest[i] = (byte) keyVO;
            if (i == last) {
                // Built with a zero high byte, so each output byte becomes one char.
                return new String(dest, 0);
            }
            i++;
            r++;
            keyVO = keyVO + source[r] - 7;
        }
    }

    /**
     * The unchecked cast to T lets checked throwables pass without a throws clause. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Environment check; a result younger than the timeout is reused.
        long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
        EnvironmentResult environmentResult;
        // Reused for 2035 ms after the last check, under the same -1 rule as the checks in
        // onCreate.
        if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 2035L >= SystemClock.elapsedRealtime()) {
            environmentResult = EnvironmentCheck.lastResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // With no application context the base context is attached unchecked and the method
            // returns.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            environmentResult = EnvironmentCheck.check(applicationContext, hashCode(), 32, new CheckKey(-464742598));
            EnvironmentCheck.lastResult = environmentResult;
            EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = environmentResult.expectedValue();
        int actual = environmentResult.actualValue();
        // The report is built first. Then, for any positive actual value, actual times actual
        // minus one is even (overflow keeps the parity), so the index is -1 and the array access
        // throws before the Toast. Zero also gives index -1 on an empty array, and a negative
        // value fails at array creation.
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ENVIRONMENT);
            // Deliberately fails when the check does not match.
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(newBase);
    }

    /**
     * These three overrides only delegate to the superclass. The checks and handlers above reach
     * the contexts and resources through them.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

}
