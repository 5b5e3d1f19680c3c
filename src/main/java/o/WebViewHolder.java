/*
 * Holds a mutable WebView and URL string pair with plain getters and setters and no checks.
 */
package o;

import android.webkit.WebView;

public class WebViewHolder {

    WebView webView;
    String url;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
