/*
 * Maps a card JSON object onto a Card, reading scalar fields through JsonFields2 and turning each
 * expirations element into an Expiration with AmountParser; a null object yields null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardJson {
  public static Card fromJson(JSONObject json) throws JSONException {
    if (json == null) {
      return null;
    }
    Card card = new Card();
    // optLong gives 0 when walletCode is absent or not numeric, so a value is always set here.
    card.setWalletCode(Long.valueOf(json.optLong("walletCode")));
    card.setName(JsonFields2.getString(json, "name"));
    card.setBalance(JsonFields2.getDouble(json, "balance"));
    card.setLongName(JsonFields2.getString(json, "longName"));
    card.setImageCode(JsonFields2.getString(json, "imageCode"));
    card.setShortName(JsonFields2.getString(json, "shortName"));
    // When expirations is missing or not an array, setExpirations is never called; getJSONObject
    // throws JSONException for any element that is not an object.
    JSONArray expirationsJson = json.optJSONArray("expirations");
    if (expirationsJson != null) {
      List<Expiration> expirations = new ArrayList<>();
      card.setExpirations(expirations);
      for (int i = 0; i < expirationsJson.length(); i++) {
        expirations.add(AmountParser.parse(expirationsJson.getJSONObject(i)));
      }
    }
    return card;
  }
}
