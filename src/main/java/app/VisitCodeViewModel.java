package app;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a visit code for the member to the app's backend (VisitCodeActivity): loading is true while
 * the request runs, and result receives the answer's JSON ("result", "errorCode").
 */
public class VisitCodeViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> result = new MutableLiveData<>();

    public VisitCodeViewModel(Application application) {
        super(application);
    }

    public void init() {
        loading.setValue(false);
    }

    public MutableLiveData<String> getResult() {
        return result;
    }

    public void applyVisitCode(String user, String code) {
        final JSONObject body = new JSONObject();
        try {
            body.put("user", user);
            body.put("code", code);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        loading.setValue(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                result.postValue(BackendCall.send(getApplication(), "visit-code", body.toString()));
                loading.postValue(false);
            }
        }).start();
    }
}
