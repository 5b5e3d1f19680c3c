/* Stand-in for the bot-defence SDK com.evreren.msdk (not served). */
package com.evreren.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> newHeaders);
}
