/*
 * Adapter implementing setFollowRedirects that forwards each call to
 * appendQuotedString.access$2700 with the stored delegate and the source cast to
 * appendQuotedString.IconCompatParcelizer.
 */
package o;

final class charset implements setFollowRedirects {
  private final appendQuotedString delegate;

  private charset(appendQuotedString delegate) {
    this.delegate = delegate;
  }

  public static setFollowRedirects create(appendQuotedString delegate) {
    return new charset(delegate);
  }

  @Override public java.lang.Object RemoteActionCompatParcelizer(java.lang.Object source) {
    return appendQuotedString.access$2700(delegate, (appendQuotedString.IconCompatParcelizer) source);
  }
}
