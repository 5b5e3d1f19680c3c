package o;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores vehicle details and a elvetro flag in one private preferences file.
 */
public class VehiclePrefs {

    private SharedPreferences prefs = null;

    private static final String VEHICLE_MAKE_PREF = "vMakePref";
    private static final String VEHICLE_MODEL_PREF = "vModelPref";
    private static final String VEHICLE_COLOR_PREF = "vColorPref";
    private static final String ELVETRO_FLOW = "isElvetroFlow";

    /**
     * Only the preferences handle is kept, not the activity.
     */
    private VehiclePrefs(Activity activity) {
        prefs = activity.getSharedPreferences(
                "vechicleDetailsOD", Context.MODE_PRIVATE);
    }

    private static VehiclePrefs instance;

    /**
     * The first call creates the instance; later calls ignore their activity argument.
     */
    public static VehiclePrefs getInstance(Activity activity) {
        if (instance == null) {
            instance = new VehiclePrefs(activity);
        }
        return instance;
    }

    /**
     * All three values are written together in a single edit.
     */
    public void saveVehicle(String vMake, String vColor, String vModel) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(VEHICLE_MAKE_PREF, vMake);
            editor.putString(VEHICLE_COLOR_PREF, vColor);
            editor.putString(VEHICLE_MODEL_PREF, vModel);
            editor.apply();
            editor.commit();
        }
    }

    public void setElvetroFlow(boolean flow){
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(ELVETRO_FLOW, flow);
            editor.apply();
            editor.commit();
        }
    }

    public String getMake() {
        if (prefs != null) {
            // Empty string when the key has never been saved or was cleared.
            return prefs.getString(VEHICLE_MAKE_PREF, "");
        }
        return "";
    }

    public String getModel() {
        if (prefs != null) {
            return prefs.getString(VEHICLE_MODEL_PREF, "");
        }
        return "";
    }

    public String getColor() {
        if (prefs != null) {
            return prefs.getString(VEHICLE_COLOR_PREF, "");
        }
        return "";
    }

    public boolean isElvetroFlow(){
        if(prefs !=null){
            return prefs.getBoolean(ELVETRO_FLOW,false);
        }
        return false;
    }

    /**
     * Removes only the vehicle keys; the elvetro flag survives a clear.
     */
    public void clear() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(VEHICLE_MAKE_PREF);
            editor.remove(VEHICLE_COLOR_PREF);
            editor.remove(VEHICLE_MODEL_PREF);
            editor.apply();
            editor.commit();
        }
    }
}
