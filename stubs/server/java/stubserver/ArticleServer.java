// Stand-in for the app's WordPress blog (https://devblog.example/wp-json/wp/v2/posts?_embed=true,
// read by ContentService): the posts of data.json as WordPress REST answers them, newest first,
// with the featured image embedded under _embedded["wp:featuredmedia"] when _embed is asked for.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ArticleServer {
    private final List<JsonObject> posts = new ArrayList<>();
    /** Test hook: when not 0, every request is answered with this HTTP status, as a broken WordPress would. */
    public volatile int failWith;

    ArticleServer(com.google.gson.JsonArray data) {
        for (JsonElement e : data) posts.add(e.getAsJsonObject());
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
    }

    void handle(HttpExchange ex) throws IOException {
        if (failWith != 0) {
            Http.json(ex, failWith, Http.map("code", "internal_server_error", "message", "There has been a critical error on this website."));
            return;
        }
        if (!ex.getRequestURI().getPath().replaceAll("/+$", "").equals("/wp-json/wp/v2/posts")) {
            Http.json(ex, 404, Http.map("code", "rest_no_route", "message", "No route was found matching the URL and request method."));
            return;
        }
        Map<String, String> q = Http.query(ex);
        boolean embed = q.containsKey("_embed") && !q.get("_embed").equals("false") && !q.get("_embed").equals("0");
        int perPage, page;
        try {
            perPage = Integer.parseInt(q.getOrDefault("per_page", "10"));
            page = Integer.parseInt(q.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            Http.json(ex, 400, Http.map("code", "rest_invalid_param", "message", "Invalid parameter(s): per_page, page"));
            return;
        }
        if (perPage < 1 || perPage > 100 || page < 1) {
            Http.json(ex, 400, Http.map("code", "rest_invalid_param", "message", "Invalid parameter(s): per_page, page"));
            return;
        }
        // Only the slug parameter filters; WordPress's other query parameters, such as search or
        // categories, are ignored here.
        List<JsonObject> matching = posts.stream().filter(p -> !q.containsKey("slug") || p.get("slug").getAsString().equals(q.get("slug"))).toList();
        // With no matching post this reports one page and answers page 1 with an empty list, where
        // WordPress reports X-WP-TotalPages 0.
        int pages = Math.max(1, (matching.size() + perPage - 1) / perPage);
        if (page > pages) {
            Http.json(ex, 400, Http.map("code", "rest_post_invalid_page_number", "message", "The page number requested is larger than the number of pages available."));
            return;
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject p : matching.subList((page - 1) * perPage, Math.min(matching.size(), page * perPage))) out.add(render(p, embed));
        ex.getResponseHeaders().set("X-WP-Total", String.valueOf(matching.size()));
        ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        Http.json(ex, 200, out);
    }

    private static Map<String, Object> render(JsonObject p, boolean embed) {
        String slug = p.get("slug").getAsString(), content = p.get("content").getAsString();
        String excerpt = p.has("excerpt") ? p.get("excerpt").getAsString() : excerptOf(content);
        // date_gmt repeats date without conversion, unlike WordPress, which gives the post's time
        // in GMT.
        Map<String, Object> post = Http.map("id", p.get("id").getAsInt(), "date", p.get("date").getAsString(), "date_gmt", p.get("date").getAsString(),
                "slug", slug, "status", "publish", "type", "post", "link", "http://devblog.example/" + slug + "/",
                "title", Http.map("rendered", escape(p.get("title").getAsString())),
                "content", Http.map("rendered", content, "protected", false),
                "excerpt", Http.map("rendered", "<p>" + excerpt + "</p>\n", "protected", false),
                "featured_media", p.has("image") ? 1000 + p.get("id").getAsInt() : 0);
        if (embed) {
            Map<String, Object> embedded = Http.map("author", List.of(Http.map("id", 1, "name", p.has("author") ? p.get("author").getAsString() : "Talvivan")));
            if (p.has("image")) {
                String url = ImageHost.PUBLIC_BASE + p.get("image").getAsString();
                // Width and height are fixed at 64 whatever the file holds, where WordPress
                // reports the uploaded image's own size.
                Map<String, Object> full = Http.map("file", p.get("image").getAsString(), "width", 64, "height", 64,
                        "mime_type", url.endsWith(".png") ? "image/png" : "image/jpeg", "source_url", url);
                embedded.put("wp:featuredmedia", List.of(Http.map("id", 1000 + p.get("id").getAsInt(), "media_type", "image", "source_url", url,
                        "media_details", Http.map("width", 64, "height", 64, "sizes", Http.map("full", full)))));
            }
            post.put("_embedded", embedded);
        }
        return post;
    }

    /** WordPress's automatic excerpt: the text of the content without tags, cut to 55 words. */
    private static String excerptOf(String html) {
        String[] words = html.replaceAll("<[^>]*>", " ").trim().split("\\s+");
        return words.length <= 55 ? String.join(" ", words) : String.join(" ", List.of(words).subList(0, 55)) + " [&hellip;]";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
