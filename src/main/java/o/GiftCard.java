package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import app.CardOption;
import giftcard.GiftCardDesign;

/**
 * One e-gift card as the e-gift screens pass it on: the amount and date screen
 * (GiftCardProduct), the recipient form (GiftCard), the order form (GiftCardItem) and the review
 * (SelectedGiftCard) hand the same card to each other as the "EGiftCard" extra and keep the chosen
 * ones as JSON under "EGiftCardSelectedItems". The screens name some fields differently; each
 * such pair reads and writes one field here.
 */
public class GiftCard implements Parcelable {
    public static final Creator<GiftCard> CREATOR = creator(GiftCard.class);

    private String name;
    private String senderName;
    private String recipientEmail;
    private String confirmEmail;
    private String mobileNumber;
    private String message;
    private int position;
    private String price;
    private String fixedAmount;
    private String minAmount;
    private String maxAmount;
    private List<String> amounts;
    private Integer selectedIndex;
    private Double customAmount;
    private Double amount;
    private boolean otherAmountAllowed;
    private int quantity;
    private String deliveryDate;
    private List<GiftCardDesign> designs;
    private List<GiftCardDesign> items;
    private List<app.Merchant> merchants;
    private List<CardOption> options;

    /** A creator that rebuilds a card of the given class from the JSON that writeToParcel wrote. */
    protected static <T extends GiftCard> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), type);
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecipientName() {
        return name;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setEmail(String email) {
        this.recipientEmail = email;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPhone(String phone) {
        this.mobileNumber = phone;
    }

    public String getMessage() {
        return message;
    }

    public String getGiftMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPrice() {
        return price;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public String getFixedPrice() {
        return fixedAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public List<String> getPrices() {
        return amounts;
    }

    public List<String> getAmountOptions() {
        return amounts;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Integer getPriceIndex() {
        return selectedIndex;
    }

    public void setPriceIndex(Integer priceIndex) {
        this.selectedIndex = priceIndex;
    }

    public Integer getAmountIndex() {
        return selectedIndex;
    }

    public Integer getSelectedAmountIndex() {
        return selectedIndex;
    }

    public Double getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Double customAmount) {
        this.customAmount = customAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public boolean isOtherAmountAllowed() {
        return otherAmountAllowed;
    }

    public boolean isCustomAmountAllowed() {
        return otherAmountAllowed;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public List<GiftCardDesign> getDesigns() {
        return designs;
    }

    /** The designs chosen for this card; the first one is the card's picture. */
    public List<GiftCardDesign> getItems() {
        return items;
    }

    public void setSelectedDesigns(List<GiftCardDesign> selectedDesigns) {
        this.items = selectedDesigns;
    }

    public List<app.Merchant> getMerchants() {
        return merchants;
    }

    public List<CardOption> getOptions() {
        return options;
    }
}
