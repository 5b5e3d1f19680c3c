package o;

/**
 * Holds three nullable settings with no getters. toString output comes from ConfigFormatter.
 */
public class ConfigHolder {

  @ConfigKey(name = "key") @ConfigField
  private String stringValue;

  @ConfigKey(name = "another_key") @ConfigField
  private Integer integerValue;

  @ConfigKey(name = "final_key") @ConfigField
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
    return new ConfigFormatter().format(this);
  }
}
