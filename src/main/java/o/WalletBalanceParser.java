/*
 * Reads a wallet code and the accrued and redeemed strings into a WalletBalance, swallowing any
 * exception so a failed lookup returns the balance with only the earlier fields set.
 */
package o;

import org.json.JSONObject;

public class WalletBalanceParser {
	
	public static WalletBalance parse( JSONObject json ) {
		WalletBalance balance = new WalletBalance( );
		try {
			balance.setWalletCode(JsonHelper.getLong(json,"walletCode"));
			balance.setAccrued(JsonHelper.getString(json,"accrued"));
			balance.setRedeemed(JsonHelper.getString(json,"redeemed"));
		} catch (Exception ignored) {
		}
		return balance;

	}

}
