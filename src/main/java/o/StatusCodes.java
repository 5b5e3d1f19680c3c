/*
 * Turns raw integer codes into Status objects and clamps codes to a small accepted set.
 */
package o;

@Deprecated
public final class StatusCodes
{
  public static com.google.android.gms.common.api.Status toStatus(int statusCode)
  {
    int code = statusCode;
    // Status code 1 becomes 13 (ERROR); all other codes pass through unchanged.
    if (statusCode == 1) {
      code = com.google.android.gms.common.api.CommonStatusCodes.ERROR;
    }
    return new com.google.android.gms.common.api.Status(code);
  }
  
  public static int sanitizeStatusCode(int statusCode)
  {
    // Only 0, 1 and 1000 to 1002 pass through. For example, 5 or -1 becomes 1, while 1001 stays
    // 1001.
    if (((statusCode < 0) || (statusCode > 1)) && ((1000 > statusCode) || (statusCode > 1002))) {
      return 1;
    }
    return statusCode;
  }
}
