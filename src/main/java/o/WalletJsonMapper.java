package o;

import org.json.JSONObject;

/**
 * Mapper class that is used to map Json JavaScript Object to data-object fields
 */
public class WalletJsonMapper {
	
	/**
	 * Creates an object of type {@link WalletInfo} from JsonObject
	 * @param json JSONObject
	 * @return {@link WalletInfo}
	 */
	public static WalletInfo fromJson(JSONObject json) {
		// Never returns null; if a read throws, fields set before it are kept, so a failure on
		// walletCode leaves name and scale unset.
		WalletInfo walletInfo = new WalletInfo();
		
		try {
			walletInfo.setWalletCode(JsonHelper.getWalletCode(json, "walletCode"));
			walletInfo.setName(JsonHelper.getString(json, "name"));
			walletInfo.setScale(JsonHelper.getString(json, "scale"));
		} catch (Exception e) {
			// exceptions are ignored; partially filled object is returned
		}
		
		return walletInfo;
	}
}
