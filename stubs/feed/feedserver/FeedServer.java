// Stand-in for the feed server, the https hosts that the tips screens fetch their feed from, which
// cannot be had here. It serves the feed document that it is given at /veri/ver/en16.json over
// HTTPS on 127.0.0.1:443, for both host names, which stubs/hosts points at this machine. Its TLS key
// is the key store named by javax.net.ssl.trustStore, which scripts/prepare.sh makes at build time.
// With no document given it answers 500.
package feedserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FeedServer {

    public static final String PATH = "/veri/ver/en16.json";

    private final HttpsServer server;

    private FeedServer(final String document) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(PATH, exchange -> {
            // The context also takes longer paths that start with PATH: those are not the feed.
            boolean feed = PATH.equals(exchange.getRequestURI().getPath());
            byte[] body = feed && document != null ? document.getBytes(StandardCharsets.UTF_8) : new byte[0];
            if (body.length > 0) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(!feed ? 404 : document == null ? 500 : 200, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves the given document, or answers 500 where it is null, until stop(). */
    public static FeedServer start(String document) throws Exception {
        return new FeedServer(document);
    }

    public void stop() {
        server.stop(0);
    }
}
