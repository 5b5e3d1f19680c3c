package o;

public class PaymentDetails {

  @JsonName(value = "paymentMethodType")
  @JsonField
  private String paymentMethodType;

  @JsonName(value = "token")
  @JsonField
  private String token;

  @JsonName(value = "nickname")
  @JsonField
  private String nickname;

  @JsonName(value = "saveCard")
  @JsonField
  private Boolean saveCard;

  @JsonName(value = "tokenType")
  @JsonField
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
   * Builds a fresh ModelPrinter on every call.
   */
  @Override public String toString() {
    ModelPrinter modelPrinter = new ModelPrinter();
    return modelPrinter.format(this);
  }
}
