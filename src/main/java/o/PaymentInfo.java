package o;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and any field
 * change breaks reading older serialized instances.
 */
public class PaymentInfo implements Serializable{

	@JsonName("type")
	@JsonExpose
	private String type;
	@JsonName("expirationMonth")
	@JsonExpose
	private Integer expirationMonth;
	@JsonName("expirationYear")
	@JsonExpose
	private Integer expirationYear;
	@JsonName("errors")
	@JsonExpose
	private List<java.lang.Object> errors = null;
	@JsonName("token")
	@JsonExpose
	private String token;
	@JsonName("paymentTokenType")
	@JsonExpose
	private String paymentTokenType;
	@JsonName("month")
	@JsonExpose
	private Integer month;
	@JsonName("year")
	@JsonExpose
	private Integer year;
	@JsonName("lastFour")
	@JsonExpose
	private String lastFour;
	@JsonName("nickname")
	@JsonExpose
	private String nickname;
	@JsonName("savedCardCode")
	@JsonExpose
	private String savedCardCode;
	@JsonName("tokenLastFour")
	@JsonExpose
	private String tokenLastFour;
	@JsonName("email")
	@JsonExpose
	private String email;
	/**
	 * The JSON key "cardType" fills cardTypeCode, while "card_type" fills cardType; keep the two
	 * pairs apart when renaming.
	 */
	@JsonName("cardType")
	@JsonExpose
	private String cardTypeCode;
	@JsonName("last_four_digits")
	@JsonExpose
	private String lastFourDigits;
	@JsonName("card_type")
	@JsonExpose
	private String cardType;
	@JsonName("first_name")
	@JsonExpose
	private String firstName;
	@JsonName("last_name")
	@JsonExpose
	private String lastName;
	@JsonName("address2")
	@JsonExpose
	private String address2;
	@JsonName("city")
	@JsonExpose
	private String city;
	@JsonName("state")
	@JsonExpose
	private String state;
	/**
	 * Typed as Object, so callers must check its runtime type before treating it as text or a
	 * number.
	 */
	@JsonName("zip")
	@JsonExpose
	private java.lang.Object zip;
	@JsonName("country")
	@JsonExpose
	private String country;
	@JsonName("defaultUsages")
	@JsonExpose
	private List<String> defaultUsages = null;
	@JsonName("subscription")
	@JsonExpose
	private Boolean subscription;
	/**
	 * Unlike the fields around it, this carries no JSON annotations; it is filled only through
	 * setReferenceId.
	 */
	private String referenceId;
	@JsonName("phone_number")
	@JsonExpose
	private String phoneNumber;
	@JsonName("full_name")
	@JsonExpose
	private String fullName;
	/**
	 * Also has no JSON annotations; it is set only through setNote.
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
		// Logging this object writes every exposed field as JSON, including token, email and name
		// fields.
		return new JsonSerializer().toJson(this);
	}

	public String getNote() {
		return note;
	}

	public void setNote(String write) {
		this.note = write;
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
