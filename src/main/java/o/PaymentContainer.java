/*
 * Gson model holding one payment method under the JSON key "payment_method"; toString returns its
 * serialized form.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaymentContainer {
   @SerializedName("payment_method")
   @Expose
   private PaymentMethod paymentMethod;

   public PaymentMethod getPaymentMethod() {
      return this.paymentMethod;
   }

   @Override
   public String toString() {
      return (new JsonSerializer()).serialize(this);
   }
}
