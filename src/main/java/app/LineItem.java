/*
 * Holds one order or check line as a plain bean. The parsers fill it through the setters. Only the
 * amount and description can be read back, and they are the only fields marked for Gson exposure.
 * A line can nest another LineItem as its tender, so one line may hold a whole tender line.
 */
package app;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;
import o.Category;
import o.Discount;
import o.ItemWrapper;
import o.MenuItem;
import o.Modifier;
import o.OrderWithItems;
import o.PaymentMethod;
import o.PriceGroup;

/**
 * A line of an order or check: its amount and description, and the fields of a check line that
 * the check parsers fill (LineItemParser, LineItemParser3, LineItemJson).
 */
public class LineItem implements Serializable {

	@Expose
	@SerializedName("amount")
	private String amount;

	@Expose
	@SerializedName("description")
	private String description;


	public String getAmount() {
		return amount;
	}


	public String getDescription() {
		return description;
	}

	/**
	 * The fields from here on have setters but no getters in this class.
	 */
	private MenuItem menuItem;
	private OrderWithItems comboItem;
	private ItemWrapper discountItem;
	private PriceGroup serviceChargeItem;
	/**
	 * This is a nested line of the same type, so a tender line can carry its own amount and
	 * description.
	 */
	private LineItem tenderItem;
	private String itemId;
	private String name;
	private String referenceLine;
	/**
	 * Seat is a primitive long, so a line whose seat is never set reports 0.
	 */
	private long seat;
	private String type;
	private PaymentMethod detail;
	private String quantity;
	/**
	 * Taxable and voided are boxed Booleans, so they stay null until a parser sets them. Null is a
	 * third state, separate from true and false.
	 */
	private Boolean taxable;
	private Boolean voided;
	private String price;
	private List<Category> categories;
	private List<Modifier> modifiers;
	private List<Discount> discounts;
	private String fullPrice;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	public void setComboItem(OrderWithItems comboItem) {
		this.comboItem = comboItem;
	}

	public void setDiscountItem(ItemWrapper discountItem) {
		this.discountItem = discountItem;
	}

	public void setServiceChargeItem(PriceGroup serviceChargeItem) {
		this.serviceChargeItem = serviceChargeItem;
	}

	public void setTenderItem(LineItem tenderItem) {
		this.tenderItem = tenderItem;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReferenceLine(String referenceLine) {
		this.referenceLine = referenceLine;
	}

	public void setSeat(long seat) {
		this.seat = seat;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setDetail(PaymentMethod detail) {
		this.detail = detail;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setTaxable(Boolean taxable) {
		this.taxable = taxable;
	}

	public void setVoided(Boolean voided) {
		this.voided = voided;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public void setModifiers(List<Modifier> modifiers) {
		this.modifiers = modifiers;
	}

	public void setDiscounts(List<Discount> discounts) {
		this.discounts = discounts;
	}

	public void setFullPrice(String fullPrice) {
		this.fullPrice = fullPrice;
	}
}
