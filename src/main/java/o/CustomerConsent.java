package o;

/**
 * The customer's consent flags sent when the customer is created (CustomerData's terms_of_service and
 * age_verification).
 */
public final class CustomerConsent {
    private final boolean termsOfService;
    private final boolean ageVerification;

    public CustomerConsent(boolean termsOfService, boolean ageVerification) {
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    public final boolean getTermsOfService() {
        return this.termsOfService;
    }

    public final boolean getAgeVerification() {
        return this.ageVerification;
    }
}
