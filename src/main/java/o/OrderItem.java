package o;

import java.io.Serializable;
import java.util.List;

/**
 * One line of an order or check: what OrderItemParser reads from a check's items (item id, name,
 * seat, quantity, categories, prices, discounts), the kind of set a check line holds
 * (ItemPriceAdapter), and for an entry of the user's check list, its date and mobile payment code
 * (OrdersActivity). Serializable: a check (PaymentCheck) travels in an Intent with its items.
 */
public class OrderItem implements Serializable {
    private String itemId;
    private String name;
    private long seat;
    private String referenceLine;
    private String quantity;
    private List<Category> categories;
    private Boolean voided;
    private Boolean taxable;
    private String price;
    private String fullPrice;
    private List<Transaction> discounts;
    private AddOn addOn;
    private DrinkSet drinkSet;
    private ComboSet comboSet;
    private AlaCarteSet alaCarteSet;
    private ItemGroup itemGroup;
    private String date;
    private String mobilePaymentCode;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscounts(List<Transaction> discounts) {
        this.discounts = discounts;
    }

    public AddOn getAddOn() {
        return addOn;
    }

    public DrinkSet getDrinkSet() {
        return drinkSet;
    }

    public ComboSet getComboSet() {
        return comboSet;
    }

    public AlaCarteSet getAlaCarteSet() {
        return alaCarteSet;
    }

    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMobilePaymentCode() {
        return mobilePaymentCode;
    }

    public void setMobilePaymentCode(String mobilePaymentCode) {
        this.mobilePaymentCode = mobilePaymentCode;
    }
}
