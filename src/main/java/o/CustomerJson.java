/*
 * Converts a Customer to and from org.json objects. fromJson reads the customer number and
 * favorite store as strings, and passes each element of the optional "perks" and
 * "externalAccounts" arrays to PerkMapper or AccountMapper. toJson writes the same fields the
 * other way, tags the object with "style":"typed", and wraps a non-empty favorite store in a
 * one-item array of code objects.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJson {

  public static Customer fromJson(JSONObject customerObject)
      throws JSONException {

    // A null input yields a null Customer rather than an exception.
    if (customerObject == null) return null;

    Customer customer = new Customer();

    customer.setCustomerNumber(JsonHelper.optString(customerObject, "customerNumber"));

    JSONArray perks = customerObject.optJSONArray("perks");
    if (perks != null) {
      // A list is set only when the array is present, so a missing key leaves the customer's list
      // unset while an empty array gives an empty list.
      List<Perk> perksList = new ArrayList();
      customer.setPerks(perksList);
      // getJSONObject throws JSONException when an element is not an object, and that exception
      // propagates out of fromJson.
      for (int perkIndex = 0; perkIndex < perks.length(); perkIndex++) {
        perksList.add(PerkMapper.fromJson(perks.getJSONObject(perkIndex)));
      }
    }

    JSONArray accounts = customerObject.optJSONArray("externalAccounts");
    if (accounts != null) {
      List<ExternalAccount> accountsList = new ArrayList();
      customer.setExternalAccounts(accountsList);
      for (int accountsIndex = 0; accountsIndex < accounts.length(); accountsIndex++) {
        accountsList.add(AccountMapper.fromJson(accounts.getJSONObject(accountsIndex)));
      }
    }

    customer.setFavoriteStore(JsonHelper.optString(customerObject, "favoriteStore"));

    return customer;
  }

  public static JSONObject toJson(Customer customer) throws JSONException {
    JSONObject customerObject = new JSONObject();

    customerObject.put("style", "typed");

    JsonHelper.putString(customerObject, "customerNumber", customer.getCustomerNumber());

    if(customer.getPerks() != null) {
      JSONArray perks = new JSONArray();

      for(Perk perk: customer.getPerks()) {
        perks.put(PerkMapper.toJson(perk));
      }

      // putOpt stores any non-null array, so an empty perks list is still written as [].
      customerObject.putOpt("perks", perks);
    }

    if(customer.getExternalAccounts() != null) {
      JSONArray accounts = new JSONArray();

      for(ExternalAccount account: customer.getExternalAccounts()) {
        accounts.put(AccountMapper.toJson(account));
      }

      customerObject.putOpt("externalAccounts", accounts);
    }

    // A null or empty favorite store is left out; otherwise "42", for example, is written as
    // "favoriteStore":[{"code":"42"}].
    if(customer.getFavoriteStore() != null && !customer.getFavoriteStore().equals("")) {
      JSONArray favoriteStore = new JSONArray();

      JSONObject item = new JSONObject();

      item.put("code", customer.getFavoriteStore());

      favoriteStore.put(item);

      customerObject.putOpt("favoriteStore", favoriteStore);
    }

    return customerObject;
  }
}
