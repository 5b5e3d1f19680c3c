package flybuy;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the curbside-pickup API server, which can't be had: a small HTTP
 * server on 127.0.0.1 that answers the requests of o.CustomerOrderService and keeps customers, orders,
 * order events and sites in memory. Request and response bodies are the JSON of the app's own models
 * (o.CreateCustomerRequest, o.CustomerResponse, o.OrderResponse, o.GetSitesResponse, ...). The sites are
 * what the starter adds (addSite). The client reaches it when the system property flybuy.base_url is
 * http://127.0.0.1:&lt;port&gt;/.
 */
public final class CurbsideServer {
    private static final int PER_PAGE = 10;

    private final HttpServer server;
    private final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, Integer> orderCustomers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> sites = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private int nextCustomerId = 1;
    private int nextOrderId = 1;

    private CurbsideServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static CurbsideServer start(int port) throws IOException {
        CurbsideServer s = new CurbsideServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the client (the flybuy.base_url setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds a site in the API's form (o.Site's JSON: id, name, partner_identifier, ...). */
    public synchronized void addSite(String siteJson) {
        JsonObject site = JsonParser.parseString(siteJson).getAsJsonObject();
        sites.put(site.get("id").getAsInt(), site);
    }

    public synchronized JsonObject order(int id) {
        JsonObject order = orders.get(id);
        return order == null ? null : order.deepCopy();
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject body;
        try {
            Object[] answer = answer(exchange);
            status = (Integer) answer[0];
            body = (JsonObject) answer[1];
        } catch (RuntimeException e) {
            status = 400;
            body = errors("request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        if (body != null) {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private synchronized Object[] answer(HttpExchange exchange) throws IOException {
        String appToken = exchange.getRequestHeaders().getFirst("App-Token");
        if (appToken == null || appToken.isEmpty()) {
            return reply(401, errors("app_token", "is missing"));
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject data = null;
        if (!method.equals("GET")) {
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isEmpty()) {
                    data = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("data");
                }
            }
        }
        Integer customerId = customerOf(exchange.getRequestHeaders().getFirst("Authorization"));

        if (path.equals("/customer") && method.equals("GET")) {
            return customerId == null ? reply(401, errors("customer", "is not signed in")) : customerReply(200, customerId);
        }
        if (path.equals("/customer") && method.equals("POST")) {
            return createCustomer(data);
        }
        if (path.equals("/customer/sign_up") && method.equals("POST")) {
            return signUp(data, customerId);
        }
        if (path.equals("/customer") && method.equals("PUT")) {
            if (customerId == null) {
                return reply(401, errors("customer", "is not signed in"));
            }
            JsonObject customer = customers.get(customerId);
            for (String key : new String[]{"name", "phone", "car_type", "car_color", "license_plate"}) {
                copy(data, key, customer, key);
            }
            customer.addProperty("updated_at", now());
            return customerReply(200, customerId);
        }
        if (path.equals("/orders") && method.equals("GET")) {
            if (customerId == null) {
                return reply(401, errors("customer", "is not signed in"));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : orders.entrySet()) {
                if (customerId.equals(orderCustomers.get(e.getKey()))) {
                    list.add(e.getValue());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("orders", list);
            return reply(200, reply);
        }
        if (path.equals("/orders") && method.equals("POST")) {
            return createOrder(data, customerId);
        }
        if (path.startsWith("/orders/") && method.equals("PUT")) {
            return updateOrder(path.substring("/orders/".length()), data);
        }
        if (path.equals("/events") && method.equals("POST")) {
            return orderEvent(data);
        }
        if (path.equals("/sites") && method.equals("GET")) {
            return sites(query);
        }
        return reply(404, errors("path", "is unknown"));
    }

    private Object[] createCustomer(JsonObject data) {
        if (string(data, "name") == null || string(data, "name").isEmpty()) {
            return reply(422, errors("name", "can't be blank"));
        }
        if (!data.has("terms_of_service") || !data.get("terms_of_service").getAsBoolean()) {
            return reply(422, errors("terms_of_service", "must be accepted"));
        }
        JsonObject customer = newCustomer(string(data, "name"));
        for (String key : new String[]{"phone", "car_type", "car_color", "license_plate"}) {
            copy(data, key, customer, key);
        }
        return customerReply(201, customer.get("id").getAsInt());
    }

    private Object[] signUp(JsonObject data, Integer customerId) {
        String email = string(data, "email");
        String password = string(data, "password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return reply(422, errors("email", "and password can't be blank"));
        }
        if (!password.equals(string(data, "password_confirmation"))) {
            return reply(422, errors("password_confirmation", "doesn't match password"));
        }
        for (Map.Entry<Integer, JsonObject> e : customers.entrySet()) {
            if (email.equals(string(e.getValue(), "email")) && !e.getKey().equals(customerId)) {
                return reply(422, errors("email", "has already been taken"));
            }
        }
        JsonObject customer = customerId != null ? customers.get(customerId) : newCustomer(email);
        customer.addProperty("email", email);
        customer.addProperty("updated_at", now());
        return customerReply(customerId != null ? 200 : 201, customer.get("id").getAsInt());
    }

    private Object[] createOrder(JsonObject data, Integer customerId) {
        Integer owner = customerOf("Bearer " + string(data, "customer_token"));
        if (owner == null) {
            owner = customerId;
        }
        if (owner == null) {
            return reply(401, errors("customer", "is not signed in"));
        }
        JsonObject site = data.has("site_id") ? sites.get(data.get("site_id").getAsInt()) : null;
        if (site == null) {
            return reply(422, errors("site_id", "is unknown"));
        }
        int id = nextOrderId++;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("type", "pickup");
        order.addProperty("state", string(data, "state") != null ? string(data, "state") : "created");
        order.addProperty("customer_state", "created");
        order.addProperty("created_at", now());
        order.addProperty("updated_at", now());
        order.addProperty("redemption_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT));
        order.addProperty("customer_id", String.valueOf(owner));
        copy(data, "partner_identifier", order, "partner_identifier");
        copy(data, "pickup_window", order, "pickup_window");
        copy(data, "customer_name", order, "customer_name");
        copy(data, "customer_car_type", order, "customer_car_type");
        copy(data, "customer_car_color", order, "customer_car_color");
        copy(data, "customer_license_plate", order, "customer_license_plate");
        copy(data, "push_token", order, "push_token");
        setSite(order, site);
        orders.put(id, order);
        orderCustomers.put(id, owner);
        JsonObject reply = new JsonObject();
        reply.add("data", order);
        return reply(201, reply);
    }

    private Object[] updateOrder(String code, JsonObject data) {
        JsonObject order = null;
        for (JsonObject o : orders.values()) {
            if (code.equals(string(o, "redemption_code"))) {
                order = o;
            }
        }
        if (order == null) {
            return reply(404, errors("order", "not found"));
        }
        if (data.has("site_id") && sites.containsKey(data.get("site_id").getAsInt())) {
            setSite(order, sites.get(data.get("site_id").getAsInt()));
        }
        for (String key : new String[]{"customer_name", "customer_car_color", "customer_car_type", "partner_identifier", "push_token"}) {
            copy(data, key, order, key);
        }
        order.addProperty("updated_at", now());
        JsonObject reply = new JsonObject();
        reply.add("data", order);
        return reply(200, reply);
    }

    private Object[] orderEvent(JsonObject data) {
        JsonObject order = data.has("order_id") ? orders.get(data.get("order_id").getAsInt()) : null;
        if (order == null) {
            return reply(404, errors("order", "not found"));
        }
        String state = string(order, "state");
        if ("completed".equals(state) || "cancelled".equals(state) || "gone".equals(state)) {
            return reply(410, errors("order", "is " + state));
        }
        events.add(data.deepCopy());
        copy(data, "state", order, "state");
        copy(data, "customer_state", order, "customer_state");
        copy(data, "customer_rating_value", order, "customer_rating_value");
        copy(data, "customer_rating_comments", order, "customer_rating_comments");
        if ("arrived".equals(string(data, "customer_state"))) {
            order.addProperty("arrived_at", now());
        }
        order.addProperty("updated_at", now());
        return reply(204, null);
    }

    private Object[] sites(Map<String, String> query) {
        String text = query.get("query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject site : sites.values()) {
            if (text == null || text.isEmpty() || contains(site, "name", text) || contains(site, "partner_identifier", text)) {
                found.add(site);
            }
        }
        int per = query.containsKey("per") ? Integer.parseInt(query.get("per")) : PER_PAGE;
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int count = Math.max(1, (found.size() + per - 1) / per);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            list.add(found.get(i));
        }
        JsonObject pages = new JsonObject();
        pages.addProperty("current", page);
        pages.addProperty("count", count);
        pages.addProperty("per", per);
        pages.add("next", page < count ? new Gson().toJsonTree("sites?page=" + (page + 1)) : JsonNull.INSTANCE);
        pages.add("previous", page > 1 ? new Gson().toJsonTree("sites?page=" + (page - 1)) : JsonNull.INSTANCE);
        JsonObject reply = new JsonObject();
        reply.add("sites", list);
        reply.add("pages", pages);
        return reply(200, reply);
    }

    private JsonObject newCustomer(String name) {
        JsonObject customer = new JsonObject();
        int id = nextCustomerId++;
        customer.addProperty("id", id);
        customer.addProperty("api_token", UUID.randomUUID().toString());
        customer.addProperty("created_at", now());
        customer.addProperty("updated_at", now());
        customer.addProperty("name", name);
        customers.put(id, customer);
        return customer;
    }

    private static void setSite(JsonObject order, JsonObject site) {
        order.addProperty("site_id", site.get("id").getAsInt());
        String[][] keys = {{"partner_identifier", "site_partner_identifier"}, {"name", "site_name"}, {"phone", "site_phone"},
                {"street_address", "site_street_address"}, {"address", "site_full_address"}, {"locality", "site_locality"},
                {"region", "site_region"}, {"country", "site_country"}, {"postal_code", "site_postal_code"},
                {"longitude", "site_longitude"}, {"latitude", "site_latitude"}, {"instructions", "site_instructions"},
                {"description", "site_description"}, {"cover_photo_url", "site_cover_photo_url"},
                {"beacon_regions", "site_beacon_regions"}, {"project_logo_url", "project_logo_url"},
                {"project_accent_color", "project_accent_color"}, {"project_accent_text_color", "project_accent_text_color"}};
        for (String[] key : keys) {
            copy(site, key[0], order, key[1]);
        }
    }

    private Integer customerOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length());
        for (JsonObject customer : customers.values()) {
            if (token.equals(string(customer, "api_token"))) {
                return customer.get("id").getAsInt();
            }
        }
        return null;
    }

    private Object[] customerReply(int status, int customerId) {
        JsonObject reply = new JsonObject();
        reply.add("customer", customers.get(customerId));
        return reply(status, reply);
    }

    private static Object[] reply(int status, JsonObject body) {
        return new Object[]{status, body};
    }

    private static JsonObject errors(String key, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(key, messages);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (from != null && from.has(key) && !from.get(key).isJsonNull()) {
            JsonElement value = from.get(key);
            to.add(toKey, value.deepCopy());
        }
    }

    private static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static boolean contains(JsonObject site, String key, String text) {
        String value = string(site, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static String now() {
        return Instant.now().toString();
    }
}
