/*
 * Stand-in for the remote RSS server of job offers, which these machines cannot reach. It listens
 * on 127.0.0.1 and serves the paths that the app's RetrofitApi names, region and region/category,
 * as RSS 2.0, from a data file of offers. The catalunya feeds cover all four provinces; a category
 * with no offers gets a channel with no item, and any other path gets 404.
 *
 * The data file holds one offer a line, its fields separated by tabs: province, category path
 * segment, title, company, publish date (ISO 8601 with its offset), link, description and details
 * HTML. Blank lines and lines that start with # are skipped.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FeedServer {

    private static final String ALL = "catalunya";
    private static final List<String> PROVINCES = Arrays.asList("barcelona", "girona", "lleida", "tarragona");
    private static final List<String> CATEGORIES = Arrays.asList("admin_emp", "admin_pub", "agric_ramad_pesca",
            "atencio_clients", "comercial_vendes", "compres_magatzem", "disseny_arts", "educacio_formacio",
            "energia_aigua", "enginyers_tecnics", "muntatges_manteniments", "finances_banca",
            "immobiliari_construccio", "informatica_telecomunicacions", "legal", "marqueting_comunicacio",
            "mineria_industria", "no_especialitzat", "professions_oficis", "qualitat_produccio", "sanitat_salut",
            "serveis_personals", "turisme_restauracio");
    private static final DateTimeFormatter RFC_822 = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

    private final List<String[]> offers = new ArrayList<>();
    private HttpServer server;

    public FeedServer(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] offer = line.split("\t", -1);
            if (offer.length != 8) {
                throw new IOException("An offer needs 8 fields separated by tabs: " + line);
            }
            offers.add(offer);
        }
        offers.sort(Comparator.comparing((String[] offer) -> OffsetDateTime.parse(offer[4])).reversed());
    }

    /**
     * Starts serving on a free port of 127.0.0.1 and returns the base URL, ending in a slash.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String region = path[0];
        String category = path.length > 1 ? path[1] : null;
        boolean known = (ALL.equals(region) || PROVINCES.contains(region)) && path.length <= 2
                && (category == null || CATEGORIES.contains(category));
        byte[] body = known ? channel(exchange.getRequestURI().getPath(), region, category).getBytes(StandardCharsets.UTF_8)
                : "Not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", known ? "application/rss+xml; charset=UTF-8" : "text/plain");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String channel(String path, String region, String category) {
        StringBuilder items = new StringBuilder();
        OffsetDateTime newest = null;
        for (String[] offer : offers) {
            if ((ALL.equals(region) || offer[0].equals(region)) && (category == null || offer[1].equals(category))) {
                OffsetDateTime published = OffsetDateTime.parse(offer[4]);
                newest = newest == null ? published : newest;
                items.append("<item>")
                        .append(element("title", offer[2]))
                        .append(element("link", offer[5]))
                        .append(element("description", offer[6]))
                        .append(element("pubDate", RFC_822.format(published)))
                        .append(element("dc:date", published.toString()))
                        .append(element("dc:creator", offer[3]))
                        .append(element("content:encoded", offer[7]))
                        .append("</item>\n");
            }
        }
        OffsetDateTime date = newest != null ? newest : OffsetDateTime.now();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>"
                + element("title", "Ofertes de feina " + path)
                + element("link", "http://127.0.0.1:" + server.getAddress().getPort() + path)
                + element("description", "Ofertes de feina publicades a " + region)
                + element("pubDate", RFC_822.format(date))
                + element("dc:date", date.toString())
                + "\n" + items + "</channel>\n</rss>\n";
    }

    private static String element(String name, String text) {
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + escaped + "</" + name + ">";
    }
}
