package o;

import com.android.volley.Response;

/**
 * Listener de respuesta que reenvia el resultado al callback
 */
public class ResponseListener<T> implements Response.Listener<T> {

    private ResultCallback callback;
    private String key;

    /**
     * Constructor de la clase ResponseListener
     *
     * @param callback Callback que recibe la respuesta
     * @param key      Llave que se devuelve junto con la respuesta
     */
    public ResponseListener(ResultCallback callback, String key) {
        super();
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onResponse(T data) {
        // A null callback silently drops the response; the key is returned unchanged so callers
        // can match requests.
        if (callback != null) {
            callback.onResult(data, key);
        }
    }

}
