package o;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class SignInApiClient
  extends GoogleApi<Api.ApiOptions>
{
  public SignInApiClient(Activity activity)
  {
    // Every instance passes null and a fresh ApiExceptionMapper; only the activity varies.
    super(activity, Apis.SIGN_IN_API, null, new ApiExceptionMapper());
  }
}
