/*
 * Gson request model for a payment method: method type, token, nickname, save flag and token type,
 * each set by a setter.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaymentDetails {

  @SerializedName("paymentMethodType")
  @Expose
  private String paymentMethodType;

  @SerializedName("token")
  @Expose
  private String token;

  @SerializedName("nickname")
  @Expose
  private String nickname;

  /**
   * A Boolean rather than a boolean, so an unset flag stays null and Gson's default settings leave
   * it out instead of writing false.
   */
  @SerializedName("saveCard")
  @Expose
  private Boolean saveCard;

  @SerializedName("tokenType")
  @Expose
  private String tokenType;

  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setSaveCard(Boolean saveCard) {
    this.saveCard = saveCard;
  }

  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }

  /**
   * Formats through a new ModelPrinter on each call.
   */
  @Override public String toString() {
    ModelPrinter modelPrinter = new ModelPrinter();
    return modelPrinter.format(this);
  }
}
