/*
 * Builds a CardForm by passing the "fields" object to ContactJsonMapper and the
 * "primaryCardNumber" object to CardInfoJson; each mapper gets null when its key is absent.
 */
package o;

import org.json.JSONObject;

public class CardFormParser {

  public static CardForm parse(JSONObject object) {
    if (object == null)
      return null;


    CardForm form = new CardForm();
    JSONObject jsonFields = object.optJSONObject("fields");
    form.setFields(ContactJsonMapper.fromJson(jsonFields));

    JSONObject jsonCardNumber = object.optJSONObject("primaryCardNumber");
    form.setPrimaryCardNumber(CardInfoJson.fromJson(jsonCardNumber));

    return form;

  }

}
