package o;

/** Told when the user leaves a site's screen with Back (SiteConfig keeps one per site). */
public interface BackButtonPressedCallBack {
}
