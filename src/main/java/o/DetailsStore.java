package o;

/**
 * Keeps the catering details that OrderDetailsActivity submitted last, for the screens that show
 * the order afterwards.
 */
public class DetailsStore {
    private static CateringDetails saved;

    public void save(CateringDetails details) {
        saved = details;
    }

    public CateringDetails get() {
        return saved;
    }
}
