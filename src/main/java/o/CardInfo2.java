package o;

public class CardInfo2
{

	@dispatchGenericPointerEvent(write = "BarCodeFormat")
	@dispatchKeyEventPreIme
	private int barCodeFormat;

	@dispatchGenericPointerEvent(write = "CardNumber")
	@dispatchKeyEventPreIme
	private String cardNumber;

	@dispatchGenericPointerEvent(write = "Token")
	@dispatchKeyEventPreIme
	private String token;

	/**
	 * Values are fixed at construction; only the token has a getter, so the other two are not read
	 * back here.
	 */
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
