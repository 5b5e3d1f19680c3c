/*
 * Holds one payment method record that Gson reads from or writes to JSON, each annotated field
 * mapped to the key named in its @SerializedName, with plain getters and setters exposing the
 * values. Several keys carry overlapping data, such as expirationMonth and month, or lastFour,
 * tokenLastFour and last_four_digits, and each fills only its own field. toString turns the whole
 * object back into JSON.
 */
package o;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaymentInfo implements Serializable{

	@SerializedName("type")
	@Expose
	private String type;
	@SerializedName("expirationMonth")
	@Expose
	private Integer expirationMonth;
	@SerializedName("expirationYear")
	@Expose
	private Integer expirationYear;
	@SerializedName("errors")
	@Expose
	private List<java.lang.Object> errors = null;
	@SerializedName("token")
	@Expose
	private String token;
	@SerializedName("paymentTokenType")
	@Expose
	private String paymentTokenType;
	@SerializedName("month")
	@Expose
	private Integer month;
	@SerializedName("year")
	@Expose
	private Integer year;
	@SerializedName("lastFour")
	@Expose
	private String lastFour;
	@SerializedName("nickname")
	@Expose
	private String nickname;
	@SerializedName("savedCardCode")
	@Expose
	private String savedCardCode;
	@SerializedName("tokenLastFour")
	@Expose
	private String tokenLastFour;
	@SerializedName("email")
	@Expose
	private String email;
	/**
	 * The JSON key "cardType" fills cardTypeCode, not cardType; cardType is filled only from
	 * "card_type" below.
	 */
	@SerializedName("cardType")
	@Expose
	private String cardTypeCode;
	/**
	 * Read from a key apart from lastFour and tokenLastFour, so a payload carrying only lastFour
	 * leaves this null.
	 */
	@SerializedName("last_four_digits")
	@Expose
	private String lastFourDigits;
	@SerializedName("card_type")
	@Expose
	private String cardType;
	@SerializedName("first_name")
	@Expose
	private String firstName;
	@SerializedName("last_name")
	@Expose
	private String lastName;
	@SerializedName("address2")
	@Expose
	private String address2;
	@SerializedName("city")
	@Expose
	private String city;
	@SerializedName("state")
	@Expose
	private String state;
	/**
	 * Typed as Object so the zip parses whether sent as a number or a string; with Gson defaults a
	 * number comes back as a Double, so 12345 reads and prints as 12345.0.
	 */
	@SerializedName("zip")
	@Expose
	private java.lang.Object zip;
	@SerializedName("country")
	@Expose
	private String country;
	@SerializedName("defaultUsages")
	@Expose
	private List<String> defaultUsages = null;
	@SerializedName("subscription")
	@Expose
	private Boolean subscription;
	private String referenceId;
	@SerializedName("phone_number")
	@Expose
	private String phoneNumber;
	@SerializedName("full_name")
	@Expose
	private String fullName;
	/**
	 * Unannotated like referenceId, so the same Gson setting decides whether it is read or
	 * written.
	 */
	private String note;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getExpirationMonth() {
		return expirationMonth;
	}

	public void setExpirationMonth(Integer expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public Integer getExpirationYear() {
		return expirationYear;
	}

	public void setExpirationYear(Integer expirationYear) {
		this.expirationYear = expirationYear;
	}
	public String getLastFour() {
		return lastFour;
	}

	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}


	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}


	public void setPaymentTokenType(String paymentTokenType) {
		this.paymentTokenType = paymentTokenType;
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}

	public String getTokenLastFour() {
		return tokenLastFour;
	}

	public void setTokenLastFour(String tokenLastFour) {
		this.tokenLastFour = tokenLastFour;
	}

	public Boolean getSubscription() {
		return subscription;
	}

	public void setSubscription(Boolean subscription) {
		this.subscription = subscription;
	}

	/**
	 * Gson calls this no-arg constructor when building instances, so any field missing from the
	 * JSON stays null.
	 */
	public PaymentInfo() {
	}

	public String getToken() {
		return token;
	}

	public String getEmail() {
		return email;
	}

	public String getLastFourDigits() {
		return lastFourDigits;
	}

	public String getCardType() {
		return cardType;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public Integer getMonth() {
		return month;
	}

	public Integer getYear() {
		return year;
	}

	public String getAddress2() {
		return address2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public java.lang.Object getZip() {
		return zip;
	}

	public String getCountry() {
		return country;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getFullName() {
		return fullName;
	}

	@Override
	public String toString() {
		// A default Gson ignores @Expose and omits nulls, so referenceId and note appear when set,
		// and an instance with only city set prints {"city":"X"}.
		return new com.google.gson.Gson().toJson(this);
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getCardTypeCode() {
		return cardTypeCode;
	}

	public void setCardTypeCode(String cardTypeCode) {
		this.cardTypeCode = cardTypeCode;
	}
}
