// Stand-in for the app's REST API (test server): one request as the handlers see it.
package stubs.api;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final Map<String, String> params;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final byte[] raw;
    final String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();
    String token;
    Store.User me;
    private Map<String, Object> body;
    private Map<String, byte[]> parts;

    Req(HttpExchange ex, Map<String, String> params, byte[] raw) {
        this.method = ex.getRequestMethod().toUpperCase();
        this.params = params;
        this.raw = raw;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) headers.put(k.toLowerCase(), v.get(0)); });
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, query);
    }

    private static void parseForm(String q, Map<String, List<String>> into) {
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    String p(String name) { return params.get(name); }

    long pl(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw ApiStandIn.error(404, "not found: " + params.get(name));
        }
    }

    String q(String name) {
        List<String> l = query.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** A query value that is absent or empty counts as not given. */
    String qn(String name) {
        String v = q(name);
        return v == null || v.isEmpty() ? null : v;
    }

    List<String> qs(String name) {
        List<String> l = query.get(name);
        return l == null ? Collections.emptyList() : l;
    }

    int qi(String name, int def) {
        String v = qn(name);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiStandIn.ApiError(400, 400, "bad " + name);
        }
    }

    boolean qb(String name) { return "true".equals(q(name)); }

    /** The JSON (or form) body as a map; empty when there is none. */
    Map<String, Object> body() {
        if (body == null) {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> f = new LinkedHashMap<>();
                parseForm(text, f);
                body = new LinkedHashMap<>();
                f.forEach((k, v) -> body.put(k, v.get(0)));
            } else if (contentType.startsWith("multipart/")) {
                body = new LinkedHashMap<>();
                parts().forEach((k, v) -> body.put(k, new String(v, StandardCharsets.UTF_8)));
            } else {
                Object o = Json.parse(text);
                body = o instanceof Map ? Store.asMap(o) : new LinkedHashMap<>();
            }
        }
        return body;
    }

    String s(String key) {
        Object v = body().get(key);
        return v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString();
    }

    /** A required string field; 400 when missing or blank. */
    String need(String key) {
        String v = s(key);
        if (v == null || v.isBlank()) throw new ApiStandIn.ApiError(400, 400, key + " is required");
        return v;
    }

    Long l(String key) {
        Object v = body().get(key);
        if (v == null) return null;
        if (v instanceof Number) return ((Number) v).longValue();
        String t = v.toString().trim();
        if (t.isEmpty()) return null;
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw new ApiStandIn.ApiError(400, 400, "bad " + key);
        }
    }

    Integer i(String key) {
        Long v = l(key);
        return v == null ? null : v.intValue();
    }

    boolean b(String key) {
        Object v = body().get(key);
        return v instanceof Boolean ? (Boolean) v : "true".equals(v);
    }

    /** multipart/form-data parts by name. */
    Map<String, byte[]> parts() {
        if (parts != null) return parts;
        parts = new LinkedHashMap<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(raw, delim, headerEnd + 4);
            if (next < 0) break;
            String head = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next - 2;
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(raw, headerEnd + 4, content, 0, content.length);
            int ni = head.indexOf("name=\"");
            if (ni >= 0) {
                int ne = head.indexOf('"', ni + 6);
                parts.put(head.substring(ni + 6, ne), content);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }
}
