// Stand-in for the app's backend server: every path of its Retrofit interfaces (PatientService,
// UserApi, PaymentService, AuthorizationApi). Users, bearer tokens with an expiry, scan requests
// (some already reviewed by a doctor: reviewing happens outside the app), follow-up questions,
// support messages, prices and payment intents, all in memory, loaded from data.json at start.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Backend {
    public static final class User {
        public String email, password, stripeCustomerId;
        public boolean emailVerified;
    }

    public static final class Request {
        public String id, image, aiResult, doctorAnalysisTitle = "", diagnosis = "", followUp = "", docVisit = "", doctor = "";
        public String regionCode, appVersion, device, tokenProvider, originator, idempotencyKey;
        public boolean complete, blurry;
        public JsonElement questionnaire;
        public User owner;
        public Instant created;
        public int uploads;
        public final List<Question> medicalQuestions = new ArrayList<>();
    }

    public record Question(String id, String question, String answer) {}
    public record SupportMessage(String path, String accountEmail, String email, String fullName, String message) {}
    public record PaymentIntent(String id, String clientSecret, String customerId, String currency, BigDecimal amount) {}
    private record Token(User user, Instant expires) {}

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final ImageHost images;
    private final Map<String, User> users = new LinkedHashMap<>();   // by lower-case email
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private final List<SupportMessage> support = new ArrayList<>();
    private final List<PaymentIntent> intents = new ArrayList<>();
    private final Map<String, BigDecimal> rates = new HashMap<>();
    private final BigDecimal priceUsd;
    private final Duration tokenLifetime;

    Backend(JsonObject data, ImageHost images) {
        this.images = images;
        priceUsd = data.get("consultationPriceUsd").getAsBigDecimal();
        tokenLifetime = Duration.ofSeconds(data.get("tokenLifetimeSeconds").getAsLong());
        data.getAsJsonObject("exchangeRates").entrySet().forEach(e -> rates.put(e.getKey(), e.getValue().getAsBigDecimal()));
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.email = o.get("email").getAsString();
            u.password = o.get("password").getAsString();
            u.stripeCustomerId = o.get("stripeCustomerId").getAsString();
            u.emailVerified = o.get("emailVerified").getAsBoolean();
            users.put(u.email.toLowerCase(), u);
            if (o.has("tokens")) for (JsonElement t : o.getAsJsonArray("tokens"))
                tokens.put(t.getAsJsonObject().get("token").getAsString(), new Token(u, Instant.parse(t.getAsJsonObject().get("expiresAt").getAsString())));
        }
        for (JsonElement e : data.getAsJsonArray("requests")) {
            JsonObject o = e.getAsJsonObject();
            Request r = new Request();
            r.id = o.get("_id").getAsString();
            r.image = Http.str(o, "image");
            r.aiResult = Http.str(o, "aiResult");
            r.complete = o.has("complete") && o.get("complete").getAsBoolean();
            r.blurry = o.has("blurry") && o.get("blurry").getAsBoolean();
            if (r.complete) {
                r.doctorAnalysisTitle = Http.str(o, "doctorAnalysisTitle");
                r.diagnosis = Http.str(o, "diagnosis");
                r.followUp = Http.str(o, "followUp");
                r.docVisit = Http.str(o, "docVisit");
                r.doctor = Http.str(o, "doctor");
            }
            r.questionnaire = o.get("questionnaire");
            r.owner = users.get(o.get("owner").getAsString().toLowerCase());
            r.created = Instant.parse(o.get("createdAt").getAsString());
            if (o.has("medicalQuestions")) for (JsonElement q : o.getAsJsonArray("medicalQuestions")) {
                JsonObject qo = q.getAsJsonObject();
                r.medicalQuestions.add(new Question(qo.get("_id").getAsString(), Http.str(qo, "question"), Http.str(qo, "answer")));
            }
            requests.put(r.id, r);
        }
    }

    // ---- accessors for tests ----
    public synchronized List<SupportMessage> supportMessages() { return List.copyOf(support); }
    public synchronized List<Request> requestsOf(String email) {
        return requests.values().stream().filter(r -> r.owner.email.equalsIgnoreCase(email)).toList();
    }
    public synchronized User user(String email) { return users.get(email.toLowerCase()); }
    public synchronized List<PaymentIntent> paymentIntents() { return List.copyOf(intents); }
    /** Makes every token of that user expired, as after a long absence (the next call gets TOKEN_EXPIRED). */
    public synchronized void expireTokens(String email) {
        tokens.replaceAll((k, t) -> t.user().email.equalsIgnoreCase(email) ? new Token(t.user(), Instant.EPOCH) : t);
    }

    // ---- HTTP ----
    synchronized void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String route = ex.getRequestMethod() + " " + p;
        switch (route) {
            case "POST /api/v1/auth/register" -> register(ex);
            case "POST /api/v1/auth/login" -> login(ex);
            case "POST /api/v1/auth/change-email" -> changeEmail(ex);
            case "GET /api/v1/patient/userinfo" -> userInfo(ex);
            case "GET /api/v1/patient/requests" -> listRequests(ex);
            case "POST /api/v1/patient/requests" -> createRequest(ex);
            case "POST /api/v1/patient/post_image" -> postImage(ex);
            case "POST /api/v1/patient/medicalQuestion" -> medicalQuestion(ex);
            case "POST /api/v1/patient/appsupport" -> support(ex, true);
            case "POST /api/v1/public/support" -> support(ex, false);
            case "GET /api/v1/patient/localprice" -> localPrice(ex);
            case "POST /api/v1/patient/create_payment_intent" -> paymentIntent(ex);
            case "POST /api/v1/patient/ephemeral_keys" -> ephemeralKey(ex);
            default -> {
                if (route.startsWith("GET /api/v1/patient/requests/")) requestDetail(ex, p.substring(p.lastIndexOf('/') + 1));
                else Http.error(ex, 404, "no route " + route);
            }
        }
    }

    /** The user of the bearer token, or null after answering 401 (TOKEN_EXPIRED for an expired one). */
    private User auth(HttpExchange ex) throws IOException {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String t = h == null ? "" : h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        Token token = tokens.get(t);
        if (token == null) {
            Http.json(ex, 401, Http.map("status", "error", "code", "UNAUTHORIZED", "message", "missing or unknown token"));
            return null;
        }
        if (!token.expires().isAfter(Instant.now())) {
            Http.json(ex, 401, Http.map("status", "error", "code", "TOKEN_EXPIRED", "message", "TOKEN_EXPIRED: the token has expired"));
            return null;
        }
        return token.user();
    }

    private void register(HttpExchange ex) throws IOException {
        JsonObject b = Http.body(ex);
        String email = Http.str(b, "email"), password = Http.str(b, "password"), type = Http.str(b, "userType");
        if (Http.blank(email) || password == null) { Http.error(ex, 400, "email and password are required"); return; }
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) { Http.error(ex, 422, "Invalid email address"); return; }
        if (password.length() < 6) { Http.error(ex, 422, "Password must be at least 6 characters"); return; }
        if (type != null && !type.equals("patient")) { Http.error(ex, 422, "Unknown userType " + type); return; }
        if (users.containsKey(email.toLowerCase())) { Http.error(ex, 409, "Email already in use"); return; }
        User u = new User();
        u.email = email;
        u.password = password;
        u.stripeCustomerId = "cus_" + Http.randomHex(7);
        users.put(email.toLowerCase(), u);
        Http.json(ex, 201, Http.map("status", "success", "data", Http.map("email", email, "userType", "patient")));
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject b = Http.body(ex);
        String email = Http.str(b, "email"), password = Http.str(b, "password");
        if (Http.blank(email) || password == null) { Http.error(ex, 400, "email and password are required"); return; }
        User u = users.get(email.trim().toLowerCase());
        if (u == null) { Http.error(ex, 404, "User not found"); return; }
        if (!u.password.equals(password)) { Http.error(ex, 401, "Incorrect password"); return; }
        String token = Http.randomHex(24);
        tokens.put(token, new Token(u, Instant.now().plus(tokenLifetime)));
        Http.json(ex, 200, Http.map("status", "success", "data", Http.map("token", token, "stripe_customer_id", u.stripeCustomerId)));
    }

    private void changeEmail(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        String email = Http.str(Http.body(ex), "newemail");
        if (Http.blank(email)) { Http.error(ex, 400, "newemail is required"); return; }
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) { Http.error(ex, 422, "Invalid email address"); return; }
        User other = users.get(email.toLowerCase());
        if (other != null && other != u) { Http.error(ex, 409, "Email already in use"); return; }
        if (!u.email.equalsIgnoreCase(email)) u.emailVerified = false;
        users.remove(u.email.toLowerCase());
        u.email = email;
        users.put(email.toLowerCase(), u);
        Http.json(ex, 200, Http.map("status", "success", "data", Http.map("email", email)));
    }

    private void userInfo(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u != null) Http.json(ex, 200, Http.map("data", Http.map("email", u.email, "emailVerified", u.emailVerified)));
    }

    private static String imageUrl(Request r) { return r.image == null ? "" : ImageHost.PUBLIC_BASE + r.image; }

    private void listRequests(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        List<Object> list = requests.values().stream().filter(r -> r.owner == u)
                .sorted(Comparator.comparing((Request r) -> r.created).reversed())
                .map(r -> (Object) Http.map("_id", r.id, "imageURL", imageUrl(r), "doctorAnalysisTitle", r.doctorAnalysisTitle,
                        "aiResult", r.aiResult, "complete", r.complete, "blurry", r.blurry, "createdAt", r.created.toString()))
                .toList();
        Http.json(ex, 200, Http.map("status", "success", "data", list));
    }

    private Request own(HttpExchange ex, User u, String id) throws IOException {
        Request r = id == null ? null : requests.get(id);
        if (r == null || r.owner != u) { Http.error(ex, 404, "Request not found"); return null; }
        return r;
    }

    private void requestDetail(HttpExchange ex, String id) throws IOException {
        User u = auth(ex);
        Request r = u == null ? null : own(ex, u, id);
        if (r == null) return;
        List<Object> questions = r.medicalQuestions.stream()
                .map(q -> (Object) Http.map("_id", q.id(), "question", q.question(), "answer", q.answer())).toList();
        Http.json(ex, 200, Http.map("status", "success", "data", Http.map("id", r.id, "doctorAnalysisTitle", r.doctorAnalysisTitle,
                "diagnosis", r.diagnosis, "followUp", r.followUp, "docVisit", r.docVisit, "doctor", r.doctor,
                "medicalQuestions", questions, "imageURL", imageUrl(r), "aiResult", r.aiResult, "complete", r.complete, "blurry", r.blurry)));
    }

    private void createRequest(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        JsonObject b = Http.body(ex);
        if (b == null || !b.has("questionnaire") || !b.get("questionnaire").isJsonArray() || Http.blank(Http.str(b, "aiResult"))) {
            Http.error(ex, 400, "questionnaire (array) and aiResult are required");
            return;
        }
        String key = Http.str(b, "idempotencyKey");
        if (key != null) for (Request old : requests.values())
            if (old.owner == u && key.equals(old.idempotencyKey)) { Http.json(ex, 200, Http.map("data", Http.map("id", old.id))); return; }
        Request r = new Request();
        r.id = Http.randomHex(12);
        r.owner = u;
        r.created = Instant.now();
        r.questionnaire = b.getAsJsonArray("questionnaire");
        r.aiResult = Http.str(b, "aiResult");
        r.originator = Http.str(b, "originator");
        r.tokenProvider = Http.str(b, "tokenProvider");
        r.regionCode = Http.str(b, "regionCode");
        r.appVersion = Http.str(b, "appVersion");
        r.device = Http.str(b, "device");
        r.idempotencyKey = key;
        requests.put(r.id, r);
        Http.json(ex, 201, Http.map("status", "success", "data", Http.map("id", r.id)));
    }

    private void postImage(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        JsonObject b = Http.body(ex);
        String type = Http.str(b, "type"), data = Http.str(b, "image");
        if (!"new".equals(type) && !"blurry".equals(type)) { Http.error(ex, 400, "type must be new or blurry"); return; }
        byte[] bytes;
        try {
            bytes = data == null ? new byte[0] : Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            Http.error(ex, 400, "image is not base64");
            return;
        }
        if (bytes.length == 0) { Http.error(ex, 400, "image is empty"); return; }
        Request r = own(ex, u, Http.str(b, "id"));
        if (r == null) return;
        String name = r.id + (r.uploads == 0 ? "" : "-" + r.uploads) + (ImageHost.contentType(bytes).equals("image/png") ? ".png" : ".jpg");
        r.uploads++;
        images.put(name, bytes);
        r.image = name;
        if (type.equals("blurry")) r.blurry = false;
        Http.json(ex, 200, Http.map("url", ImageHost.PUBLIC_BASE + name));
    }

    private void medicalQuestion(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        JsonObject b = Http.body(ex);
        String question = Http.str(b, "question");
        if (Http.blank(question)) { Http.error(ex, 400, "question is required"); return; }
        Request r = own(ex, u, Http.str(b, "requestId"));
        if (r == null) return;
        Question q = new Question(Http.randomHex(12), question.trim(), null);
        r.medicalQuestions.add(q);
        Http.json(ex, 201, Http.map("status", "success", "data", Http.map("_id", q.id())));
    }

    private void support(HttpExchange ex, boolean signedIn) throws IOException {
        User u = signedIn ? auth(ex) : null;
        if (signedIn && u == null) return;
        JsonObject b = Http.body(ex);
        String email = Http.str(b, "email"), name = Http.str(b, "fullName"), message = Http.str(b, "message");
        if (Http.blank(email) || Http.blank(message)) { Http.error(ex, 400, "email and message are required"); return; }
        if (!EMAIL.matcher(email.trim()).matches()) { Http.error(ex, 422, "Invalid email address"); return; }
        support.add(new SupportMessage(ex.getRequestURI().getPath(), u == null ? null : u.email, email.trim(), name == null ? "" : name, message));
        Http.json(ex, 201, Http.map("status", "success"));
    }

    /** The consultation price in a currency: {currency, amount, fallback}; USD (fallback) when the rate table does not know it. */
    private Object[] price(String currency) {
        BigDecimal rate = rates.get(currency);
        if (rate == null) return new Object[] {"USD", priceUsd, true};
        int digits;
        try { digits = Math.max(0, Currency.getInstance(currency).getDefaultFractionDigits()); } catch (IllegalArgumentException e) { digits = 2; }
        return new Object[] {currency, priceUsd.multiply(rate).setScale(digits, RoundingMode.HALF_UP), false};
    }

    private void localPrice(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        String currency = Http.query(ex).getOrDefault("currency", "").trim().toUpperCase();
        if (currency.isEmpty()) { Http.error(ex, 400, "currency is required"); return; }
        Object[] p = price(currency);
        Http.json(ex, 200, Http.map("price_usd", priceUsd, "local_price", p[1], "currency", p[0], "is_fallback_price", String.valueOf(p[2])));
    }

    private void paymentIntent(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        JsonObject b = Http.body(ex);
        JsonObject meta = b != null && b.has("metadata") && b.get("metadata").isJsonObject() ? b.getAsJsonObject("metadata") : null;
        String customer = Http.str(meta, "customer_id"), currency = Http.str(meta, "currency");
        if (Http.blank(customer) || Http.blank(currency)) { Http.error(ex, 400, "metadata.customer_id and metadata.currency are required"); return; }
        if (!customer.equals(u.stripeCustomerId)) { Http.error(ex, 403, "customer does not belong to this user"); return; }
        Object[] p = price(currency.trim().toUpperCase());
        String id = "pi_" + Http.randomHex(12);
        // The intent exists only in this in-memory list: nothing is created at Stripe, so the id
        // and client secret are random hex that Stripe itself would not recognise. A real intent's
        // client secret comes from Stripe and can be confirmed there.
        PaymentIntent pi = new PaymentIntent(id, id + "_secret_" + Http.randomHex(12), customer, (String) p[0], (BigDecimal) p[1]);
        intents.add(pi);
        Http.json(ex, 200, Http.map("client_secret", pi.clientSecret(), "id", id, "amount", pi.amount(), "currency", pi.currency()));
    }

    private void ephemeralKey(HttpExchange ex) throws IOException {
        User u = auth(ex);
        if (u == null) return;
        Map<String, String> q = Http.query(ex);
        String version = q.get("api_version"), customer = q.get("customer_id");
        if (Http.blank(version) || Http.blank(customer)) { Http.error(ex, 400, "api_version and customer_id are required"); return; }
        if (!customer.equals(u.stripeCustomerId)) { Http.error(ex, 403, "customer does not belong to this user"); return; }
        long now = Instant.now().getEpochSecond();
        JsonArray associated = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("id", customer);
        c.addProperty("type", "customer");
        associated.add(c);
        // The key is made up here rather than created through Stripe's ephemeral key API. The id
        // and secret are random, and api_version is only checked for presence, so the Stripe SDK
        // cannot use this secret against Stripe.
        Http.json(ex, 200, Http.map("id", "ephkey_" + Http.randomHex(12), "object", "ephemeral_key", "associated_objects", associated,
                "created", now, "expires", now + 3600, "livemode", false, "secret", "ek_test_" + Http.randomHex(24)));
    }
}
