/* Stand-in for the bot-defence SDK com.evreren.msdk (not served): a classified response. */
package com.evreren.msdk;

public interface PXResponse {
    EnforcementType enforcement();

    enum EnforcementType {
        NOT_PX_BLOCK, BLOCK, CAPTCHA
    }
}
