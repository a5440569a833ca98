/*
 * Stand-in for the WMA web API that the app calls through Retrofit (AccountsService,
 * LocationsService, UserCheckInStatusService), which can't be had here. It listens on loopback
 * and keeps accounts, tokens and check-ins in memory; the WMAs come from stubs/locations.json.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WmaApiServer {

    private final HttpServer server;
    private final JsonArray locations;
    private final Map<Integer, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> checkIns = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextAccountId = 1, nextCheckInId = 1;

    /** Port 0 takes a free port. */
    public WmaApiServer(int port, Path locationsFile) throws IOException {
        locations = new JsonParser().parse(Files.newBufferedReader(locationsFile)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WmaApiServer stub = new WmaApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/locations.json"));
        System.out.println("WMA API stand-in at " + stub.baseUrl());
    }

    /** Thrown to answer with an HTTP error and a JSON string message. */
    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            result = route(exchange);
        } catch (Refusal refusal) {
            status = refusal.status;
            result = refusal.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            result = String.valueOf(e);
        }
        byte[] bytes = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
        if (path.endsWith("/Accounts/RegisterAccount")) {
            return register(body);
        }
        if (path.endsWith("/Accounts/CheckLogin")) {
            JsonObject account = find(body);
            if (account == null) throw new Refusal(401, "Unauthorized");
            String token = UUID.randomUUID().toString();
            tokens.put(token, account.get("id").getAsInt());
            JsonObject auth = new JsonObject();
            auth.addProperty("auth_token", token);
            auth.addProperty("expires_in", 3600);
            return auth;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !tokens.containsKey(authorization.replaceFirst("^Bearer ", ""))) {
            throw new Refusal(401, "Unauthorized");
        }
        int accountId = query != null && query.startsWith("accountID=") ? Integer.parseInt(query.substring(10)) : 0;
        if (path.endsWith("/Accounts/GetAccount")) {
            JsonObject account = find(body);
            if (account == null) throw new Refusal(404, "No such account");
            return account;
        }
        if (path.endsWith("/Accounts/UpdateAccount")) {
            int id = body.get("id").getAsInt();
            if (!accounts.containsKey(id)) throw new Refusal(404, "No such account");
            accounts.put(id, body);
            return true;
        }
        if (path.endsWith("/Accounts/GetChildAccounts/")) {
            JsonArray children = new JsonArray();
            for (JsonObject account : accounts.values()) {
                if (text(account, "primaryAccount").equals(String.valueOf(accountId))) children.add(account);
            }
            return children;
        }
        if (path.endsWith("/Locations")) {
            return locations;
        }
        if (path.endsWith("/UserCheckInStatus/CheckIn")) {
            // CheckIn's names are PascalCase; records keep the camelCase names of the replies.
            JsonObject record = new JsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                record.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            }
            int id = nextCheckInId++;
            record.addProperty("checkInStatusId", id);
            record.addProperty("userCheckInStatusId", id);
            record.addProperty("status", "IN");
            record.add("fieldTrial", record.get("fieldTrail"));
            checkIns.put(id, record);
            return true;
        }
        if (path.endsWith("/UserCheckInStatus/CheckOut")) {
            JsonObject record = checkIns.get(body.get("userCheckInStatusId").getAsInt());
            if (record == null || !"IN".equals(text(record, "status"))) throw new Refusal(400, "No open check-in with that id");
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("accountId")) record.add(e.getKey(), e.getValue());
            }
            record.addProperty("status", "OUT");
            record.add("fishingInfo", body.get("userActivityInfoFishing"));
            record.add("otherInfo", body.get("userActivityInfoOther"));
            return true;
        }
        if (path.endsWith("/UserCheckInStatus/GetUserCheckIns/") || path.endsWith("/UserCheckInStatus/GetAllUserCheckIns/")) {
            JsonArray list = new JsonArray();
            for (JsonObject record : checkIns.values()) {
                if (record.get("accountId").getAsInt() != accountId) continue;
                JsonObject item = record.deepCopy();
                for (JsonElement location : locations) {
                    if (location.getAsJsonObject().get("id").equals(record.get("locationId"))) {
                        item.add("name", location.getAsJsonObject().get("name"));
                        item.add("description", location.getAsJsonObject().get("description"));
                    }
                }
                list.add(item);
            }
            return list;
        }
        throw new Refusal(404, "Not found");
    }

    private JsonObject register(JsonObject account) {
        if (text(account, "lastName").isEmpty() || text(account, "dob").isEmpty()) {
            throw new Refusal(400, "Last name and date of birth are required");
        }
        if (text(account, "ssn").isEmpty() && text(account, "dln").isEmpty()) {
            throw new Refusal(400, "SSN or driver's license number is required");
        }
        if (find(account) != null) {
            throw new Refusal(400, "This person already has an account");
        }
        int id = nextAccountId++;
        account.addProperty("id", id);
        accounts.put(id, account);
        return account;
    }

    /** The account with that last name (any case), date of birth (date part) and SSN or DLN. */
    private JsonObject find(JsonObject login) {
        for (JsonObject account : accounts.values()) {
            if (text(account, "lastName").equalsIgnoreCase(text(login, "lastName"))
                    && datePart(account).equals(datePart(login))
                    && (same(account, login, "ssn") || same(account, login, "dln"))) {
                return account;
            }
        }
        return null;
    }

    private static boolean same(JsonObject account, JsonObject login, String key) {
        return !text(login, key).isEmpty() && text(login, key).equals(text(account, key));
    }

    private static String datePart(JsonObject o) {
        String dob = text(o, "dob");
        return dob.length() > 10 ? dob.substring(0, 10) : dob;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
