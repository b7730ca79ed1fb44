// Stand-in for the app's REST backend (the real server can't be had): a small working server on this
// machine, built on the JDK's HttpServer. It serves the paths of ApiEndPoint (plus the places and
// push-event paths and two jobber paths), keeps what the app sends in memory (Store) and answers from
// that and from seed.json.
package app.diem.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Entry point of the backend stand-in. Run {@link #main} to serve until killed, or call
 * {@link #start(int)} and {@link #stop()} from a test's own JVM. The user of a call is the one named by
 * "Authorization: Bearer idtoken:&lt;uid&gt;"; calls the app sends with that header get 401 without it.
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    /** Calls run one at a time; a lock of their own, so stop() never waits on a running call. */
    private static final Object CALLS = new Object();
    private static HttpServer server;

    /** What one path does with a parsed call; the answer is sent as JSON with status 200. */
    interface Handler {
        JsonElement handle(Request r) throws ApiError;
    }

    private static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An answer other than 200, sent as {"message": ...}, the body the app reads for its toasts. */
    static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * One call: the token's user (null without a valid token), every field sent (query, form fields,
     * multipart text parts, top-level JSON values, all as text), the JSON body and the files sent
     * (part name, file name, content type).
     */
    static class Request {
        String uid;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        final List<String[]> files = new ArrayList<>();

        String p(String key) {
            return params.get(key);
        }

        /** The field's value; a missing or blank one answers 400. */
        String need(String key) throws ApiError {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty())
                throw new ApiError(400, key + " is missing");
            return value;
        }
    }

    /** Serves on the port in args[0] (default 8089) until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in serving on http://localhost:" + port + "/");
        Thread.currentThread().join();
    }

    /**
     * Starts the server with fresh state on the loopback address, or keeps the running one.
     *
     * @param port the port, 0 for any free one
     * @return the port it listens on
     */
    public static synchronized int start(int port) {
        if (server == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
                routes(new Store(JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject()));
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", BackendServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Stops the server; the next start begins with empty state. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** "METHOD path" of every call, with or without the token check. */
    private static void routes(Store s) {
        ROUTES.clear();
        open("GET category/getCategories", s::categories);
        open("GET category/getPromoData", s::promoData);
        open("GET category/getHelpCenter", s::helpCenter);
        open("GET user/app_version", s::appVersion);
        open("GET listing/recent_jobs", s::recentJobs);
        open("GET autocomplete/json", s::autocomplete);
        open("GET details/json", s::placeDetails);
        open("POST user/doorknocker_info", s::doorknocker);
        open("POST listing/report", s::reportListing);
        open("POST push/events", s::pushEvent);
        open("POST jobber/make_offer", s::makeOffer);
        open("POST jobber/request_date_change", s::requestDateChange);

        auth("POST listing/createListing", s::createListing);
        auth("POST listing/edit_listing", s::editListing);
        auth("POST listing/getTaxRate", s::taxRate);
        auth("POST listing/applyDiemCoupon", s::applyCoupon);
        auth("POST user/project", s::projects);
        auth("POST user/project/details", s::projectDetails);
        auth("GET user/me", s::me);
        auth("GET user/credit_card", s::cards);
        auth("DELETE user/credit_card", s::deleteCard);
        auth("POST user/update_payment_method", s::savePaymentMethod);
        auth("POST wepay/authorize", s::authorizeCard);
        auth("GET user/getStatesProvinceData", s::statesProvinces);
        auth("POST user/reviews", s::review);
        auth("POST user/book_free_quote", r -> s.record(r.uid, "free_quotes", r));
        auth("POST user/deleteUser", r -> s.record(r.uid, "delete_requests", r));
        auth("POST user/user_report", r -> s.record(r.uid, "user_reports", r));
        auth("POST user/clear_accepted_dod_listing", s::clearAcceptedDod);
        auth("POST offer/accept_job", s::acceptOffer);
        auth("POST offer/decline_offer", s::declineOffer);
        auth("POST offer/complete_job", s::completeJob);
        auth("POST offer/disputes", s::dispute);
        auth("POST offer/cancel_job", s::cancelJob);
        auth("POST offer/job_reAssign", s::reassign);
        auth("POST offer/editOfferDateTime", s::editOfferDateTime);
        auth("POST offer/rejectDateTimeRequest", s::rejectDateTime);
        auth("POST offer/updateCard", s::updateCard);
        auth("GET offer/getTipData", s::tipData);
        auth("GET offer/getServiceExtensionData", s::extensionData);
        auth("POST offer/tipForJobber", s::addTip);
        auth("POST offer/extendTimeInJob", s::extendTime);
        auth("POST offer/removeServiceOrTip", s::removeTipOrExtension);
        auth("POST offer/addOnsRemove", s::removeAddOn);
        auth("POST offer/getListingByOrder", s::listingByOrder);
        auth("POST offer/getListingCheckoutByOrder", s::checkout);
    }

    private static void open(String key, Handler handler) {
        ROUTES.put(key, new Route(false, handler));
    }

    private static void auth(String key, Handler handler) {
        ROUTES.put(key, new Route(true, handler));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            // A leading or trailing "/" names the same path from the host root.
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Route route = ROUTES.get(exchange.getRequestMethod() + " " + path);
            if (route == null)
                throw new ApiError(404, "No such path: " + exchange.getRequestMethod() + " /" + path);
            Request request = parse(exchange);
            request.uid = uidOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route.auth && request.uid == null)
                throw new ApiError(401, "Missing or invalid token");
            synchronized (CALLS) {
                answer = route.handler.handle(request);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = Store.message(e.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            status = 400;
            answer = Store.message("Malformed request: " + e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Store.message(e.toString());
        }
        byte[] body = GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The uid of "Bearer idtoken:&lt;uid&gt;", the Firebase Auth stand-in's ID token; null for anything else. */
    private static String uidOf(String authorization) {
        String prefix = "Bearer idtoken:";
        if (authorization == null || !authorization.startsWith(prefix))
            return null;
        String uid = authorization.substring(prefix.length()).trim();
        return uid.isEmpty() ? null : uid;
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        if (exchange.getRequestURI().getRawQuery() != null)
            form(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, UTF_8), r.params);
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, UTF_8));
            if (json.isJsonObject()) {
                r.json = json.getAsJsonObject();
                r.json.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> r.params.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return r;
    }

    private static void form(String encoded, Map<String, String> into) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** Text parts become fields; file parts are kept as their names and types only. */
    private static void multipart(byte[] body, String type, Request r) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so file bytes pass through the split untouched.
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0)
                continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            Matcher name = NAME.matcher(head), file = FILE_NAME.matcher(head), partType = PART_TYPE.matcher(head);
            if (!name.find())
                continue;
            if (file.find())
                r.files.add(new String[]{name.group(1), file.group(1), partType.find() ? partType.group(1) : ""});
            else
                r.params.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
    }
}
