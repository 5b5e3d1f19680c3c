/*
 * Gson request model for one order group: recipient, delivery date, personalization text and order
 * items, all filled by setters and written out by Gson.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class OrderRequest {

  @SerializedName("groupNumber")
  @Expose
  private Integer groupNumber;

  @SerializedName("recipient")
  @Expose
  private Recipient recipient;

  @SerializedName("deliveryDate")
  @Expose
  private String deliveryDate;

  @SerializedName("personalizedFrom")
  @Expose
  private String personalizedFrom;

  @SerializedName("personalizedTo")
  @Expose
  private String personalizedTo;

  @SerializedName("personalizedMessage")
  @Expose
  private String personalizedMessage;

  /**
   * Starts empty, so a request built without setOrderItems writes [] rather than leaving the key
   * out.
   */
  @SerializedName("orderItems")
  @Expose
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
   * Replaces the list rather than copying it; passing null makes Gson leave the key out under its
   * default settings.
   */
  public void setOrderItems(List<OrderItem> orderItems) {
    this.orderItems = orderItems;
  }

  /**
   * Delegates formatting to a new ModelPrinter on each call.
   */
  @Override public String toString() {
    ModelPrinter modelPrinter = new ModelPrinter();
    return modelPrinter.format(this);
  }
}
