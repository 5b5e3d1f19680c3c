/*
 * Gson model of a card with barcode format, number and token; it is built through the constructor,
 * and only the token can be read back.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CardInfo2
{

	@SerializedName("BarCodeFormat")
	@Expose
	private int barCodeFormat;

	@SerializedName("CardNumber")
	@Expose
	private String cardNumber;

	@SerializedName("Token")
	@Expose
	private String token;

	public CardInfo2(int barCodeFormat, String cardNumber, String token)
	{
		this.barCodeFormat = barCodeFormat;
		this.cardNumber = cardNumber;
		this.token = token;
	}

	public String getToken()
	{
		return token;
	}


}
