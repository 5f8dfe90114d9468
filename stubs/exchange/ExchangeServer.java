// Stand-in for the exchange (api.exchange.coinbase.com), which cannot be reached from here: a small
// HTTP server on 127.0.0.1 answering GET /products/{BTC|ETH}-{USD|EUR}/stats with the day's
// open, high, low, last and volume, computed from its own list of trades. Tests start it in
// process (and point ComplicationConfig.exchangeUrl at it); by hand: java ExchangeServer.java 8089
package exchange;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class ExchangeServer {
    /** The trades of each product, oldest first: {price, size}. */
    public static final Map<String, List<double[]>> TRADES = Map.of(
            "BTC-USD", List.of(new double[]{96210.5, 0.4}, new double[]{97480.0, 0.1}, new double[]{95990.25, 1.2}, new double[]{96875.75, 0.3}),
            "BTC-EUR", List.of(new double[]{92010.0, 0.2}, new double[]{93120.5, 0.5}, new double[]{92640.0, 0.7}),
            "ETH-USD", List.of(new double[]{3410.2, 5.0}, new double[]{3522.9, 2.5}, new double[]{3467.35, 8.0}),
            "ETH-EUR", List.of(new double[]{3260.0, 4.0}, new double[]{3301.6, 1.5}, new double[]{3288.45, 3.0}));

    private final HttpServer server;

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public ExchangeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/products/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            List<double[]> trades = parts.length == 4 && parts[3].equals("stats") ? TRADES.get(parts[2]) : null;
            String body = trades == null ? "{\"message\":\"NotFound\"}" : stats(trades);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(trades == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to store as the exchange's base URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The exchange's stats object; like the exchange, it sends each number as a string. */
    static String stats(List<double[]> trades) {
        double high = Double.NEGATIVE_INFINITY, low = Double.POSITIVE_INFINITY, volume = 0;
        for (double[] trade : trades) {
            high = Math.max(high, trade[0]);
            low = Math.min(low, trade[0]);
            volume += trade[1];
        }
        return String.format(java.util.Locale.ROOT,
                "{\"open\":\"%s\",\"high\":\"%s\",\"low\":\"%s\",\"last\":\"%s\",\"volume\":\"%s\"}",
                trades.get(0)[0], high, low, trades.get(trades.size() - 1)[0], volume);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ExchangeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }
}
