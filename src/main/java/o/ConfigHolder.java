/*
 * Collects three optional settings through setters and renders them as a JSON object with Gson,
 * under the keys named by their serialized names.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds three nullable settings with no getters. toString gives their JSON.
 */
public class ConfigHolder {

  @SerializedName("key") @Expose
  private String stringValue;

  @SerializedName("another_key") @Expose
  private Integer integerValue;

  @SerializedName("final_key") @Expose
  private Boolean booleanValue;

  public void setStringValue(String stringValue) {
    this.stringValue = stringValue;
  }

  public void setIntegerValue(Integer integerValue) {
    this.integerValue = integerValue;
  }

  public void setBooleanValue(Boolean booleanValue) {
    this.booleanValue = booleanValue;
  }

  @Override public String toString() {
    // A new default Gson is built on each call; it writes each field under its serialized name and
    // skips fields left null, so a holder with nothing set prints {}.
    return new Gson().toJson(this);
  }
}
