/*
 * Pairs a list of Site values with a Pages value, both possibly null and with no setters, so they
 * are only filled reflectively. equals compares both null-safely, and hashCode combines them as 31
 * * sites hash + pages hash. toString prints the list under the label data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetSitesResponse {
    private List<Site> sites;
    private Pages pages;

    public final List<Site> getSites() {
        return this.sites;
    }

    public final Pages getPages() {
        return this.pages;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof GetSitesResponse) {
                GetSitesResponse getSitesResponse = (GetSitesResponse) obj;
                if (Intrinsics.areEqual(this.sites, getSitesResponse.sites) && Intrinsics.areEqual(this.pages, getSitesResponse.pages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int pagesHash = 0;
        List<Site> sites = this.sites;
        int hashCode = (sites != null ? sites.hashCode() : 0) * 31;
        Pages pages = this.pages;
        if (pages != null) {
            pagesHash = pages.hashCode();
        }
        // With both fields null the result is 0; with sites null and pages hashing to 5, it is 0 *
        // 31 + 5 = 5.
        return hashCode + pagesHash;
    }

    public String toString() {
        return "GetSitesResponse(data=" + this.sites + ", pages=" + this.pages + ")";
    }
}
