package o;

/** The tenant extensions of a funding answer (FundingSuccessResponse's "tenantExtensions"); the app reads none of its fields. */
public class TenantExtensions {
}
