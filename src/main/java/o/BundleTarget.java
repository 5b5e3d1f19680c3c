package o;

/** What a BundleHolder's bundle is for; no caller reads a member of it. */
public class BundleTarget {
}
