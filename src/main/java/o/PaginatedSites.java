/*
 * Immutable pair of a list of SiteEntity and a Pagination, with value-based equality, hashing and
 * text over both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaginatedSites {
    private final Pagination pagination;
    private final List<SiteEntity> sites;

    public PaginatedSites(List<SiteEntity> sites, Pagination pagination) {
        // Either argument being null makes the constructor throw, so both fields are always
        // non-null afterwards.
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.sites = sites;
        this.pagination = pagination;
    }

    public final List<SiteEntity> getSites() {
        return this.sites;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Identical references are equal at once; otherwise both fields must match through
        // null-safe comparison.
        if (this != obj) {
            if (obj instanceof PaginatedSites) {
                PaginatedSites paginatedSites = (PaginatedSites) obj;
                if (Intrinsics.areEqual(this.sites, paginatedSites.sites) && Intrinsics.areEqual(this.pagination, paginatedSites.pagination)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SiteEntity> sites = this.sites;
        int paginationHash = 0;
        // Sites hash times 31 plus the pagination hash, e.g. 2 and 5 give 67; the null branches
        // yield 0, although the constructor already keeps both fields non-null.
        int hashCode = (sites != null ? sites.hashCode() : 0) * 31;
        Pagination pagination = this.pagination;
        if (pagination != null) {
            paginationHash = pagination.hashCode();
        }
        return hashCode + paginationHash;
    }

    @Override
    public String toString() {
        // Produces text such as PaginatedSites(sites=[...], pagination=...) from each field's own
        // toString.
        StringBuilder stringBuilder = new StringBuilder("PaginatedSites(sites=");
        stringBuilder.append(this.sites);
        stringBuilder.append(", pagination=");
        stringBuilder.append(this.pagination);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
