package app;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One request of the loyalty view models to the app's backend: the first entry of R.array.servers
 * plus the request's path, GET without a body and POST with a JSON body. Returns the answer's text,
 * or null when the server cannot be reached.
 */
public final class BackendCall {
    private BackendCall() {
    }

    public static String send(Context context, String path, String jsonBody) {
        try {
            URL url = new URL(context.getResources().getStringArray(R.array.servers)[0] + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            if (jsonBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(jsonBody.getBytes("UTF-8"));
                out.close();
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            connection.disconnect();
            return text.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
