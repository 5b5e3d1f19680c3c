/*
 * WebView client that keeps navigation inside the same WebView: it loads each requested URL itself
 * and returns true.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SameViewUrlClient extends WebViewClient {
  @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    webView.loadUrl(url);
    return true;
  }
}
