package o;

import java.io.Serializable;

/**
 * A reward or coupon that can be applied to the basket (RewardParser, the rewards screens and
 * their option lists): what identifies it, what it is worth, and its state in the list. "Applied"
 * (also read as preselected, set as in-basket) means it is already in the basket; "selected" (also
 * set as marked) is the user's current choice; "checked" is the state of its radio button.
 */
public class Preferences implements Serializable {
    private long id;
    private long rewardId;
    private long membershipId;
    private String referenceId;
    private String storeName;
    private String key;
    private String code;
    private String number;
    private String name;
    private String title;
    private String description;
    private String expiryDate;
    private Double amount;
    private Double price;
    private double value;
    private boolean applied;
    private boolean selected;
    private boolean checked;
    private String selectedFlag;
    private String selectedKey;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public long getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReference() {
        return referenceId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isPreselected() {
        return applied;
    }

    public void setInBasket(boolean inBasket) {
        this.applied = inBasket;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMarked(boolean marked) {
        this.selected = marked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSelectedFlag(String selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }
}
