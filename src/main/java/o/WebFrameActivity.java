package o;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The member pages of the backend in a web frame (action "<package>.ZiplineiFrameActivity"): the
 * "iFrame" extra names the page (fromReset: PIN reset, fromRewards: rewards registration,
 * fromBarCode: card enrolment). The page's address is the iframe_url setting with the page name.
 * A page ends the screen through its "iFrame" script bridge: finish(status, message) returns
 * "isSuccess" (status "success"), "status" and "message" to the caller.
 */
public class WebFrameActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_frame);
        webView = (WebView) findViewById(R.id.web_frame);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new PageBridge(), "iFrame");
        String page = getIntent().getStringExtra("iFrame");
        webView.loadUrl(getString(R.string.iframe_url) + "?page=" + page);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** What the page calls when it is done. */
    class PageBridge {
        @JavascriptInterface
        public void finish(String status, String message) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("isSuccess", "success".equalsIgnoreCase(status))
                    .putExtra("status", status)
                    .putExtra("message", message));
            WebFrameActivity.this.finish();
        }
    }
}
