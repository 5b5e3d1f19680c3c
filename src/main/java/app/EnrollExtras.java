package app;

/** The extra that carries the enrolment answer (EnrollResponse) to the subscription detail screen. */
public final class EnrollExtras {
    public static final String RESPONSE = "enroll_response";
}
