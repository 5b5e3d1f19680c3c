package app;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.BillingInfo;

/**
 * The e-gift review screen's requests to the app's backend: the cart for the chosen cards, the
 * payment details of a saved card, and the order. Each answer's JSON goes to its live data;
 * loading is true while a request runs.
 */
public class EGiftPaymentViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    private final MutableLiveData<String> cartData = new MutableLiveData<>();
    private final MutableLiveData<String> paymentDetailsData = new MutableLiveData<>();
    private final MutableLiveData<String> orderData = new MutableLiveData<>();

    public EGiftPaymentViewModel(Application application) {
        super(application);
    }

    public void init() {
        loadingData.setValue(false);
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    public MutableLiveData<String> getCartData() {
        return cartData;
    }

    public MutableLiveData<String> getPaymentDetailsData() {
        return paymentDetailsData;
    }

    public MutableLiveData<String> getOrderData() {
        return orderData;
    }

    public void loadCart(List<SelectedGiftCard> cards) {
        send("egift/cart", new Gson().toJson(cards), cartData);
    }

    public void loadPaymentDetails(CardSelection card) {
        send("egift/payment-details", new Gson().toJson(card), paymentDetailsData);
    }

    public void placeOrder(List<BillingInfo> billing, String subTotal, String total, Integer promotionCount) {
        Map<String, Object> order = new HashMap<>();
        order.put("billingInfo", billing);
        order.put("subTotal", subTotal);
        order.put("total", total);
        order.put("promotionCount", promotionCount);
        send("egift/order", new Gson().toJson(order), orderData);
    }

    private void send(final String path, final String body, final MutableLiveData<String> answer) {
        loadingData.setValue(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                answer.postValue(BackendCall.send(getApplication(), path, body));
                loadingData.postValue(false);
            }
        }).start();
    }
}
