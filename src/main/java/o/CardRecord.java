/*
 * Serializable card record holding an id, card number, location, security code and expiration
 * date; its toString masks the card number and hides the security code, so the record can be
 * printed or logged without showing either in full.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class CardRecord implements Serializable {
	private static final long serialVersionUID = -5273008303255369373L;

	public int id;
	public String cardNumber;
	public String location;
	public String securityCode;
	public Date expiration;

	public CardRecord(int id, String cardNumber, String location, String securityCode,Date expiration){
		super();
		this.id=id;
		this.cardNumber = cardNumber;
		this.location=location;
		this.securityCode=securityCode;
		this.expiration=expiration;
	}

	@Override
	public String toString() {
		// The security code is printed as "***" when set and as "null" when absent, so the text
		// only shows whether one exists.
		return "_id=" + id +
				", c#=" + maskCardNumber(cardNumber) +
				", loc=" + location +
				", sc#=" + (securityCode == null ? null : "***") +
				", exp=" + expiration;
	}

	/**
	 * Returns null for null; values of four or fewer characters become just "****", otherwise
	 * "****" plus the last four, so "ABCDEFGH" gives "****EFGH".
	 */
	private static String maskCardNumber(String value) {
		if (value == null) {
			return null;
		}
		int n = value.length();
		return n <= 4 ? "****" : "****" + value.substring(n - 4);
	}
	public String getCardNumber() {
		return cardNumber;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public Date getExpiration() {
		return expiration;
	}
	
		
}
