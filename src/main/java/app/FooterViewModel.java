/*
 * Exposes a text value and a loading flag for a view. fetch sends two labels to ApiRepository,
 * sets loading true until the reply arrives, then publishes the reply text. initRepository must
 * run before fetch, because the constructor leaves repository unset.
 */
package app;

import android.app.Application;

import androidx.lifecycle.LiveData;

public class FooterViewModel extends BaseViewModel {
    private ApiRepository repository;

    private UpdatableLiveData<String> text = new UpdatableLiveData<>();
    public UpdatableLiveData<Boolean> loading = new UpdatableLiveData<>();

    public FooterViewModel(Application application) {
        super(application);
    }

    public void initRepository() {
        repository = ApiRepository.getInstance(getApplication());
    }

    public void fetch(String positiveLabel, String negativeLabel) {
        loading.update(true);

        repository.fetch(positiveLabel, negativeLabel, new ApiRepository.ResponseCallback() {
            @Override
            public void onResponse(String text) {
                loading.update(false);
                FooterViewModel.this.text.update(text);
            }
        });
    }

    public LiveData<String> getText() {
        return text;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
