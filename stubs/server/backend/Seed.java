// Stand-in for the app's backend (jeecg-boot service, not rebuildable): operator-loaded content and its files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    static final String[] KIDS = {"editions", "textbooks", "chapters", "modules", "sections", "coursewares"};
    static final String[] KINDS = {"subject", "edition", "textbook", "chapter", "module", "section", "courseware"};

    static final class Node {
        String kind;
        Node parent;
        JsonObject src;
        final List<Node> children = new ArrayList<>();

        String id() {
            return s("id");
        }

        String ename() {
            return s("ename");
        }

        String s(String key) {
            JsonElement e = src.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        Node up(String k) {
            Node n = this;
            while (n != null && !n.kind.equals(k)) n = n.parent;
            return n;
        }
    }

    final JsonObject root;
    final List<Node> subjects = new ArrayList<>();
    final Map<String, Node> nodes = new LinkedHashMap<>();

    Seed(JsonObject root) {
        this.root = root;
        for (JsonElement e : root.getAsJsonArray("subjects")) subjects.add(index(e.getAsJsonObject(), 0, null));
    }

    private Node index(JsonObject o, int level, Node parent) {
        Node n = new Node();
        n.kind = KINDS[level];
        n.parent = parent;
        n.src = o;
        nodes.put(n.id(), n);
        if (level < KIDS.length && o.has(KIDS[level]))
            for (JsonElement e : o.getAsJsonArray(KIDS[level])) n.children.add(index(e.getAsJsonObject(), level + 1, n));
        return n;
    }

    List<Node> all(String kind) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) if (n.kind.equals(kind)) out.add(n);
        return out;
    }

    List<Node> coursewaresUnder(Node n) {
        List<Node> out = new ArrayList<>();
        if (n.kind.equals("courseware")) out.add(n);
        for (Node c : n.children) out.addAll(coursewaresUnder(c));
        return out;
    }

    Node subjectByIdOrName(String s) {
        for (Node n : subjects) if (n.id().equals(s) || n.ename().equals(s)) return n;
        return null;
    }

    JsonArray suiteGroups() {
        return root.getAsJsonArray("suiteGroups");
    }

    JsonObject suite(String id) {
        for (JsonElement g : suiteGroups())
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("softwareSuite"))
                if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        return null;
    }

    /** A file the seed names (coursewares' remote files, banners, covers, the app release), made from the seed's records. */
    byte[] file(String name) {
        // Each file is built on every call from the seed's own text: a short text body for the app
        // release and for non-PDF coursewares, a one-page PDF for PDF coursewares, and a blue PNG
        // carrying a caption for banners and covers. The real service returns the stored uploaded
        // file instead.
        try {
            JsonObject version = root.getAsJsonObject("version");
            if (version.get("address").getAsString().endsWith("/" + name)) return ("release " + version.get("ename").getAsString()).getBytes(StandardCharsets.UTF_8);
            for (Node cw : all("courseware"))
                if (cw.s("remoteAddress").endsWith("/" + name)) return name.endsWith(".pdf") ? pdf(cw.s("encode") + " " + cw.s("summary")) : cw.s("summary").getBytes(StandardCharsets.UTF_8);
            for (JsonElement b : root.getAsJsonArray("banners"))
                if (b.getAsJsonObject().get("file").getAsString().equals(name)) return png(b.getAsJsonObject().get("title").getAsString(), 750, 300);
            if (name.startsWith("cover_")) {
                Node cw = nodes.get(name.substring(6, name.lastIndexOf('.')));
                if (cw != null) return png(cw.s("encode"), 320, 200);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    static byte[] png(String text, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x3A8EE6));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h / 6));
        g.drawString(text, w / 12, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF showing the given (ASCII) text. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "").replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 50 780 Td (" + safe + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
