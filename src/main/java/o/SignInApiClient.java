package o;

import android.app.Activity;

public class SignInApiClient
  extends ApiClient<java.lang.Object>
{
  public SignInApiClient(Activity activity)
  {
    // Every instance passes null and a fresh ApiOptions; only the activity varies.
    super(activity, Apis.SIGN_IN_API, null, new ApiOptions());
  }
}
