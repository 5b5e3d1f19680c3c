package o;

import java.util.List;

/**
 * A card: as a tender of a check (CardParser: holder, type, expiry, IIN, token) and as a card of
 * the member's wallet (CardJson: wallet code, names, balance, expirations).
 */
public class Card implements java.io.Serializable {
    private String cardholder;
    private String cardType;
    private String expiration;
    private String iin;
    private PaymentToken paymentToken;
    private Long walletCode;
    private String name;
    private Double balance;
    private String longName;
    private String imageCode;
    private String shortName;
    private List<Expiration> expirations;

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setPaymentToken(PaymentToken paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setExpirations(List<Expiration> expirations) {
        this.expirations = expirations;
    }
}
