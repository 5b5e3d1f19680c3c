package o;

/**
 * The sites kept in the curbside SDK's database (SiteRepositoryImpl).
 */
public interface LocalSitesRepository {
}
