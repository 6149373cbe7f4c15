// Starts the stand-in servers of stubs/server on this machine and holds them: the backend and the
// weather server on free ports of 127.0.0.1, and one HTTPS server on 127.0.0.1:443 that serves
// images.example, imaging-api.example, ipapi.co and devblog.example by the Host header. Host names reach 127.0.0.1 through
// stubs/server/hosts (-Djdk.net.hosts.file); the TLS key is the PKCS12 keystore named by
// -Dstubs.keystore (password -Dstubs.keystore.password, default "changeit"), made with keytool
// when that file does not exist yet. Data: -Dstubs.data, default stubs/server/data.json.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers implements AutoCloseable {
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final ImageHost images;
    private final Backend backend;
    private final ArticleServer articles;
    private final HttpServer backendServer, weatherServer;
    private final HttpsServer tlsServer;

    private StubServers(JsonObject data) throws Exception {
        System.setProperty("java.awt.headless", "true");
        images = new ImageHost(data.getAsJsonObject("images"));
        backend = new Backend(data.getAsJsonObject("backend"), images);
        articles = new ArticleServer(data.getAsJsonArray("articles"));
        RegionServer region = new RegionServer(data.getAsJsonArray("regions"));
        WeatherServer weather = new WeatherServer();

        backendServer = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 50), backend::handle);
        weatherServer = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 50), weather::handle);
        HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        SSLContext tlsContext = sslContext();
        // The JDK's TLS sets up its named groups once, on the first engine: made here, before Robolectric puts Conscrypt
        // first among the JVM's providers (the JDK's TLS then fails on Conscrypt's EC parameters).
        tlsContext.createSSLEngine();
        tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext));
        tlsServer = serve(tls, ex -> {
            switch (Http.host(ex)) {
                case "images.example", "imaging-api.example" -> images.handle(ex);
                case "ipapi.co" -> region.handle(ex);
                case "devblog.example" -> articles.handle(ex);
                default -> Http.error(ex, 404, "unknown host " + Http.host(ex));
            }
        });
    }

    private <T extends HttpServer> T serve(T server, Http.Handler handler) {
        server.createContext("/", Http.guard(handler));
        server.setExecutor(pool);
        server.start();
        return server;
    }

    private static StubServers shared;

    /**
     * The one instance of this JVM (port 443 is taken once), started on first use; it points the app at itself
     * through the settings the app reads: talvivan.backend.url and talvivan.weather.url.
     */
    public static synchronized StubServers shared() {
        if (shared == null) {
            shared = start();
            System.setProperty("talvivan.backend.url", shared.backendUrl());
            System.setProperty("talvivan.weather.url", shared.weatherUrl());
        }
        return shared;
    }

    /** Starts every server with the data file of -Dstubs.data (default stubs/server/data.json). */
    public static StubServers start() {
        return start(Path.of(System.getProperty("stubs.data", "stubs/server/data.json")));
    }

    public static StubServers start(Path dataFile) {
        try {
            return new StubServers(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stub servers did not start: " + e, e);
        }
    }

    /** Base URL of the backend, like "http://127.0.0.1:PORT/". */
    public String backendUrl() { return "http://127.0.0.1:" + backendServer.getAddress().getPort() + "/"; }
    /** Base URL of the weather server, like "http://127.0.0.1:PORT/" (its path is weather?lat=..&lon=..). */
    public String weatherUrl() { return "http://127.0.0.1:" + weatherServer.getAddress().getPort() + "/"; }
    public Backend backend() { return backend; }
    public ImageHost images() { return images; }
    public ArticleServer articles() { return articles; }

    public void stop() {
        for (HttpServer s : List.of(backendServer, weatherServer, tlsServer)) s.stop(0);
        pool.shutdownNow();
    }

    @Override public void close() { stop(); }

    private static SSLContext sslContext() throws Exception {
        Path file = Path.of(System.getProperty("stubs.keystore", "target/stubs-tls.p12"));
        char[] password = System.getProperty("stubs.keystore.password", "changeit").toCharArray();
        if (!Files.exists(file)) makeKeystore(file, new String(password));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile())) { ks.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void makeKeystore(Path file, String password) throws IOException, InterruptedException {
        if (file.toAbsolutePath().getParent() != null) Files.createDirectories(file.toAbsolutePath().getParent());
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", password, "-dname", "CN=stubs",
                "-ext", "SAN=dns:images.example,dns:imaging-api.example,dns:ipapi.co,dns:devblog.example").inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed for " + file);
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("backend  " + servers.backendUrl());
        System.out.println("weather  " + servers.weatherUrl());
        System.out.println("https    images.example, imaging-api.example, ipapi.co, devblog.example (127.0.0.1:443)");
        Thread.currentThread().join();
    }
}
