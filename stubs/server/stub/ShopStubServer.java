/*
 * A stand-in for the shop's REST server, for tests and local runs: it answers the app's ServerApi
 * calls under /api/v2/<name>.php on 127.0.0.1 from in-memory state seeded by /stub/seed.json.
 * Every answer is computed from the request and that state; `code` 1 is success, 0 a refusal;
 * unknown endpoints get 404, malformed requests 400. A GET under /img/ or /upload/ answers with the
 * placeholder picture of that kind (product.png, banner.png, ... beside seed.json), whatever the id.
 */
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ShopStubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PATH = Pattern.compile("/api/v2/(\\w+)\\.php");
    private static final Pattern IMAGE = Pattern.compile("/(img/p|img/m|img/c|img/sellers|upload)/+(.+)");

    /** The catalogue as loaded from seed.json; read it, don't change it. */
    public final JsonObject seed;
    /** Customers by id, as the app reads them: {id, phoneNumber, firstname, lastname, guest, userCart}. */
    public final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    /** Carts by id: {id, id_customer, lines: [{id_product, id_product_attribute, quantity}]}. */
    public final Map<Integer, JsonObject> carts = new LinkedHashMap<>();
    /** Addresses by id: the posted fields plus id and customer_id. */
    public final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    /** Orders, oldest first: {id, id_customer, id_cart, id_address, payment, reference, price, created_at, cover, state}. */
    public final List<JsonObject> orders = new ArrayList<>();

    private final Map<Integer, JsonObject> products, categories, groups, attributes, states, shops;
    private final HttpServer http;
    private int nextCustomer = 1, nextCart = 1, nextAddress = 1;

    private ShopStubServer(int port) throws IOException {
        try (InputStream in = ShopStubServer.class.getResourceAsStream("/stub/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in, "/stub/seed.json"), UTF_8)).getAsJsonObject();
        }
        products = byId("products");
        categories = byId("categories");
        groups = byId("groups");
        attributes = byId("attributes");
        states = byId("order_states");
        shops = byId("shops");
        objs(seed.getAsJsonArray("customers")).forEach(c -> newCustomer(str(c, "phoneNumber"), str(c, "firstname"), str(c, "lastname"), 0));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ShopStubServer start(int port) {
        try {
            return new ShopStubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The customer's current cart, or null for an unknown customer. */
    public synchronized JsonObject cart(int customerId) {
        JsonObject c = customers.get(customerId);
        return c == null ? null : carts.get(c.get("userCart").getAsInt());
    }

    public static void main(String[] args) {
        ShopStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stub server on http://127.0.0.1:" + s.port() + "/api/");
    }

    // ---- HTTP ----

    /** Request parameters (query and form body together) and the Host the client used. */
    private record P(Map<String, String> m, String host) {
        String s(String k) { return Objects.requireNonNull(m.get(k), "missing parameter " + k); }
        int i(String k) { return Integer.parseInt(s(k).trim()); }
        int i(String k, int d) { return m.containsKey(k) ? i(k) : d; }
        int lang() { return i("language", 2); }
        List<Integer> ids(String k) { return ints(JsonParser.parseString(m.getOrDefault(k, "[]"))); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Matcher image = IMAGE.matcher(ex.getRequestURI().getPath());
        if (ex.getRequestMethod().equals("GET") && image.matches()) {
            image(ex, image.group(1), image.group(2));
            return;
        }
        int status = 200;
        JsonObject out;
        try {
            Map<String, String> m = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), m);
            if (ex.getRequestMethod().equals("POST")) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), m);
            String host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
            Matcher path = PATH.matcher(ex.getRequestURI().getPath());
            synchronized (this) {
                out = path.matches() ? answer(path.group(1), ex.getRequestMethod(), new P(m, host)) : null;
            }
            if (out == null) { status = 404; out = obj("code", 0); }
        } catch (RuntimeException e) {
            status = 400;
            out = obj("code", 0, "error", e.toString());
        }
        byte[] body = GSON.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The folder tells the kind; under upload/ an advanced banner is told from a banner by its seed name. */
    private void image(HttpExchange ex, String folder, String name) throws IOException {
        String kind = switch (folder) {
            case "img/p" -> "product";
            case "img/m" -> "brand";
            case "img/c" -> "category";
            case "img/sellers" -> "shop";
            default -> objs(seed.getAsJsonArray("advanced_banners")).anyMatch(b -> name.equals(str(b, "url"))) ? "advanced_banner" : "banner";
        };
        byte[] body;
        try (InputStream in = ShopStubServer.class.getResourceAsStream("/stub/" + kind + ".png")) {
            body = Objects.requireNonNull(in, kind).readAllBytes();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void parse(String s, Map<String, String> m) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    private JsonObject answer(String name, String method, P p) {
        return switch (name) {
            case "index" -> index(p);
            case "categories" -> categories(p);
            case "category_products" -> { int c = p.i("category"); yield list(p, x -> inCategory(x, c)); }
            case "shop_products" -> { int s = p.i("shop"); yield list(p, x -> num(x, "shop") == s); }
            case "product" -> product(p);
            case "product_search" -> {
                String k = p.s("keyword").trim().toLowerCase(Locale.ROOT);
                yield list(p, x -> !k.isEmpty() && t(x, "title", p.lang()).toLowerCase(Locale.ROOT).contains(k));
            }
            case "shops" -> shops(p);
            case "login" -> { JsonObject c = byPhone(p); yield c == null ? fail() : ok("customer", c); }
            case "registration" -> byPhone(p) != null || phone(p).isEmpty() ? fail()
                    : ok("customer", newCustomer(phone(p), p.s("firstname"), p.s("lastname"), 0));
            case "product_add_to_cart" -> addToCart(p);
            case "user_cart" -> userCart(p);
            case "user_cart_update", "user_cart_trash" -> cartChange(p, name.endsWith("trash"));
            case "user_address" -> method.equals("POST") ? addressCreate(p) : null;
            case "order_create" -> orderCreate(p);
            case "my_orders" -> myOrders(p);
            default -> null;
        };
    }

    // ---- catalogue ----

    private JsonObject index(P p) {
        Stream<JsonObject> adv = objs(seed.getAsJsonArray("advanced_banners")).map(b -> b.has("link")
                ? obj("url", b.get("url"), "link", "http://" + p.host() + str(b, "link")) : b);
        return ok("best_sellers", top(p, Comparator.comparingDouble(x -> -num(x, "sales")), x -> true),
                "last_products", top(p, Comparator.comparing(x -> str(x, "date"), Comparator.reverseOrder()), x -> true),
                "discount_products", top(p, Comparator.comparingInt(ShopStubServer::id), x -> num(x, "reduction") > 0),
                "banners", seed.get("banners"), "single_banners", seed.get("single_banners"),
                "brands", seed.get("brands"), "advanced_banner", arr(adv));
    }

    private JsonArray top(P p, Comparator<JsonObject> order, Predicate<JsonObject> pick) {
        return arr(products.values().stream().filter(pick).sorted(order).limit(10).map(x -> productJson(x, p.lang(), defaultComb(x))));
    }

    private JsonObject categories(P p) {
        int parent = p.i("parent");
        return ok("categories", arr(categories.values().stream().filter(c -> num(c, "id_parent") == parent)
                .map(c -> obj("id", id(c), "id_parent", parent, "name", t(c, "name", p.lang()), "position", c.get("position"),
                        "products", new JsonArray()))));
    }

    /** Products picked by {@code pick}, then by the brands and attributes id filters, paged by offset and limit. */
    private JsonObject list(P p, Predicate<JsonObject> pick) {
        List<Integer> brands = p.ids("brands"), attrs = p.ids("attributes");
        return ok("products", arr(products.values().stream().filter(pick)
                .filter(x -> brands.isEmpty() || brands.contains((int) num(x, "brand")))
                .filter(x -> attrs.isEmpty() || combs(x).anyMatch(k -> ints(k.get("attributes")).stream().anyMatch(attrs::contains)))
                .skip(p.i("offset", 0)).limit(p.i("limit", 20))
                .map(x -> productJson(x, p.lang(), defaultComb(x)))));
    }

    /** product_attribute 0: the first combination, nothing marked selected; else that combination, its attributes selected. */
    private JsonObject product(P p) {
        int lang = p.lang(), pa = p.i("product_attribute", 0);
        JsonObject x = products.get(p.i("product_id")), comb = x == null ? null : pa == 0 ? defaultComb(x) : comb(x, pa);
        if (x == null || pa != 0 && comb == null) return fail();
        List<Integer> chosen = comb == null ? List.of() : ints(comb.get("attributes"));
        JsonArray gs = arr(groups.values().stream().map(g -> obj("id", id(g), "name", t(g, "name", lang), "attributes",
                        arr(combs(x).flatMap(k -> ints(k.get("attributes")).stream()).distinct().sorted()
                                .filter(a -> num(attributes.get(a), "group") == id(g))
                                .map(a -> attrJson(a, lang, bestComb(x, a, chosen), pa != 0 && chosen.contains(a))))))
                .filter(g -> !g.getAsJsonArray("attributes").isEmpty()));
        JsonArray images = arr(objs(x.getAsJsonArray("images")).map(i -> obj("id", id(i), "position", i.get("position"),
                "url", "http://" + p.host() + "/img/p/" + String.join("/", String.valueOf(id(i)).split("")) + "/" + id(i) + ".jpg")));
        return ok("product", productJson(x, lang, comb), "images", images, "groups", gs, "feature", new JsonArray());
    }

    /** All shops for category 0, else the shops selling in that category (with the products they sell there). */
    private JsonObject shops(P p) {
        int lang = p.i("lang", 2), cat = p.i("category");
        return ok("shops", arr(shops.values().stream().map(s -> obj("id", id(s), "name", t(s, "name", lang),
                        "description", t(s, "description", lang), "phone", s.get("phone"), "products",
                        arr(products.values().stream().filter(x -> num(x, "shop") == id(s) && (cat == 0 || inCategory(x, cat)))
                                .map(x -> productJson(x, lang, defaultComb(x))))))
                .filter(s -> cat == 0 || !s.getAsJsonArray("products").isEmpty())));
    }

    // ---- customers, carts, orders ----

    /** The login and registration "email" field carries the phone, maybe with an "@..." suffix. */
    private static String phone(P p) { return p.s("email").replaceAll("@.*", "").trim(); }

    private JsonObject byPhone(P p) {
        return customers.values().stream().filter(c -> phone(p).equals(str(c, "phoneNumber"))).findFirst().orElse(null);
    }

    private JsonObject addToCart(P p) {
        JsonObject x = products.get(p.i("product_id"));
        int cid = p.i("customer_id", 0), qty = p.i("quantity", 1);
        List<Integer> attrs = p.ids("attributes");
        JsonObject comb = x == null ? null : attrs.isEmpty() ? defaultComb(x)
                : combs(x).filter(k -> ints(k.get("attributes")).containsAll(attrs)).findFirst().orElse(null);
        if (x == null || qty < 1 || !attrs.isEmpty() && comb == null || cid != 0 && !customers.containsKey(cid)) return fail();
        JsonObject c = cid == 0 ? newCustomer(null, null, null, 1) : customers.get(cid);
        int pa = comb == null ? 0 : id(comb);
        JsonArray lines = cart(id(c)).getAsJsonArray("lines");
        JsonObject line = objs(lines).filter(l -> num(l, "id_product") == id(x) && num(l, "id_product_attribute") == pa).findFirst()
                .orElseGet(() -> { JsonObject l = obj("id_product", id(x), "id_product_attribute", pa, "quantity", 0); lines.add(l); return l; });
        line.addProperty("quantity", (int) num(line, "quantity") + qty);
        return ok("customer", c);
    }

    private JsonObject userCart(P p) {
        JsonObject cart = cart(p.i("customer_id"));
        if (cart == null) return fail();
        return ok("cart_id", id(cart), "delivery_price", seed.get("delivery_price"), "products", arr(objs(cart.getAsJsonArray("lines")).map(l -> {
            JsonObject x = products.get((int) num(l, "id_product")), o = productJson(x, p.lang(), comb(x, (int) num(l, "id_product_attribute")));
            o.add("quantity", l.get("quantity"));
            return o;
        })));
    }

    /** user_cart_update sets the quantity of the product's (first) line, 0 removes it; user_cart_trash removes a product+combination line. */
    private JsonObject cartChange(P p, boolean trash) {
        JsonObject cart = carts.get(p.i("cart_id"));
        int pid = p.i("product_id"), qty = trash ? 0 : p.i("quantity"), pa = trash ? p.i("product_attribute_id") : 0;
        JsonObject line = cart == null ? null : objs(cart.getAsJsonArray("lines"))
                .filter(l -> num(l, "id_product") == pid && (!trash || num(l, "id_product_attribute") == pa)).findFirst().orElse(null);
        if (line == null) return fail();
        if (qty > 0) line.addProperty("quantity", qty);
        else cart.getAsJsonArray("lines").remove(line);
        return ok();
    }

    private JsonObject addressCreate(P p) {
        int cid = p.i("customer_id");
        if (!customers.containsKey(cid)) return fail();
        JsonObject a = new JsonObject();
        p.m().forEach(a::addProperty);
        a.addProperty("id", nextAddress++);
        a.addProperty("customer_id", cid);
        addresses.put(id(a), a);
        return ok("address", a);
    }

    /** Orders the customer's current cart (priced here, reduction < 1 a fraction off, else an amount off) and gives them a new cart. */
    private JsonObject orderCreate(P p) {
        JsonObject c = customers.get(p.i("customer_id")), cart = carts.get(p.i("cart_id"));
        int addressId = p.i("address_id");
        if (c == null || cart == null || c.get("userCart").getAsInt() != id(cart) || cart.getAsJsonArray("lines").isEmpty()
                || !addresses.containsKey(addressId)) return fail();
        double price = objs(cart.getAsJsonArray("lines")).mapToDouble(l -> {
            JsonObject x = products.get((int) num(l, "id_product")), k = comb(x, (int) num(l, "id_product_attribute"));
            double base = num(k == null ? x : k, "price"), r = num(x, "reduction");
            return (r <= 0 ? base : r < 1 ? base * (1 - r) : base - r) * num(l, "quantity");
        }).sum();
        int id = orders.size() + 1;
        orders.add(obj("id", id, "id_customer", id(c), "id_cart", id(cart), "id_address", addressId,
                "payment", p.m().get("paymentMethod"), "reference", String.format("ORD%06d", id), "price", Math.round(price * 100) / 100.0,
                "created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "cover", cover(products.get((int) num(cart.getAsJsonArray("lines").get(0).getAsJsonObject(), "id_product"))),
                "state", id(states.values().iterator().next())));
        c.addProperty("userCart", newCart(id(c)));
        return ok("cart_id", c.get("userCart"));
    }

    private JsonObject myOrders(P p) {
        int cid = p.i("customer_id");
        if (!customers.containsKey(cid)) return fail();
        List<JsonObject> mine = new ArrayList<>(orders.stream().filter(o -> num(o, "id_customer") == cid).toList());
        Collections.reverse(mine);
        return ok("orders", arr(mine.stream().map(o -> {
            JsonObject s = states.get((int) num(o, "state"));
            return obj("reference", o.get("reference"), "price", o.get("price"), "created_at", o.get("created_at"),
                    "cover", o.get("cover"), "state", o.get("state"), "name", t(s, "name", p.lang()), "color", s.get("color"));
        })));
    }

    private JsonObject newCustomer(String phone, String first, String last, int guest) {
        int id = nextCustomer++;
        JsonObject c = obj("id", id, "phoneNumber", phone, "firstname", first, "lastname", last, "guest", guest, "userCart", newCart(id));
        customers.put(id, c);
        return c;
    }

    private int newCart(int customerId) {
        int id = nextCart++;
        carts.put(id, obj("id", id, "id_customer", customerId, "lines", new JsonArray()));
        return id;
    }

    // ---- JSON helpers ----

    /** A product as the app's Product reads it, priced by the given combination (null: none). */
    private JsonObject productJson(JsonObject x, int lang, JsonObject comb) {
        return obj("id", id(x), "vendorCode", x.get("reference"), "image", String.valueOf(cover(x)), "title", t(x, "title", lang),
                "price", (comb == null ? x : comb).get("price"),
                "attributes", arr(comb == null ? Stream.empty() : ints(comb.get("attributes")).stream().map(a -> attrJson(a, lang, id(comb), true))),
                "quantity", 1, "id_product_attribute", comb == null ? 0 : id(comb), "new", x.get("new"),
                "on_sale", num(x, "reduction") > 0 ? 1 : 0, "reduction", num(x, "reduction"), "description", t(x, "description", lang));
    }

    private JsonObject attrJson(int attributeId, int lang, int combId, boolean selected) {
        JsonObject a = attributes.get(attributeId);
        return obj("id", attributeId, "name", t(a, "name", lang), "group_name", t(groups.get((int) num(a, "group")), "name", lang),
                "color", a.get("color"), "selected", selected, "id_product_attribute", combId);
    }

    /** The combination holding the attribute that shares most attributes with the chosen ones. */
    private int bestComb(JsonObject x, int attributeId, List<Integer> chosen) {
        return combs(x).filter(k -> ints(k.get("attributes")).contains(attributeId))
                .max(Comparator.comparingLong(k -> ints(k.get("attributes")).stream().filter(chosen::contains).count()))
                .map(ShopStubServer::id).orElse(0);
    }

    private boolean inCategory(JsonObject x, int category) {
        for (int c = (int) num(x, "category"); c != 0; c = categories.containsKey(c) ? (int) num(categories.get(c), "id_parent") : 0)
            if (c == category) return true;
        return false;
    }

    /** The id of the product's first image by position, 0 if it has none. */
    private static int cover(JsonObject x) {
        return objs(x.getAsJsonArray("images")).min(Comparator.comparingDouble(i -> num(i, "position"))).map(ShopStubServer::id).orElse(0);
    }

    private static Stream<JsonObject> combs(JsonObject x) { return objs(x.getAsJsonArray("combinations")); }

    private static JsonObject defaultComb(JsonObject x) { return combs(x).findFirst().orElse(null); }

    private static JsonObject comb(JsonObject x, int id) { return combs(x).filter(k -> id(k) == id).findFirst().orElse(null); }

    private static Stream<JsonObject> objs(JsonArray a) { return a.asList().stream().map(JsonElement::getAsJsonObject); }

    private static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private Map<Integer, JsonObject> byId(String key) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        objs(seed.getAsJsonArray(key)).forEach(o -> m.put(id(o), o));
        return m;
    }

    private static List<Integer> ints(JsonElement a) { return a.getAsJsonArray().asList().stream().map(JsonElement::getAsInt).toList(); }

    /** The name in that language (else language 2); a plain string is the same in all languages. */
    private static String t(JsonObject o, String key, int lang) {
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonElement v = e.getAsJsonObject().get(String.valueOf(lang));
        return (v != null ? v : e.getAsJsonObject().get("2")).getAsString();
    }

    private static int id(JsonObject o) { return o.get("id").getAsInt(); }

    private static double num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    /** A JSON object from key, value pairs; a null value is left out of the output. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject o = obj("code", 1);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject fail() { return obj("code", 0); }
}
