// Stand-in for the IP-region lookup at https://ipapi.co/json that RegionManager calls: the country
// of the caller's address (or of /<ip>/json) from the address-range table (CIDR -> country) in
// data.json, longest prefix first; an address outside the table gets an answer without country_code, as ipapi.co's errors are.
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RegionServer {
    private record Range(byte[] net, int bits, String country) {
        boolean contains(byte[] a) {
            if (a.length != net.length) return false;
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((a[i / 8] & mask) != (net[i / 8] & mask)) return false;
            }
            return true;
        }
    }

    private final List<Range> ranges = new ArrayList<>();

    RegionServer(com.google.gson.JsonArray data) throws UnknownHostException {
        for (JsonElement e : data) {
            String[] cidr = e.getAsJsonObject().get("cidr").getAsString().split("/");
            byte[] net = InetAddress.getByName(cidr[0]).getAddress();
            int bits = cidr.length > 1 ? Integer.parseInt(cidr[1]) : net.length * 8;
            ranges.add(new Range(net, bits, e.getAsJsonObject().get("country").getAsString()));
        }
        ranges.sort(Comparator.comparingInt(Range::bits).reversed());
    }

    /** The country code for an address, or null when no range holds it. */
    public String countryOf(InetAddress address) {
        return ranges.stream().filter(r -> r.contains(address.getAddress())).map(Range::country).findFirst().orElse(null);
    }

    void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        InetAddress address;
        if (parts.length == 1 && parts[0].equals("json")) {
            address = ex.getRemoteAddress().getAddress();
        } else if (parts.length == 2 && parts[1].equals("json") && parts[0].matches("[0-9a-fA-F:.]+")) {
            address = InetAddress.getByName(parts[0]);
        } else {
            // Paths other than /json and /<ip>/json get 404 here, while ipapi.co also answers
            // single-field paths such as /<ip>/country/ with that value as plain text.
            Http.json(ex, 404, Http.map("error", true, "reason", "Not Found"));
            return;
        }
        String ip = address.getHostAddress(), cc = countryOf(address);
        if (cc == null) {
            Http.json(ex, 200, Http.map("ip", ip, "error", true, "reason", "Address not in the region table"));
            return;
        }
        Locale country = new Locale("", cc);
        String currency;
        try { currency = Currency.getInstance(country).getCurrencyCode(); } catch (IllegalArgumentException e) { currency = null; }
        // The answer carries only the country fields and currency; ipapi.co also sends city,
        // region, coordinates, timezone and more, which this stub never fills.
        Map<String, Object> answer = Http.map("ip", ip, "country", cc, "country_code", cc, "country_code_iso3", country.getISO3Country(),
                "country_name", country.getDisplayCountry(Locale.ENGLISH), "currency", currency);
        Http.json(ex, 200, answer);
    }
}
