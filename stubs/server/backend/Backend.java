package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (BuildConfig.Host), which can't be had here. It binds to 127.0.0.1 on a free
 * port and answers the app's form POSTs with its envelope {"code":int,"msg":…,"traceId":…,"info":…}; the state lives
 * in memory, seeded by code, and every answer is computed from the request and that state. The session travels in
 * the header that the app's OkHttp interceptor sets ({@link #SESSION_HEADER}); routes that need a user answer -200
 * without a known one. {@link #get()} starts one per class loader and points the app at it through the system
 * properties that BuildConfigUtils honours (tmyc.Host, tmyc.H5Host, tmyc.ImgHost).
 */
public class Backend {
    public static final String SESSION_HEADER = "uSessionId";

    public interface Route {
        Object handle(Call call);
    }

    private static Backend instance;

    public final HttpServer server;
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** session id → user id */
    public Map<String, Long> sessions;
    public Areas areas;
    public Users users;
    public Stores stores;
    public Coupons coupons;
    public Comments comments;
    public Goods goods;
    public MealCards mealCards;
    public Cars cars;
    public CarTypes carTypes;
    public MemberCards memberCards;
    public Messages messages;
    public Reservations reservations;
    public OrderComments orderComments;
    /** url → bytes of the pictures uploaded to ImgHost */
    public Map<String, byte[]> uploads;
    public Orders orders;

    public static synchronized Backend get() {
        if (instance == null) {
            instance = new Backend();
            System.setProperty("tmyc.Host", instance.url());
            System.setProperty("tmyc.H5Host", instance.url() + "h5/#/");
            System.setProperty("tmyc.ImgHost", instance.url());
        }
        return instance;
    }

    public Backend() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
        server.createContext("/", this::serve);
        // one thread per exchange: a connection that is slow to send its request holds no other
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Back to the seeded state, with the routes on it: each app start (a fresh process) meets the same backend. */
    public synchronized void reset() {
        sessions = new ConcurrentHashMap<>();
        areas = new Areas();
        users = new Users(sessions);
        stores = new Stores(areas);
        coupons = new Coupons(stores);
        comments = new Comments(stores);
        goods = new Goods();
        mealCards = new MealCards(stores);
        carTypes = new CarTypes();
        cars = new Cars(carTypes);
        memberCards = new MemberCards();
        messages = new Messages();
        reservations = new Reservations(stores);
        orderComments = new OrderComments();
        uploads = new HashMap<>();
        orders = new Orders(stores, goods, users);
        HomeRoutes.latestVersion = "1.0.0";
        OrderRoutes.register(this);
        GeneralRoutes.register(this);
        AreaRoutes.register(this);
        HomeRoutes.register(this);
        StoreRoutes.register(this);
        StoreDetailRoutes.register(this);
        MyInfoRoutes.register(this);
        GoodsRoutes.register(this);
        MealCardRoutes.register(this);
        CouponRoutes.register(this);
        UserRoutes.register(this);
        CarRoutes.register(this);
        MessageRoutes.register(this);
        H5Routes.register(this);
        ReserveRoutes.register(this);
        CommentRoutes.register(this);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(path);
        if (route == null) {
            reply(exchange, 404, "text/plain", "no route " + path);
            return;
        }
        Call call = new Call(this, path, form(exchange), exchange.getRequestHeaders().getFirst(SESSION_HEADER));
        JSONObject envelope = new JSONObject(true);
        try {
            Object info = route.handle(call);
            envelope.put("code", 0);
            envelope.put("msg", "ok");
            envelope.put("info", info);
        } catch (Reply error) {
            envelope.put("code", error.code);
            envelope.put("msg", error.getMessage());
            envelope.put("info", error.info);
        }
        envelope.put("traceId", UUID.randomUUID().toString());
        reply(exchange, 200, "application/json;charset=utf-8", JSON.toJSONString(envelope));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
