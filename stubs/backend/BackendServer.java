/*
 * Stand-in for the shop's backend server (the API behind Constant.BASE_URL), used by tests and
 * local runs. A small HTTP server (JDK com.sun.net.httpserver + Gson) whose state lives in memory,
 * seeded from seed.json (the classpath resource backend/seed.json, or a file given to the
 * constructor). It answers the paths of network/ApiInterface with the JSON shapes the app's models
 * read, each answer computed from the state and the request: it logs users in, serves master data,
 * products, modifiers, promos, loyalty, settings, employees, customers and online orders, opens
 * and closes shifts, keeps the sales, cash flows and attendance uploads it is sent, and reports
 * shift totals, history, sales checks and validation lists from them. Any token header is
 * accepted (the app enforces none). Wrong input answers {"status":false,"msg":...}; an unknown
 * path answers HTTP 404.
 *
 *     BackendServer server = BackendServer.start(0);   // free port on 127.0.0.1
 *     server.baseUrl();                                 // "http://127.0.0.1:PORT/"
 *     server.state();                                   // live state, e.g. state().get("sales")
 *     server.stop();
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter WAKTU = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");
    /** Size of one page of sync/customer and sync/customer2. */
    private static final int HALAMAN = 20;

    private final HttpServer server;
    private final JsonObject state;

    /**
     * Loads the seed (seedFile, or the classpath resource backend/seed.json when null) and starts
     * listening on 127.0.0.1:port (0 = a free port).
     */
    public BackendServer(int port, String seedFile) throws IOException {
        try (InputStream in = seedFile != null ? Files.newInputStream(Paths.get(seedFile))
                : BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json not on the classpath");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        state.add("absensi", new JsonArray());
        state.add("grabStatus", new JsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live state: the seed's lists plus what the app has sent (sales under "sales", shifts
     * with their "cashflows" under "shifts", uploads under "absensi", product switches under
     * "grabStatus"). Read it, or change it (e.g. set a sale's "deleted") between requests.
     */
    public synchronized JsonObject state() {
        return state;
    }

    /** Optional arguments: port (default 8080), seed file. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in: " + s.baseUrl());
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement json = null;
            JsonObject files = new JsonObject();
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, files);
            } else if (type != null && type.contains("json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            synchronized (this) {
                out = route(ex.getRequestMethod(), path, p, json, files, ex);
            }
            if (out == null) {
                code = 404;
                out = res(false, "Not Found: " + ex.getRequestMethod() + " " + path, null);
            }
        } catch (RuntimeException e) {
            code = 500;
            out = res(false, e.toString(), null);
        }
        byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts go to p; file parts to files as {filename, size, type}. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, JsonObject files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = NAME.matcher(head);
            if (!n.find()) continue;
            Matcher f = FILENAME.matcher(head);
            if (f.find()) {
                JsonObject file = new JsonObject();
                file.addProperty("filename", f.group(1));
                file.addProperty("size", content.length());
                Matcher t = TYPE.matcher(head);
                file.addProperty("type", t.find() ? t.group(1) : "");
                files.add(n.group(1), file);
            } else {
                p.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // Routes

    private JsonObject route(String method, String path, Map<String, String> p, JsonElement json, JsonObject files, HttpExchange ex) {
        String id = decode(path.substring(path.lastIndexOf('/') + 1));
        switch (method + " " + path) {
            case "POST login": return login(p);
            case "GET outlet": return res(true, "", lihat(list("outlets"), "id", "nama", "alamat", "phone"));
            case "POST sync/master": return syncMaster(p.get("outlet"));
            case "POST sync/product": return outlet(p.get("outlet")) == null ? tolakOutlet() : res(true, "", produk());
            case "POST sync/productModifier": return outlet(p.get("outlet")) == null ? tolakOutlet() : res(true, "", produkModifier());
            case "POST sync/promo": return outlet(p.get("outlet")) == null ? tolakOutlet() : res(true, "", promo());
            case "POST sync/loyalty": return outlet(p.get("outlet")) == null ? tolakOutlet() : res(true, "", state.get("loyalty"));
            case "POST sync/salesnew": return syncSalesNew(p.get("outlet"));
            case "GET sync/setting": return res(true, "", state.get("settings"));
            case "POST sync/customer": return syncCustomer(p, false);
            case "POST sync/customer2": return syncCustomer(p, true);
            case "GET presensi/karyawan": return res(true, "", state.get("karyawan"));
            case "POST presensi/absen": return absen(p, files);
            case "POST shift/open": return openShift(p, ex);
            case "POST shift/close": return closeShift(json);
            case "GET shift/history": return history();
            case "POST sales": return simpan(json, "Penjualan tersimpan");
            case "POST sales/savesent": return simpan(json, "Struk dikirim ke " + str(obj(json), "email"));
            case "POST sales/batch": return batch(json);
            case "GET sales": return checkSales(p);
            case "GET validasi": return validasi(p.get("shift"));
            case "POST customer": return customerNew(p);
            case "GET customer/sendqrcode": return sendQrCode(p.get("kode"));
            case "GET order": return order(p.get("outlet"));
            case "POST update": return updateOrder(p.get("orderId"));
            case "GET product": return settingProduct(p);
            case "POST product": return productStatus(p);
            case "GET product/category": return res(true, "", lihat(list("categories"), "id", "nama"));
            default:
        }
        if (method.equals("POST") && path.startsWith("shift/cashflow/")) return cashflow(id, json);
        if (method.equals("GET") && path.startsWith("shift/download/")) return download(id);
        if (method.equals("GET") && path.startsWith("order/")) return orderDetail(id);
        return null;
    }

    private JsonObject login(Map<String, String> p) {
        for (JsonObject u : list("users")) {
            if (str(u, "email").equalsIgnoreCase(p.getOrDefault("email", "")) && str(u, "password").equals(p.get("password"))) {
                u.addProperty("client", UUID.randomUUID().toString());
                JsonObject d = lihat(u, "client", "nama", "email");
                d.addProperty("id", str(u, "id"));
                return res(true, "Selamat datang, " + str(u, "nama"), d);
            }
        }
        return res(false, "Email atau password salah", null);
    }

    /** The user whose login token appears in a request header; the first user otherwise. */
    private JsonObject user(HttpExchange ex) {
        for (List<String> values : ex.getRequestHeaders().values()) {
            for (String v : values) {
                for (JsonObject u : list("users")) {
                    if (u.has("client") && v.endsWith(str(u, "client"))) return u;
                }
            }
        }
        return list("users").get(0);
    }

    private JsonObject syncMaster(String outletId) {
        JsonObject outlet = outlet(outletId);
        if (outlet == null) return tolakOutlet();
        JsonObject d = new JsonObject();
        d.add("store", state.get("store"));
        d.add("outlet", outlet);
        for (String k : new String[]{"payments", "categories", "salesTypes", "satuans", "diskons", "salespayment", "variant"}) {
            d.add(k, state.get(k));
        }
        d.add("modifierGroup", lihat(list("modifierGroup"), "id", "nama", "ket", "seq", "selectMax", "selectMin"));
        return res(true, "", d);
    }

    private JsonArray produk() {
        JsonArray a = new JsonArray();
        for (JsonObject pr : list("products")) {
            JsonObject o = pr.deepCopy();
            o.remove("modifiers");
            a.add(o);
        }
        return a;
    }

    private JsonArray produkModifier() {
        JsonArray a = new JsonArray();
        for (JsonObject pr : list("products")) {
            if (!pr.has("modifiers")) continue;
            JsonArray groups = new JsonArray();
            for (JsonObject m : arr(pr, "modifiers")) {
                JsonObject g = lihat(m, "id", "modifierGroupId");
                g.add("modifierGroup", lihat(find("modifierGroup", "id", str(m, "modifierGroupId")), "modifierItems"));
                groups.add(g);
            }
            JsonObject o = lihat(pr, "id");
            o.add("productModifierGroups", groups);
            a.add(o);
        }
        return a;
    }

    /** Promos with "terpakai" raised by the stored sale lines that used them. */
    private JsonArray promo() {
        JsonArray a = new JsonArray();
        for (JsonObject pr : list("promos")) {
            JsonObject o = pr.deepCopy();
            long used = lng(pr, "terpakai");
            for (JsonObject s : list("sales")) {
                for (JsonObject i : arr(s, "itemModelList")) {
                    if (!bool(s, "deleted") && str(i, "promo_id").equals(str(pr, "id"))) used++;
                }
            }
            o.addProperty("terpakai", used);
            a.add(o);
        }
        return a;
    }

    private JsonObject syncCustomer(Map<String, String> p, boolean cursor) {
        if (outlet(p.get("outlet")) == null) return res(false, "Outlet tidak ditemukan", new JsonArray());
        long limit = (long) Double.parseDouble(p.getOrDefault("limit", "0"));
        JsonArray a = new JsonArray();
        List<JsonObject> all = list("customers");
        for (int i = 0; i < all.size() && a.size() < HALAMAN; i++) {
            if (cursor ? lng(all.get(i), "id") > limit : i >= limit) a.add(pelanggan(all.get(i)));
        }
        return res(true, a.size() + " customer", a);
    }

    /** A customer with visits and points brought up to date by the stored sales. */
    private JsonObject pelanggan(JsonObject c) {
        JsonObject o = c.deepCopy();
        String hp = norm(str(c, "phone"));
        for (JsonObject s : list("sales")) {
            if (bool(s, "deleted") || hp.isEmpty() || !hp.equals(norm(str(s, "customer_id")))) continue;
            o.addProperty("jml_trx", lng(o, "jml_trx") + 1);
            if (str(s, "tgl").compareTo(str(o, "last_visit")) > 0) o.addProperty("last_visit", str(s, "tgl"));
            double redeem = dbl(s, "redeemPoint");
            if (redeem > 0) {
                o.addProperty("redeem", dbl(o, "redeem") + redeem);
                o.addProperty("point", dbl(o, "point") - redeem);
            } else {
                o.addProperty("point", dbl(o, "point") + dbl(s, "point"));
            }
        }
        return o;
    }

    private JsonObject customerNew(Map<String, String> p) {
        String phone = p.getOrDefault("phone", ""), email = p.getOrDefault("email", ""), nama = p.getOrDefault("nama", "");
        if (phone.isEmpty() || nama.isEmpty()) return res(false, "Nama dan No. Handphone wajib diisi", null);
        for (JsonObject c : list("customers")) {
            if (!email.isEmpty() && str(c, "email").equalsIgnoreCase(email)) return res(false, "Email sudah terdaftar", null);
            if (norm(str(c, "phone")).equals(norm(phone))) return res(false, "No. Handphone sudah terdaftar", null);
        }
        // A new member is not active yet (activation happens outside the app).
        JsonObject c = JsonParser.parseString("{\"status\":false,\"jml_trx\":0,\"last_visit\":\"\",\"point\":0,\"redeem\":0,"
                + "\"tglAktivasi\":\"\",\"tglExpired\":\"\"}").getAsJsonObject();
        c.addProperty("id", nextId("customers"));
        c.addProperty("phone", phone);
        c.addProperty("nama", nama);
        c.addProperty("email", email);
        c.addProperty("date", now());
        state.getAsJsonArray("customers").add(c);
        return res(true, "Customer " + nama + " terdaftar", lihat(c, "id", "phone", "nama", "email", "status"));
    }

    private JsonObject sendQrCode(String phone) {
        for (JsonObject c : list("customers")) {
            if (phone != null && norm(str(c, "phone")).equals(norm(phone))) {
                if (str(c, "email").isEmpty()) return res(false, "Customer belum punya email", null);
                return res(true, "QR Code dikirim ke " + str(c, "email"), null);
            }
        }
        return res(false, "Customer tidak ditemukan", null);
    }

    private JsonObject absen(Map<String, String> p, JsonObject files) {
        JsonObject k = find("karyawan", "id", p.get("karyawan"));
        if (k == null) return res(false, "Karyawan tidak ditemukan", null);
        if (p.get("tgl") == null || p.get("checkin") == null || !files.has("fotoin")) return res(false, "Data absen tidak lengkap", null);
        JsonObject a = null;
        for (JsonObject x : list("absensi")) {
            if (str(x, "karyawan").equals(p.get("karyawan")) && str(x, "tgl").equals(p.get("tgl"))) a = x;
        }
        if (a == null) {
            a = new JsonObject();
            state.getAsJsonArray("absensi").add(a);
        }
        for (String key : new String[]{"karyawan", "tgl", "checkin", "checkout"}) {
            if (p.containsKey(key)) a.addProperty(key, p.get(key));
        }
        for (String key : files.keySet()) a.add(key, files.get(key));
        return res(true, "Absen " + str(k, "nama") + " tersimpan", null);
    }

    // ------------------------------------------------------------------------------------------
    // Shifts and sales

    private JsonObject openShift(Map<String, String> p, HttpExchange ex) {
        JsonObject outlet = outlet(p.get("outlet"));
        if (outlet == null) return tolakOutlet();
        String karyawan = p.getOrDefault("karyawan", "0");
        if (!karyawan.equals("0") && find("karyawan", "id", karyawan) == null) return res(false, "Karyawan tidak ditemukan", null);
        double cash;
        try {
            cash = Double.parseDouble(p.getOrDefault("cash", ""));
        } catch (NumberFormatException e) {
            return res(false, "Kas awal tidak valid", null);
        }
        JsonObject shift = shiftBuka(str(outlet, "id"));
        if (shift != null) return res(true, "Shift masih terbuka", shiftData(shift));
        long seq = 0;
        for (JsonObject s : list("shifts")) {
            if (str(s, "outlet").equals(str(outlet, "id"))) seq = Math.max(seq, lng(s, "seq"));
        }
        shift = new JsonObject();
        shift.addProperty("id", nextId("shifts"));
        shift.add("outlet", outlet.get("id"));
        shift.addProperty("seq", seq + 1);
        shift.addProperty("karyawan", Long.parseLong(karyawan));
        shift.add("user_id", user(ex).get("id"));
        shift.addProperty("starting", now());
        shift.addProperty("closing", false);
        shift.addProperty("kas_awal", cash);
        shift.add("cashflows", new JsonArray());
        state.getAsJsonArray("shifts").add(shift);
        return res(true, "Shift dibuka", shiftData(shift));
    }

    private static JsonObject shiftData(JsonObject shift) {
        return lihat(shift, "id", "cash=kas_awal", "user_id", "starting", "seq");
    }

    private JsonObject shiftBuka(String outletId) {
        for (JsonObject s : list("shifts")) {
            if (str(s, "outlet").equals(outletId) && !bool(s, "closing")) return s;
        }
        return null;
    }

    /** Stores one posted sale; a sale with the same kode in the same shift is replaced. */
    private String simpanSatu(JsonElement e) {
        if (e == null || !e.isJsonObject()) return "Data penjualan tidak valid";
        JsonObject s = e.getAsJsonObject();
        if (find("shifts", "id", str(s, "shift_id")) == null) return "Shift " + str(s, "shift_id") + " tidak ditemukan";
        if (str(s, "kode").isEmpty()) return "Kode penjualan kosong";
        JsonArray sales = state.getAsJsonArray("sales");
        JsonObject lama = null;
        for (JsonObject x : list("sales")) {
            if (str(x, "kode").equals(str(s, "kode")) && str(x, "shift_id").equals(str(s, "shift_id"))) lama = x;
        }
        s.addProperty("id", lama != null ? lng(lama, "id") : nextId("sales"));
        s.addProperty("deleted", lama != null && bool(lama, "deleted"));
        if (lama != null) sales.remove(lama);
        sales.add(s);
        return null;
    }

    private JsonObject simpan(JsonElement json, String msg) {
        String err = simpanSatu(json);
        return err == null ? res(true, msg, null) : res(false, err, null);
    }

    /** Answers both postSalesBaych (status, msg) and postSalesBaych2 (data = accepted kodes). */
    private JsonObject batch(JsonElement json) {
        if (json == null || !json.isJsonArray()) return res(false, "Data penjualan tidak valid", new JsonArray());
        JsonArray ok = new JsonArray();
        String err = null;
        for (JsonElement e : json.getAsJsonArray()) {
            String r = simpanSatu(e);
            if (r == null) ok.add(str(e.getAsJsonObject(), "kode"));
            else err = r;
        }
        return res(err == null, err == null ? ok.size() + " penjualan tersimpan" : err, ok);
    }

    private JsonObject checkSales(Map<String, String> p) {
        JsonObject shift = find("shifts", "id", p.get("shift"));
        if (outlet(p.get("outlet")) == null || shift == null) return res(false, "Outlet atau shift tidak ditemukan", new JsonArray());
        JsonArray a = new JsonArray();
        for (JsonObject s : penjualan(shift, true)) a.add(lihat(s, "kode", "deleted"));
        return res(true, "", a);
    }

    private JsonObject cashflow(String id, JsonElement json) {
        JsonObject shift = find("shifts", "id", id);
        if (shift == null) return res(false, "Shift tidak ditemukan", null);
        if (json == null || !json.isJsonArray()) return res(false, "Data kas tidak valid", null);
        shift.add("cashflows", json);
        return res(true, json.getAsJsonArray().size() + " kas masuk/keluar tersimpan", null);
    }

    private JsonObject closeShift(JsonElement json) {
        JsonObject b = obj(json);
        JsonObject shift = find("shifts", "id", str(b, "shift_id"));
        if (shift == null) return res(false, "Shift tidak ditemukan", null);
        if (bool(shift, "closing")) return res(false, "Shift sudah ditutup", null);
        shift.addProperty("closing", true);
        shift.addProperty("ending", now());
        shift.addProperty("aktual", dbl(b, "aktual"));
        if (b.has("details")) shift.add("cashflows", b.get("details"));
        return res(true, "Shift berhasil ditutup", null);
    }

    /** Counters of a shift from its stored sales and cash flows; pm gets payment id -> {jml, total}. */
    private JsonObject hitung(JsonObject shift, Map<String, double[]> pm) {
        String refund = str(find("payments", "kode", "CASH_REFUND"), "id");
        int trx = 0, sold = 0, refunded = 0;
        double cash = 0, promo = 0, diskon = 0;
        for (JsonObject s : penjualan(shift, false)) {
            trx++;
            cash += dbl(s, "finalTotal");
            promo += dbl(s, "promoAmount");
            tambah(pm, str(s, "payment_method_id"), dbl(s, "finalTotal"));
            for (JsonObject i : arr(s, "itemModelList")) {
                sold += (int) lng(i, "qty");
                promo += dbl(i, "promo_amount");
                diskon += dbl(i, "diskon_amount");
                if (bool(i, "refunded")) {
                    refunded++;
                    tambah(pm, refund, dbl(i, "total"));
                }
            }
        }
        for (JsonObject c : arr(shift, "cashflows")) tambah(pm, str(c, "payment_method_id"), dbl(c, "jumlah"));
        JsonObject t = new JsonObject();
        t.addProperty("jml_trx", trx);
        t.addProperty("sold_item", sold);
        t.addProperty("refunded_item", refunded);
        t.add("cash_sales", num(cash));
        t.add("promo", num(promo));
        t.add("diskon", num(diskon));
        t.add("total", num(cash - promo - diskon));
        return t;
    }

    private static void tambah(Map<String, double[]> pm, String id, double jumlah) {
        double[] v = pm.computeIfAbsent(id, k -> new double[2]);
        v[0]++;
        v[1] += jumlah;
    }

    private JsonObject download(String id) {
        JsonObject shift = find("shifts", "id", id);
        if (shift == null) return res(false, "Shift tidak ditemukan", null);
        Map<String, double[]> pm = new HashMap<>();
        JsonObject t = hitung(shift, pm);
        JsonObject d = lihat(shift, "id", "starting", "kas_awal", "aktual_kas=aktual", "closing", "ending");
        for (String k : new String[]{"jml_trx", "sold_item", "refunded_item", "cash_sales", "promo", "diskon", "total"}) d.add(k, t.get(k));
        JsonArray detail = new JsonArray();
        for (JsonObject p : list("payments")) {
            double[] v = pm.getOrDefault(str(p, "id"), new double[2]);
            JsonObject o = lihat(p, "id", "payment_method_id=id");
            o.add("jumlah", num(v[0]));
            o.add("total", num(v[1]));
            detail.add(o);
        }
        d.add("detail", detail);
        JsonArray sales = new JsonArray();
        for (JsonObject s : penjualan(shift, true)) {
            JsonObject o = lihat(s, "id", "shift_id", "kode", "tgl", "sales_type_id", "customer_id", "payment_method_id", "subtotal",
                    "refund_amount=refundAmount", "pot_diskon=potDiskon", "pos_promo=potPromo", "total", "promo_id", "promo_amount=promoAmount",
                    "grand_total=grandTotal", "potongan_redeem=potonganRedeem", "final_total=finalTotal", "cash", "change=kembalian", "point",
                    "isdeleted=deleted");
            JsonArray items = new JsonArray();
            int n = 0;
            for (JsonObject i : arr(s, "itemModelList")) {
                JsonObject x = lihat(i, "product_id", "qty", "harga", "diskon_id", "diskon_amount", "promo_id", "promo_amount",
                        "sub_total=subtotal", "total", "syarat_promo_id", "refund_date", "refunded");
                x.addProperty("id", str(s, "id") + "-" + (++n));
                items.add(x);
            }
            o.add("detail", items);
            sales.add(o);
        }
        d.add("sales", sales);
        return res(true, "", d);
    }

    private JsonObject syncSalesNew(String outletId) {
        JsonObject outlet = outlet(outletId);
        if (outlet == null) return tolakOutlet();
        JsonObject shift = shiftBuka(str(outlet, "id"));
        if (shift == null) return res(true, "Tidak ada shift terbuka", null);
        Map<String, double[]> pm = new HashMap<>();
        JsonObject t = hitung(shift, pm);
        JsonObject d = lihat(shift, "id", "kasAwal=kas_awal", "starting", "user_id", "seq");
        d.add("cashSales", t.get("cash_sales"));
        for (String k : new String[]{"jml_trx", "sold_item", "refunded_item", "promo", "diskon", "total"}) d.add(k, t.get(k));
        JsonArray details = new JsonArray();
        for (JsonObject p : list("payments")) {
            double[] v = pm.getOrDefault(str(p, "id"), new double[2]);
            JsonObject o = lihat(p, "payment_method=id", "ket=nama");
            o.add("total", num(v[1]));
            o.add("jml", num(v[0]));
            o.addProperty("simbol", bool(p, "istrx") ? 1 : -1);
            JsonArray flows = new JsonArray();
            for (JsonObject c : arr(shift, "cashflows")) {
                if (str(c, "payment_method_id").equals(str(p, "id"))) flows.add(lihat(c, "masuk", "jumlah"));
            }
            o.add("cashFlows", flows);
            details.add(o);
        }
        d.add("shiftDetails", details);
        JsonArray sales = new JsonArray();
        for (JsonObject s : penjualan(shift, false)) {
            JsonObject o = lihat(s, "id", "kode", "tgl", "salesTypeId=sales_type_id", "customerId=customer_id", "paymentMethodId=payment_method_id",
                    "total", "promoAmount", "grandTotal", "potonganRedeem", "finalTotal", "cash", "change=kembalian", "point", "ket");
            o.add("salesType", lihat(find("salesTypes", "id", str(s, "sales_type_id")), "kode"));
            JsonArray items = new JsonArray();
            for (JsonObject i : arr(s, "itemModelList")) {
                JsonObject x = lihat(i, "productId=product_id", "variantSizeId=variantId", "qty", "harga", "sub=subtotal", "total", "custom=isCustom",
                        "diskonId=diskon_id", "diskonAmount=diskon_amount", "promoId=promo_id", "promoAmount=promo_amount",
                        "promoSyaratId=syarat_promo_id", "notes=note");
                x.addProperty("syaratPromo", lng(i, "syarat_promo_id") > 0);
                double modifier = 0;
                JsonArray groups = new JsonArray();
                for (JsonObject g : arr(i, "modifierGroups")) {
                    JsonObject gx = lihat(g, "modifierGroupId=modifierGroup");
                    JsonArray gi = new JsonArray();
                    for (JsonObject m : arr(g, "modifierItems")) {
                        gi.add(lihat(m, "productId", "qty", "harga", "subtotal"));
                        modifier += dbl(m, "subtotal");
                    }
                    gx.add("items", gi);
                    groups.add(gx);
                }
                x.add("grandtotalWithModifier", num(dbl(i, "total") + modifier));
                x.add("groups", groups);
                items.add(x);
            }
            o.add("details", items);
            sales.add(o);
        }
        d.add("sales", sales);
        return res(true, "", d);
    }

    private JsonObject history() {
        JsonArray a = new JsonArray();
        List<JsonObject> shifts = list("shifts");
        for (int n = shifts.size() - 1; n >= 0; n--) {
            JsonObject shift = shifts.get(n);
            if (!bool(shift, "closing")) continue;
            Map<String, double[]> pm = new HashMap<>();
            JsonObject t = hitung(shift, pm);
            JsonObject h = lihat(shift, "id", "starting", "closing=ending");
            h.addProperty("soldItem", str(t, "sold_item"));
            h.addProperty("refundItem", str(t, "refunded_item"));
            h.addProperty("jml_trx", str(t, "jml_trx"));
            h.addProperty("kasAwal", fmt(dbl(shift, "kas_awal")));
            double diharapkan = dbl(shift, "kas_awal");
            JsonArray details = new JsonArray();
            String[][] groups = {{"Cash", "Tunai"}, {"E-Wallet", "Wallet"}, {"EDC", "EDC"}, {"Other", "Lainnya"}};
            for (String[] g : groups) {
                details.add(baris(70, g[1], 0));
                for (JsonObject p : list("payments")) {
                    if (!str(p, "tipe").equals(g[0])) continue;
                    double v = pm.getOrDefault(str(p, "id"), new double[2])[1] * (bool(p, "isplus") ? 1 : -1);
                    if (g[0].equals("Cash")) diharapkan += v;
                    details.add(baris(71, str(p, "nama"), v));
                }
            }
            details.add(baris(70, "Penutupan", 0));
            details.add(baris(71, "Kas Aktual", dbl(shift, "aktual")));
            h.addProperty("diharapkan", fmt(diharapkan));
            h.add("details", details);
            a.add(h);
        }
        return res(true, "", a);
    }

    private static JsonObject baris(int tipe, String nama, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("tipe", tipe);
        o.addProperty("nama", nama);
        o.addProperty("value", fmt(value));
        return o;
    }

    private JsonObject validasi(String shiftId) {
        JsonObject shift = find("shifts", "id", shiftId);
        if (shift == null) return res(false, "Shift tidak ditemukan", new JsonArray());
        JsonArray a = new JsonArray();
        for (JsonObject s : penjualan(shift, false)) {
            JsonObject o = lihat(s, "id", "kode", "tgl", "total", "promoAmount", "grandTotal", "bayar=cash", "kembali=kembalian");
            o.addProperty("salestype", str(find("salesTypes", "id", str(s, "sales_type_id")), "nama"));
            o.addProperty("payment", str(find("payments", "id", str(s, "payment_method_id")), "nama"));
            JsonObject c = null;
            for (JsonObject x : list("customers")) {
                if (!str(s, "customer_id").isEmpty() && norm(str(x, "phone")).equals(norm(str(s, "customer_id")))) c = x;
            }
            o.addProperty("custNama", str(c, "nama"));
            o.addProperty("custPhone", str(c, "phone"));
            o.addProperty("custEmail", str(c, "email"));
            o.addProperty("promoDetail", str(find("promos", "id", str(s, "promo_id")), "nama"));
            JsonArray items = new JsonArray();
            int n = 0;
            for (JsonObject i : arr(s, "itemModelList")) {
                JsonObject x = lihat(i, "custom=isCustom", "qty", "harga", "total", "diskon_amount", "promo_amount", "subtotal");
                x.addProperty("id", lng(s, "id") * 100 + (++n));
                String promo = str(find("promos", "id", str(i, "promo_id")), "nama");
                String product = str(find("products", "id", str(i, "product_id")), "nama");
                x.addProperty("product", !product.isEmpty() ? product : !promo.isEmpty() ? promo : "Custom");
                x.addProperty("diskon", str(find("diskons", "id", str(i, "diskon_id")), "nama"));
                x.addProperty("promo", promo);
                x.addProperty("syaratPromo", str(find("promos", "id", str(i, "syarat_promo_id")), "nama"));
                items.add(x);
            }
            o.add("details", items);
            a.add(o);
        }
        return res(true, "", a);
    }

    /** The sales of a shift in the order they were stored, deleted ones only when asked. */
    private List<JsonObject> penjualan(JsonObject shift, boolean withDeleted) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : list("sales")) {
            if (str(s, "shift_id").equals(str(shift, "id")) && (withDeleted || !bool(s, "deleted"))) r.add(s);
        }
        return r;
    }

    // ------------------------------------------------------------------------------------------
    // Orders and product settings

    /** An order with its amounts worked out from the lines, as the strings the app parses. */
    private static JsonObject pesanan(JsonObject order) {
        JsonObject d = order.deepCopy();
        double sub = 0;
        for (JsonObject x : arr(d, "details")) {
            double total = dbl(x, "harga") * dbl(x, "qty"), modifier = 0;
            for (JsonObject m : arr(x, "productModifiers")) {
                for (JsonObject it : arr(m, "modifierItems")) {
                    double st = dbl(it, "harga") * dbl(it, "qty");
                    it.addProperty("harga", fmt(dbl(it, "harga")));
                    it.addProperty("subtotal", fmt(st));
                    modifier += st;
                }
            }
            x.addProperty("harga", fmt(dbl(x, "harga")));
            x.addProperty("subtotal", fmt(total));
            x.addProperty("total", fmt(total));
            x.addProperty("grandtotalWithModifier", fmt(total + modifier));
            sub += total + modifier;
        }
        double promo = dbl(order, "promoAmount");
        d.addProperty("subtotal", fmt(sub));
        d.addProperty("promoAmount", fmt(promo));
        d.addProperty("grandtotal", fmt(sub - promo));
        d.addProperty("finaltotal", fmt(sub - promo));
        return d;
    }

    private JsonObject order(String outletId) {
        if (outlet(outletId) == null) return res(false, "Outlet tidak ditemukan", new JsonArray());
        JsonArray a = new JsonArray();
        for (JsonObject o : list("orders")) {
            if (str(o, "outletId").equals(outletId)) {
                a.add(lihat(pesanan(o), "id", "kode", "externalKode", "orderFrom", "orderTime", "finaltotal", "status"));
            }
        }
        return res(true, "", a);
    }

    private JsonObject orderDetail(String id) {
        JsonObject o = find("orders", "id", id);
        return o == null ? res(false, "Order tidak ditemukan", null) : res(true, "", pesanan(o));
    }

    private JsonObject updateOrder(String id) {
        JsonObject o = find("orders", "id", id);
        if (o == null) return res(false, "Order tidak ditemukan", null);
        o.addProperty("status", "DELIVERED");
        return res(true, "Order " + str(o, "kode") + " selesai", null);
    }

    private JsonObject settingProduct(Map<String, String> p) {
        JsonObject outlet = outlet(p.get("outlet"));
        if (outlet == null) return res(false, "Outlet tidak ditemukan", new JsonArray());
        JsonObject grab = state.getAsJsonObject("grabStatus");
        JsonArray a = new JsonArray();
        for (JsonObject pr : list("products")) {
            if (!str(pr, "category_id").equals(p.get("category"))) continue;
            JsonArray variants = new JsonArray();
            for (JsonObject v : arr(pr, "variant")) {
                String pov = String.valueOf(lng(outlet, "id") * 1000 + lng(v, "id"));
                JsonObject x = lihat(outlet, "outletId=id");
                x.addProperty("productOutletVariantId", Long.parseLong(pov));
                x.addProperty("variant", str(find("variant", "id", str(v, "variant_size_id")), "nama"));
                x.addProperty("grab_status", grab.has(pov) ? grab.get(pov).getAsString() : "AVAILABLE");
                variants.add(x);
            }
            JsonObject o = lihat(pr, "id", "nama");
            o.add("productOutletVariants", variants);
            a.add(o);
        }
        return res(true, "", a);
    }

    private JsonObject productStatus(Map<String, String> p) {
        JsonObject pr = find("products", "id", p.get("product_id"));
        JsonObject outlet = outlet(p.get("product_outlet"));
        String status = p.getOrDefault("grabstatus", "");
        if (pr == null || outlet == null) return res(false, "Produk atau outlet tidak ditemukan", null);
        if (!status.equals("AVAILABLE") && !status.equals("UNAVAILABLE")) return res(false, "Status tidak dikenal: " + status, null);
        state.getAsJsonObject("grabStatus").addProperty(p.get("primary"), status);
        return res(true, str(pr, "nama") + " " + status, null);
    }

    // ------------------------------------------------------------------------------------------
    // JSON helpers

    private static JsonObject res(boolean status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject tolakOutlet() {
        return res(false, "Outlet tidak ditemukan", null);
    }

    private JsonObject outlet(String id) {
        return find("outlets", "id", id);
    }

    private List<JsonObject> list(String key) {
        return arr(state, key);
    }

    private static List<JsonObject> arr(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        }
        return r;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) {
            if (value != null && str(o, field).equals(value)) return o;
        }
        return null;
    }

    private long nextId(String key) {
        long max = 0;
        for (JsonObject o : list(key)) max = Math.max(max, lng(o, "id"));
        return max + 1;
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Keys copied from o ("to=from" renames); absent or null ones are left out. */
    private static JsonObject lihat(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            String[] kv = k.split("=");
            JsonElement e = o == null ? null : o.get(kv[kv.length - 1]);
            if (e != null && !e.isJsonNull()) r.add(kv[0], e);
        }
        return r;
    }

    private static JsonArray lihat(List<JsonObject> list, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(lihat(o, keys));
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? fmt(e.getAsDouble()) : e.getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static long lng(JsonObject o, String key) {
        return (long) dbl(o, key);
    }

    private static boolean bool(JsonObject o, String key) {
        return str(o, key).equals("true");
    }

    /** Whole numbers without a decimal part, as ids and rupiah amounts are written. */
    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static JsonElement num(double d) {
        return JsonParser.parseString(fmt(d));
    }

    /** A phone number as the app stores it: digits without +62 or 0 ("+62 812...", "0812..." and "812..." match). */
    private static String norm(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.startsWith("62") ? d.substring(2) : d.replaceFirst("^0+", "");
    }

    private static String now() {
        return LocalDateTime.now().format(WAKTU);
    }
}
