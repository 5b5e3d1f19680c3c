package o;

/**
 * Filled from the JSON key payment_method; toString serialises this object.
 */
public class PaymentContainer {
   @SerializedName(
      value = "payment_method"
   )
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
