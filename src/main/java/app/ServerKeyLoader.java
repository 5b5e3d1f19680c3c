package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Runs requests of a {@link KeyService} loaded at runtime on background tasks and hands
 * the result to a {@link Callback}. Some requests first pick the server from the resources,
 * based on the stored server key.
 */
public class ServerKeyLoader {

    public static Context context;
    /**
     * Written by whichever task finishes doInBackground last. Each onPostExecute reads this field,
     * not its own argument.
     */
    private String result;

    private static ServerKeyLoader instance;

    /**
     * Only the first call creates the instance and stores its context; later calls return that
     * instance and ignore the context they pass. The stored context is shared by every task below.
     */
    public static ServerKeyLoader getInstance(Context context) {

        if (instance == null) {

            instance = new ServerKeyLoader();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Each fetch starts a new one-shot AsyncTask. The listener is called on the main thread once
     * the background request returns.
     */
    public void fetch(String clientId, String serverId, Callback listener) {

        new PairTask(clientId, serverId, listener).execute();
    }

    public void fetch(String input, Callback listener) {

        new StringTask(input, listener).execute();
    }

    public void fetch(ScaleRequest input, Callback listener) {

        new ScaleTask(input, listener).execute();
    }

    public void fetch(ThumbRequest input, Callback listener) {

        new ThumbTask(input, listener).execute();
    }

    public void fetch(ModeRequest input, Callback listener) {

        new ModeTask(input, listener).execute();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, leaves as it is. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }


    /**
     * Picks the server on the main thread, then sends the scale request on a background thread.
     */
    class ScaleTask extends AsyncTask<Void,Void,Object> {

        String key = null;
        Callback listener;
        ScaleRequest input;
        private String selected;

        public ScaleTask(ScaleRequest input, Callback listener) {

            this.input = input;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ServerKeyLoader.context);
            // A default beginning with "!#*" holds the rest of the value in the form read by
            // decode. A stored "server_key" preference overrides the default.
            String defaultKey = context.getString(R.string.default_server_key);
            if (defaultKey.startsWith("!#*")) {
                defaultKey = decode(defaultKey.substring(3)).intern();
            }
            String serverKey = prefs.getString("server_key", defaultKey);
            // Entries 0 to 2 of server_keys map to the same index of servers, so both arrays must
            // line up and hold at least three items. If nothing matches, selected stays null and
            // is passed on as null.
            if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[0])) {
                selected = context.getResources().getStringArray (R.array.servers)[0];
            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[1])) {
                selected = context.getResources().getStringArray (R.array.servers)[1];
            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[2])) {
                selected = context.getResources().getStringArray (R.array.servers)[2];
            }
        }


        @Override
        protected Object doInBackground(Void... params) {

            String secret_key = null;


            try {

                // The service instance is kept in a static field of a class resolved at runtime
                secret_key = ((KeyService) ((Class<?>) ClassDecoder.loadClass(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .requestScale(ServerKeyLoader.context, input, selected);
                // The value goes both to this task and to the shared outer result that
                // onPostExecute reads.
                key = secret_key;
                result = key;
                return key;
            }
            catch (Throwable throwable) {

                // Reflection or service failures propagate out of doInBackground, so onPostExecute
                // and the listener are not called.
                throw rethrow(throwable);
            }
        }


        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            // The shared outer field is read rather than the result parameter.
            listener.onResult(ServerKeyLoader.this.result);
        }


        /**
         * Base64 decode, reverse the byte order, then XOR each byte with -19 (0xED). For example,
         * bytes 01 02 give ED^02, ED^01 = EF EC. Input that is not valid Base64 makes
         * Base64.decode throw IllegalArgumentException.
         */
        private String decode(String encodedString) {

            // Decode the base64 string to a byte array
            byte[] encoded = android.util.Base64.decode(encodedString, Base64.DEFAULT);

            // XOR the bytes in reverse order with the key
            byte key = -19; // The encryption key
            byte[] decrypted = new byte[encoded.length];
            for (int i = 0; i < encoded.length; i++) {
                decrypted[i] = (byte)(key ^ encoded[encoded.length - i - 1]);
            }

            // Convert the decrypted byte array to a string
            String decodedString = new String(decrypted, StandardCharsets.UTF_8);

            // Return the decoded string
            return decodedString;
        }
    }


    /**
     * Uses the same server selection as ScaleTask, then sends a thumb request.
     */
    class ThumbTask extends AsyncTask<Void,Void,Object> {

        String key = null;
        Callback listener;
        ThumbRequest input;
        private String selected;

        public ThumbTask(ThumbRequest input, Callback listener) {

            this.input = input;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ServerKeyLoader.context);
            String defaultKey = context.getString(R.string.default_server_key);
            if (defaultKey.startsWith("!#*")) {
                defaultKey = decode(defaultKey.substring(3)).intern();
            }
            String serverKey = prefs.getString("server_key", defaultKey);
            if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[0])) {
                selected = context.getResources().getStringArray (R.array.servers)[0];
            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[1])) {
                selected = context.getResources().getStringArray (R.array.servers)[1];
            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[2])) {
                selected = context.getResources().getStringArray (R.array.servers)[2];
            }
        }


        @Override
        protected Object doInBackground(Void... params) {

            String secret_key = null;


            try {

                // The service instance is kept in a static field of a class resolved at runtime
                secret_key = ((KeyService) ((Class<?>) ClassDecoder.loadClass(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .requestThumb(ServerKeyLoader.context, input, selected);
                key = secret_key;
                result = key;
                return key;
            }
            catch (Throwable throwable) {

                throw rethrow(throwable);
            }
        }


        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            listener.onResult(ServerKeyLoader.this.result);
        }


        private String decode(String encodedString) {

            // Decode the base64 string to a byte array
            byte[] encoded = android.util.Base64.decode(encodedString, Base64.DEFAULT);

            // XOR the bytes in reverse order with the key
            byte key = -19; // The encryption key
            byte[] decrypted = new byte[encoded.length];
            for (int i = 0; i < encoded.length; i++) {
                decrypted[i] = (byte)(key ^ encoded[encoded.length - i - 1]);
            }

            // Convert the decrypted byte array to a string
            String decodedString = new String(decrypted, StandardCharsets.UTF_8);

            // Return the decoded string
            return decodedString;
        }
    }


    /**
     * Does no server selection; requestMode gets only the context and the request.
     */
    class ModeTask extends AsyncTask<Void,Void,Object> {

        String key = null;
        Callback listener;
        ModeRequest input;

        public ModeTask(ModeRequest input, Callback listener) {

            this.input = input;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {

            String secret_key = null;

            try {

                // The service instance is kept in a static field of a class resolved at runtime
                secret_key = ((KeyService) ((Class<?>) ClassDecoder.loadClass(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .requestMode(ServerKeyLoader.context, input);
                key = secret_key;
                result = key;
                return key;
            }
            catch (Throwable throwable) {

                throw rethrow(throwable);
            }
        }


        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            listener.onResult(ServerKeyLoader.this.result);
        }
    }


    /**
     * Passes the client id and then the server id to requestPair, in the order given to fetch.
     */
    class PairTask extends AsyncTask<Void,Void,Object> {

        String key = null;
        Callback listener;
        String first;
        String second;

        public PairTask (String first, String second, Callback listener) {

            this.first = first;
            this.second = second;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {

            String secret_key = null;

            try {
                // The service instance is kept in a static field of a class resolved at runtime
                secret_key = ((KeyService) ((Class<?>) ClassDecoder.loadClass(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .requestPair(ServerKeyLoader.context, first, second);
                key = secret_key;
                result = key;
                return key;
            }
            catch (Throwable throwable) {

                throw rethrow(throwable);
            }
        }


        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            listener.onResult(ServerKeyLoader.this.result);
        }
    }

    /**
     * Uses the same server selection as ScaleTask, then sends the string together with the chosen
     * server.
     */
    class StringTask extends AsyncTask<Void,Void,Object> {

        String key = null;
        Callback listener;
        String input;
        private String selected;

        public StringTask (String input, Callback listener) {

            this.listener = listener;
            this.input = input;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ServerKeyLoader.context);
            String defaultKey = context.getString(R.string.default_server_key);
            if (defaultKey.startsWith("!#*")) {

                defaultKey = decode(defaultKey.substring(3)).intern();

            }
            String serverKey = prefs.getString("server_key", defaultKey);
            if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[0])) {

                selected = context.getResources().getStringArray (R.array.servers)[0];
            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[1])) {

                selected = context.getResources().getStringArray(R.array.servers)[1];

            }
            else if (serverKey.equals(ServerKeyLoader.context.getResources().getStringArray(R.array.server_keys)[2])) {

                selected = context.getResources().getStringArray (R.array.servers)[2];

            }
        }

        @Override
        protected Object doInBackground(Void... params) {

            String secret_key = null;

            try {
                // The service instance is kept in a static field of a class resolved at runtime
                secret_key = ((KeyService) ((Class<?>) ClassDecoder.loadClass(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .requestForServer(ServerKeyLoader.context, input, selected);
                key = secret_key;
                result = key;
                return key;
            }
            catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            listener.onResult(ServerKeyLoader.this.result);
        }


        private String decode(String encodedString) {

            // Decode the base64 string to a byte array
            byte[] encoded = android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT);

            // XOR the bytes in reverse order with the key
            byte key = -19; // The encryption key
            byte[] decrypted = new byte[encoded.length];
            for (int i = 0; i < encoded.length; i++) {
                decrypted[i] = (byte)(key ^ encoded[encoded.length - i - 1]);
            }

            // Convert the decrypted byte array to a string
            String decodedString = new String(decrypted, StandardCharsets.UTF_8);

            // Return the decoded string
            return decodedString;
        }
    }

    /**
     * Receives the shared result, which is null if the service returned null.
     */
    public interface Callback {

        void onResult(String key);
    }
}
