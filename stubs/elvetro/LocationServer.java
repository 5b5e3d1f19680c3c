package elvetro;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the location (Elvetro) server, which can't be had: a small HTTP
 * server on 127.0.0.1 that answers com.elvetro.sdk.LocationRestInterface (notify, refresh, tell) and
 * keeps in memory the trips it is told of, per tracking id. A notify request starts the trips in
 * start_trips, completes or cancels those in complete_trips and cancel_trips, and places the device at
 * the last location it reports; the answer lists the open trips' sites with how far each trip has come
 * (APPROACHING within 1000 m of the site, ARRIVED within 100 m, else IN_TRANSIT, as is a trip whose
 * start gave not both of its site's coordinates: it has no distance). Refresh answers the
 * trips to one site; tell keeps the session events and audit lines. A request without the usage token
 * header or an app id is refused with 401. The client reaches it through the setting
 * R.string.elvetro_endpoint (http://127.0.0.1:8092), or the system property elvetro.endpoint.
 */
public final class LocationServer {
    private static final String PATH = "/ad/2017-05-31/";

    private final HttpServer server;
    private final Map<String, Map<String, JsonObject>> trips = new LinkedHashMap<>();
    private final Map<String, double[]> devices = new LinkedHashMap<>();
    private final List<JsonObject> told = new ArrayList<>();
    private int nextTrip = 1;

    private LocationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static LocationServer start(int port) throws IOException {
        LocationServer s = new LocationServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address for the client (the elvetro.endpoint setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The open trips of a tracking id, by site id. */
    public synchronized Map<String, JsonObject> trips(String trackingId) {
        Map<String, JsonObject> kept = trips.get(trackingId);
        return kept == null ? new LinkedHashMap<>() : new LinkedHashMap<>(kept);
    }

    /** The session events and audit lines told so far, in order. */
    public synchronized List<JsonObject> told() {
        return new ArrayList<>(told);
    }

    public static void main(String[] args) throws IOException {
        LocationServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("location server stand-in on " + s.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, error("ad-bad-request"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith(PATH)) {
            send(exchange, 404, error("ad-not-found"));
            return;
        }
        if (exchange.getRequestHeaders().getFirst("Elvetro-Usage-Token") == null || !body.has("app_id")) {
            send(exchange, 401, error("ad-unknown-app-id"));
            return;
        }
        String action = path.substring(PATH.length());
        synchronized (this) {
            switch (action) {
                case "notify":
                    send(exchange, 200, notify(body));
                    return;
                case "refresh":
                    send(exchange, 200, refresh(body, query(exchange, "site_csin")));
                    return;
                case "tell":
                    tell(body);
                    send(exchange, 200, null);
                    return;
                default:
                    send(exchange, 404, error("ad-not-found"));
            }
        }
    }

    private JsonObject notify(JsonObject request) {
        String trackingId = text(request, "tracking_id");
        Map<String, JsonObject> kept = trips.computeIfAbsent(String.valueOf(trackingId), k -> new LinkedHashMap<>());
        for (JsonElement start : array(request, "start_trips")) {
            JsonObject trip = start.getAsJsonObject().deepCopy();
            trip.addProperty("trip_id", "trip-" + nextTrip++);
            kept.put(text(trip, "site_csin"), trip);
        }
        for (String ended : new String[]{"complete_trips", "cancel_trips"}) {
            for (JsonElement end : array(request, ended)) {
                kept.remove(text(end.getAsJsonObject(), "site_csin"));
            }
        }
        JsonArray locations = array(request, "locations");
        if (locations.size() > 0) {
            JsonObject last = locations.get(locations.size() - 1).getAsJsonObject();
            devices.put(String.valueOf(trackingId), new double[]{last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble()});
        }
        JsonArray sites = new JsonArray();
        for (JsonObject trip : kept.values()) {
            JsonObject site = new JsonObject();
            site.addProperty("site_csin", text(trip, "site_csin"));
            site.addProperty("status", status(trip, devices.get(String.valueOf(trackingId))));
            site.addProperty("monitored", true);
            site.addProperty("can_notify", true);
            sites.add(site);
        }
        JsonObject answer = new JsonObject();
        answer.add("sites", sites);
        answer.add("assigned_sites", new JsonArray());
        answer.add("properties", new JsonArray());
        return answer;
    }

    private JsonObject refresh(JsonObject request, String siteId) {
        String trackingId = String.valueOf(text(request, "tracking_id"));
        JsonArray list = new JsonArray();
        JsonObject trip = trips.getOrDefault(trackingId, new LinkedHashMap<>()).get(siteId);
        if (trip != null) {
            double[] device = devices.get(trackingId);
            JsonObject state = new JsonObject();
            state.addProperty("site_csin", siteId);
            state.addProperty("trip_id", text(trip, "trip_id"));
            state.addProperty("status_text", status(trip, device).toLowerCase().replace('_', '-'));
            double[] site = position(trip);
            if (device != null && site != null) {
                state.addProperty("distance", distance(device, site));
                state.addProperty("latitude", device[0]);
                state.addProperty("longitude", device[1]);
            }
            list.add(state);
        }
        JsonObject answer = new JsonObject();
        answer.add("trips", list);
        return answer;
    }

    private void tell(JsonObject request) {
        for (String kind : new String[]{"events", "audit"}) {
            for (JsonElement line : array(request, kind)) {
                told.add(line.getAsJsonObject());
            }
        }
    }

    private static String status(JsonObject trip, double[] device) {
        double[] site = position(trip);
        if (device == null || site == null) {
            return "IN_TRANSIT";
        }
        double metres = distance(device, site);
        return metres <= 100 ? "ARRIVED" : metres <= 1000 ? "APPROACHING" : "IN_TRANSIT";
    }

    private static double[] position(JsonObject trip) {
        if (!trip.has("position") || !trip.get("position").isJsonObject()) {
            return null;
        }
        JsonObject p = trip.getAsJsonObject("position");
        if (text(p, "latitude") == null || text(p, "longitude") == null) {
            return null;
        }
        return new double[]{Double.parseDouble(text(p, "latitude")), Double.parseDouble(text(p, "longitude"))};
    }

    // Great-circle distance in metres (haversine).
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject error(String identifier) {
        JsonObject inner = new JsonObject();
        inner.addProperty("identifier", identifier);
        JsonObject body = new JsonObject();
        body.add("error", inner);
        return body;
    }

    private static String query(HttpExchange exchange, String name) {
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
