package app;

/** The merchant of an e-gift card (OrderFormActivity): its name, picture and delivery instructions. */
public class Merchant implements java.io.Serializable {
    private String name;
    private String imageUrl;
    private String instructions;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInstructions() {
        return instructions;
    }
}
