/*
 * Declares integer id constants for two dimension resources, grouped under a nested dimen class.
 */
package o;

public final class DimenIds {
   public static final class dimen {
      public static final int ad_default_banner = 2131165313;
      public static final int ad_pages_top_margin = 2131165314;
   }
}
