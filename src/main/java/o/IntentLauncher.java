package o;

import android.app.Activity;
import android.app.Fragment;

import androidx.core.util.Preconditions;
import android.content.Intent;

/**
 * Wraps either a framework fragment or a support host so that intents can be launched from
 * either one.
 */
public class IntentLauncher {
  /**
   * Only one of fragment and host is set, depending on the constructor used; the other stays null.
   */
  private Fragment fragment;
  private androidx.fragment.app.Fragment host;

  /**
   * Wraps the given support host.
   */
  public IntentLauncher(androidx.fragment.app.Fragment host) {
    Preconditions.checkNotNull(host, "fragment");
    this.host = host;
  }

  /**
   * Wraps the given framework fragment.
   */
  public IntentLauncher(Fragment fragment) {
    Preconditions.checkNotNull(fragment, "fragment");
    this.fragment = fragment;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public androidx.fragment.app.Fragment getSupportHost() {
    return host;
  }

  /**
   * Starts the intent from the support host if there is one, else from the fragment.
   */
  public void startActivityForResult(Intent intent, int requestCode) {
    // The host takes precedence when it is set; otherwise the fragment is used.
    if (host != null) {
      host.startActivityForResult(intent, requestCode);
    } else {
      fragment.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Uses the same precedence as startActivityForResult.
   */
  public final Activity getActivity() {
    if (host != null) {
      return host.getActivity();
    } else {
      return fragment.getActivity();
    }
  }
}
