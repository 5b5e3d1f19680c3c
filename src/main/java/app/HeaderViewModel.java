/*
 * Backs a header screen with main, sub, error and status text, plus one shared loading flag. Each
 * action sets loading true and hands a request to ApiRepository. Its callback then clears loading
 * and publishes the reply to the LiveData that belongs to that action. submitItems and
 * submitDetails build EGIFT orders with one line item per selected gift card. submitDetails first
 * gets those cards as JSON from a class found at runtime, then adds card, donor and signature data
 * from the first payment entry.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;
import o.PaymentDetails;
import o.OrderRequest;

public class HeaderViewModel extends BaseViewModel {
    private ApiRepository repository;

    private UpdatableLiveData<String> mainText = new UpdatableLiveData<>();
    private UpdatableLiveData<String> subText = new UpdatableLiveData<>();
    private UpdatableLiveData<String> errorText = new UpdatableLiveData<>();
    private UpdatableLiveData<Boolean> loading = new UpdatableLiveData<>();
    private UpdatableLiveData<String> statusText = new UpdatableLiveData<>();

    public HeaderViewModel(Application application) {
        super(application);
        // The repository is fetched here, so the actions work without a prior initRepository call;
        // initRepository only fetches it again through the same getInstance call.
        repository = ApiRepository.getInstance(application);
    }

    public UpdatableLiveData<String> getMainText() {
        return mainText;
    }

    public UpdatableLiveData<String> getSubText() {
        return subText;
    }

    public UpdatableLiveData<String> getErrorText() {
        return errorText;
    }

    public UpdatableLiveData<Boolean> getLoading() {
        return loading;
    }

    public UpdatableLiveData<String> getStatusText() {
        return statusText;
    }

    public void loadMain(String gifCardNumber) {
        // loading is one flag for all four actions, so it goes false on the first reply even if
        // another request is still pending.
        loading.update(true);

        repository.load(gifCardNumber, new ApiRepository.ResponseCallback() {
            @Override
            public void onResponse(String text) {
                loading.update(false);
                mainText.update(text);
            }
        });
    }

    public void initRepository() {
        repository = ApiRepository.getInstance(getApplication());
    }

    public void loadStatus(GiftData allGiftData) {
        loading.update(true);

        repository.loadStatus(allGiftData, new ApiRepository.ResponseCallback() {
            @Override
            public void onResponse(String text) {
                loading.update(false);
                statusText.update(text);
            }
        });
    }

    /**
     * Builds one line item per selected card in list order, then sends the order. An empty list
     * still sends an order with no line items.
     */
    public void submitItems(List<SelectedGiftCard> getCheckedItems) {
        OrderRequest rawRequest = new OrderRequest();
        rawRequest.setOrderType("EGIFT");
        List<LineItem> lineItems = new ArrayList<>();
        for (int i1 = 0; i1 < getCheckedItems.size(); i1++) {
            LineItem lineItem = new LineItem();
            // Line numbers start at 1, so the third selected card gets line number 3.
            lineItem.setLineNumber(i1 + 1);
            lineItem.setDeliveryDate(getCheckedItems.get(i1).getDeliveryDate());

            Recipient recipient = new Recipient();
            recipient.setName(getCheckedItems.get(i1).getRecipientName());
            recipient.setEmail(getCheckedItems.get(i1).getRecipientEmail());
            // Phone and address are sent as empty strings here, while submitDetails leaves them
            // unset.
            recipient.setPhone("");
            recipient.setAddress("");

            lineItem.setRecipient(recipient);
            lineItem.setSenderName(getCheckedItems.get(i1).getSenderName());
            lineItem.setRecipientEmail(getCheckedItems.get(i1).getRecipientEmail());
            lineItem.setGiftMessage(getCheckedItems.get(i1).getGiftMessage());

            final List<InstantCode> instantCodes = new ArrayList<>();
            InstantCode instantCode = new InstantCode();
            instantCode.setQuantity(1);
            // Only the first option of each card supplies the code and SKU, so getOptions must
            // hold at least one CardOption.
            instantCode.setCode(((CardOption) getCheckedItems.get(i1).getOptions().get(0)).getCode());
            instantCode.setSkuId(((CardOption) getCheckedItems.get(i1).getOptions().get(0)).getSkuId());
            instantCode.setPrice(java.lang.Double.valueOf(getCheckedItems.get(i1).getPrice()));

           // The amount comes from the first source present: custom amount, then fixed amount,
           // then the preset at amountIndex, else the first preset. For example, with no custom or
           // fixed amount, amountIndex 2 and presets "10", "25", "50", the amount is 50.0.
           if (getCheckedItems.get(i1).getCustomAmount()!=null) {
               instantCode.setAmount(java.lang.Double.valueOf(getCheckedItems.get(i1).getCustomAmount()));
           }else if (getCheckedItems.get(i1).getAmount()!=null) {
               instantCode.setAmount(getCheckedItems.get(i1).getAmount());
            } else if (getCheckedItems.get(i1).getAmountIndex()!=null) {
               instantCode.setAmount(java.lang.Double.valueOf((String) getCheckedItems.get(i1).getAmounts().get(getCheckedItems.get(i1).getAmountIndex().intValue())));
            } else {
                // Reaching this branch needs at least one preset, and each preset must be a
                // numeric String or Double.valueOf throws NumberFormatException.
                instantCode.setAmount(java.lang.Double.valueOf((String) getCheckedItems.get(i1).getAmounts().get(0)));
            }

           instantCodes.add(instantCode);

            lineItem.setInstantCodes(instantCodes);
            lineItems.add(lineItem);
        }
        rawRequest.setLineItems(lineItems);
        loading.update(true);
        repository.submitOrder(rawRequest, new ApiRepository.ResponseCallback() {
            @Override
            public void onResponse(String text) {
                loading.update(false);
                subText.update(text);
            }
        });
    }

    /**
     * Builds a PaymentOrderRequest from card, donor and signature details taken only from
     * list.get(0), plus the total amount and quantity from the arguments. It then adds one line
     * item per stored card, submits the order and publishes the reply to errorText.
     */
    public void submitDetails(final List<PaymentDetails> list, String number, String amount, Integer quantity) {
        PaymentOrderRequest rawRequest = null;
        Gson getConfigFromGSON = new Gson();
        List<SelectedGiftCard> getCheckedItems = new ArrayList<>();
        Application application = getApplication();
        // Resolves a helper class at runtime and asks it for the JSON of the selected items
        String json;
        try {
            // The argument order matches the looked-up method's (Context, String) parameters, and
            // the null receiver in invoke means a static method is called.
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = "EGiftCardSelectedItems";
            args[0] = application;
            json = (String) ((java.lang.Class) ClassLookup.find(4
                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Color.alpha(0) + 44))
                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException, so
            // its cause is rethrown when present. Lookup failures without a cause are rethrown as
            // caught.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The anonymous TypeHolder subclass captures List<SelectedGiftCard> as a Type, so Gson
        // knows the element type to build.
        getCheckedItems = (List<SelectedGiftCard>) getConfigFromGSON.fromJson(json, new TypeHolder<List<SelectedGiftCard>>(){}.getType());
        List<LineItem> lineItems = new ArrayList<>();
        rawRequest = new PaymentOrderRequest();
        rawRequest.setOrderType("EGIFT");
        CardInfo setCardInfo = new CardInfo();
        // Card, donor and signature data all come from the first payment entry, so list must not
        // be empty; any later entries are ignored.
        setCardInfo.setHolderName(list.get(0).getHolderName());
        setCardInfo.setEmail(list.get(0).getEmail());
        setCardInfo.setExpiryMonth(String.valueOf(list.get(0).getExpiryMonth()));
        setCardInfo.setExpiryYear(( list.get(0).getExpiryYear()));
        rawRequest.setCardInfo(setCardInfo);

        DonorInfo setDonorInfo = new DonorInfo();
        setDonorInfo.setStreet(list.get(0).getStreet());
        setDonorInfo.setCity(list.get(0).getCity());
        setDonorInfo.setState(list.get(0).getState());
        setDonorInfo.setCountry(list.get(0).getCountry());
        setDonorInfo.setZipCode(String.valueOf(list.get(0).getZipCode()));
        rawRequest.setDonorInfo(setDonorInfo);
        rawRequest.setConfirmed(true);
        Signature setSignature = new Signature();
        setSignature.setTokenType( "SPREEDLY_TOKEN");
        setSignature.setToken( list.get(0).getPaymentToken());
        setSignature.setEmail( list.get(0).getEmail());
        setSignature.setRetained( false);
        setSignature.setPaymentMethod( "credit_card");
        rawRequest.setSignature(setSignature);
        // amount must be a numeric string or Double.valueOf throws; quantity is passed through
        // unchanged.
        rawRequest.setAmount(java.lang.Double.valueOf(amount));
        rawRequest.setQuantity(quantity);

        for (int i1 = 0; i1 < getCheckedItems.size(); i1++) {
            LineItem lineItem = new LineItem();
            lineItem.setLineNumber(i1 + 1);
            // The current date is formatted as yyyy-MM-dd in the default locale and compared with
            // the card's delivery date as text. A card due on that date gets no delivery date; any
            // other date is sent as is.
            SimpleDateFormat isoFormat = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault());
            String tomorrow = isoFormat.format(new Date());
            if(tomorrow.equals( getCheckedItems.get(i1).getDeliveryDate())){

            }else {
                lineItem.setDeliveryDate(getCheckedItems.get(i1).getDeliveryDate());
            };


            Recipient recipient = new Recipient();
            recipient.setName(getCheckedItems.get(i1).getRecipientName());
            recipient.setEmail(getCheckedItems.get(i1).getRecipientEmail());
            lineItem.setRecipient(recipient);
            lineItem.setSenderName(getCheckedItems.get(i1).getSenderName());
            lineItem.setRecipientEmail(getCheckedItems.get(i1).getRecipientEmail());
            lineItem.setGiftMessage(getCheckedItems.get(i1).getGiftMessage());

            final List<InstantCode> instantCodes = new ArrayList<>();
            InstantCode instantCode = new InstantCode();
            instantCode.setQuantity(1);
            instantCode.setCode(((CardOption) getCheckedItems.get(i1).getOptions().get(0)).getCode());
            instantCode.setSkuId(((CardOption) getCheckedItems.get(i1).getOptions().get(0)).getSkuId());
            instantCode.setPrice(java.lang.Double.valueOf(getCheckedItems.get(i1).getPrice()));

            // Same amount order as submitItems: custom amount, fixed amount, preset at
            // amountIndex, then first preset.
            if (getCheckedItems.get(i1).getCustomAmount()!=null) {
                instantCode.setAmount(java.lang.Double.valueOf(getCheckedItems.get(i1).getCustomAmount()));
            }else if (getCheckedItems.get(i1).getAmount()!=null) {
                instantCode.setAmount(getCheckedItems.get(i1).getAmount());
            } else if (getCheckedItems.get(i1).getAmountIndex()!=null) {
                instantCode.setAmount(java.lang.Double.valueOf((String) getCheckedItems.get(i1).getAmounts().get(getCheckedItems.get(i1).getAmountIndex().intValue())));
            } else {
                instantCode.setAmount(java.lang.Double.valueOf((String) getCheckedItems.get(i1).getAmounts().get(0)));
            }
            instantCodes.add(instantCode);


            lineItem.setInstantCodes(instantCodes);
            lineItems.add(lineItem);
        }
        rawRequest.setLineItems(lineItems);
        loading.update(true);

        repository.submitPaymentOrder(rawRequest, new ApiRepository.ResponseCallback() {
            @Override
            public void onResponse(String text) {
                loading.update(false);
                errorText.update(text);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e), so
        // the compiler sees the catch block end.
        throw (T) thrown;
    }
}
