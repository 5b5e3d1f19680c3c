/*
 * Builds a WalletResponse from "walletInfo" entries mapped by WalletJsonMapper and "transactions"
 * entries parsed by TransactionJsonParser, each in array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalletParser {
	public static WalletResponse parse( JSONObject json ) {
		WalletResponse response = new WalletResponse();
		// getJSONArray throws when a key is missing or not an array, and the catch swallows it: if
		// "walletInfo" holds two wallets but "transactions" is absent, the two wallets are set and
		// the transactions stay unset. A null argument likewise returns an empty response.
		try {
			JSONArray walletInfos = json.getJSONArray( "walletInfo" );
			List<Wallet> wallets = new ArrayList<Wallet>( );
			for ( int i = 0; i < walletInfos.length( ); i++ ) {
				wallets.add( WalletJsonMapper.fromJson( walletInfos.getJSONObject( i ) ) );
			}
			response.setWallets(wallets);
			JSONArray transactions = json.getJSONArray( "transactions" );
			transactions = json.getJSONArray( "transactions" );
			List<WalletTransaction> walletTransactions = new ArrayList<WalletTransaction>();
			for ( int i = 0; i < transactions.length( ); i++ ) {
				walletTransactions.add( TransactionJsonParser.parse( transactions.getJSONObject( i ) ) );
			}
			response.setTransactions(walletTransactions);
		} catch (Exception e) {
		}
		return response;
	}
}
