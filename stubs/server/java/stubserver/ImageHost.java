// Stand-in for the app's image host (https://images.example/public/<name> and
// https://imaging-api.example/public/<name>): serves the images the backend received through
// post_image, kept in this shared in-memory store, plus the images data.json names by a solid
// colour, drawn on the fly with javax.imageio as small valid JPEG or PNG files.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class ImageHost {
    public static final String PUBLIC_BASE = "https://images.example/public/";

    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final Map<String, Color> colours = new ConcurrentHashMap<>();

    ImageHost(JsonObject data) {
        if (data != null) data.entrySet().forEach(e -> colours.put(e.getKey(), Color.decode(e.getValue().getAsString())));
    }

    /** Keeps an uploaded image under a name; served from then on at PUBLIC_BASE + name. */
    void put(String name, byte[] bytes) { stored.put(name, bytes); }

    /** The bytes served for a name (uploaded, or drawn from data.json's colour), or null when unknown. */
    public byte[] image(String name) {
        byte[] b = stored.get(name);
        if (b == null && colours.containsKey(name)) b = stored.computeIfAbsent(name, n -> draw(n, colours.get(n)));
        return b;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/public/")) { Http.error(ex, 404, "not found"); return; }
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) { Http.error(ex, 405, "method not allowed"); return; }
        // The last segment names the image: the mole-mapper screens put the host prefix in front of
        // an imageURL that already holds it, and that doubled URL still finds the image.
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] b = image(name);
        if (b == null) { Http.error(ex, 404, "no image " + name); return; }
        ex.getResponseHeaders().set("Cache-Control", "public, max-age=3600");
        Http.bytes(ex, 200, contentType(b), b);
    }

    static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] draw(String name, Color colour) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, name.toLowerCase().endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
