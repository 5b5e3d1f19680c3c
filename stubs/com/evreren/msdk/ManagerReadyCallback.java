/* Stand-in for the bot-defence SDK com.evreren.msdk (not served). */
package com.evreren.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> newHeaders);
}
