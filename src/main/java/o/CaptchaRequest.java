/*
 * Request type that hands url, api key and callback unchanged to BaseRequest.
 */
package o;

class CaptchaRequest extends BaseRequest
{
    CaptchaRequest(final String url, final String apiKey, final ResultCallback callback) {
        super(url, apiKey, callback);
    }
}
