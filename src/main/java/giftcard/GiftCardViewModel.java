package giftcard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.BackendCall;

/**
 * Loads the e-gift card products for the amount and date screen: loading is true while the request
 * runs, and response receives the answer's JSON (GiftCardResponse).
 */
public class GiftCardViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> response = new MutableLiveData<>();

    public GiftCardViewModel(Application application) {
        super(application);
    }

    public void initialize() {
        loading.setValue(false);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getResponse() {
        return response;
    }

    public void loadProducts(final String request) {
        loading.setValue(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                response.postValue(BackendCall.send(getApplication(), request, null));
                loading.postValue(false);
            }
        }).start();
    }
}
