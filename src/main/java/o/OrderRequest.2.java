package o;

import java.util.ArrayList;
import java.util.List;

public class OrderRequest {

  @JsonName(value = "groupNumber")
  @JsonField
  private Integer groupNumber;

  @JsonName(value = "recipient")
  @JsonField
  private Recipient recipient;

  /**
   * Plain string; no date format is checked here.
   */
  @JsonName(value = "deliveryDate")
  @JsonField
  private String deliveryDate;

  @JsonName(value = "personalizedFrom")
  @JsonField
  private String personalizedFrom;

  @JsonName(value = "personalizedTo")
  @JsonField
  private String personalizedTo;

  @JsonName(value = "personalizedMessage")
  @JsonField
  private String personalizedMessage;

  /**
   * Starts as an empty list, not null, until a list is set.
   */
  @JsonName(value = "orderItems")
  @JsonField
  private List<OrderItem> orderItems = new ArrayList<>();

  public void setGroupNumber(Integer groupNumber) {
    this.groupNumber = groupNumber;
  }

  public void setRecipient(Recipient recipient) {
    this.recipient = recipient;
  }

  public void setDeliveryDate(String deliveryDate) {
    this.deliveryDate = deliveryDate;
  }

  public void setPersonalizedFrom(String personalizedFrom) {
    this.personalizedFrom = personalizedFrom;
  }

  public void setPersonalizedTo(String personalizedTo) {
    this.personalizedTo = personalizedTo;
  }

  public void setPersonalizedMessage(String personalizedMessage) {
    this.personalizedMessage = personalizedMessage;
  }

  /**
   * Replaces the list outright rather than merging; passing null leaves no list.
   */
  public void setOrderItems(List<OrderItem> orderItems) {
    this.orderItems = orderItems;
  }

  @Override public String toString() {
    ModelPrinter modelPrinter = new ModelPrinter();
    return modelPrinter.format(this);
  }
}
