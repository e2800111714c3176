// Stand-in for the app's backend (jeecg-boot service, not rebuildable): courses, notes, comments, feedback, uploads, suites, orders.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.Store.Order;
import backend.Store.Record;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.BIZ;
import static backend.BackendServer.GSON;
import static backend.BackendServer.PAY;
import static backend.BackendServer.map;
import static backend.BackendServer.now;

/**
 * Registers handlers on the server's BIZ and PAY routes that serve course content from the Seed
 * tree, save comments, notes and feedback in Store, and create and look up orders. Course
 * responses are built by node(), which turns one seed node into a map and recurses into its
 * children when asked; treeNode() builds the full tree and puts one extra "课程" entry under each
 * chapter to hold its modules. A course is visible when every courseware under it has ifFree "1",
 * or when the user has a paid, unexpired order whose suite lists the course's subject or lists no
 * subjects at all. orderPay stores each new order in st.orders under its orderId, and no handler
 * in this class sets an order's paid flag.
 */
final class Contents {

    private static final Map<String, String> TYPENAMES = Map.of("subject", "subjecttable", "edition", "edition",
            "textbook", "teachingMaterial", "chapter", "chapter", "module", "modular", "section", "modular", "courseware", "courseware");

    private final BackendServer s;
    private final Store st;
    private final Seed seed;

    Contents(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.seed = s.seed;
    }

    void register() {
        registerCourses();
        registerMine();
        registerGoods();
    }

    // ---- course content ----

    private void registerCourses() {
        s.on(BIZ, "read/courseCenterApp/getSubjectList", r -> {
            List<Object> out = new ArrayList<>();
            for (Seed.Node n : seed.subjects) out.add(map("id", n.id(), "ename", n.ename()));
            return out;
        });
        s.on(BIZ, "read/courseCenterApp/getCoursewareListBySubjectId", r -> {
            Seed.Node subject = seed.subjectByIdOrName(r.need("subjectId"));
            if (subject == null) throw new Fail("学科不存在");
            List<Object> out = new ArrayList<>();
            int sort = 0;
            for (Seed.Node edition : subject.children)
                for (Seed.Node book : edition.children) {
                    List<Object> list = new ArrayList<>();
                    int i = 0;
                    for (Seed.Node cw : seed.coursewaresUnder(book)) {
                        if (cw.s("etype").equals("3")) continue;
                        list.add(map("etype", Integer.parseInt(cw.s("etype")), "sortid", ++i, "ename", cw.ename(), "id", cw.id(),
                                "encode", cw.s("encode"), "coursewareAddres", cw.s("encode"),
                                "coursewareImg", s.baseUrl() + "/files/seed/cover_" + cw.id() + ".png",
                                "modularId", cw.up("module").id(), "ifFree", cw.s("ifFree"), "grade", book.s("grade")));
                    }
                    out.add(map("etype", 0, "sortid", ++sort, "ename", edition.ename() + " " + book.ename(), "id", book.id(),
                            "encode", book.s("encode"), "coursewareList", list));
                }
            return out;
        });
        s.on(BIZ, "read/courseCenterApp/getSubjectToModular", r -> tree());
        s.on(BIZ, "read/json/downFile/downJsonFile", r -> new Raw("application/json;charset=UTF-8", GSON.toJson(tree()).getBytes(StandardCharsets.UTF_8)));
        s.on(BIZ, "read/courseCenterApp/getByChapterIdToCourseware", r -> {
            Seed.Node chapter = node(r.need("chapterId"), "chapter");
            List<Object> out = new ArrayList<>();
            for (Seed.Node module : chapter.children) out.add(node(module, true));
            return out;
        });
        s.on(BIZ, "read/courseCenterApp/getBymodularIdToCourseware", r -> {
            Seed.Node module = node(r.need("modularId"), "module");
            List<Object> out = new ArrayList<>();
            for (Seed.Node section : module.children) out.add(node(section, true));
            return out;
        });
        s.on(BIZ, "read/courseCenterApp/moduleList", r -> {
            Seed.Node module = node(r.need("moduleid"), "module");
            List<Object> out = new ArrayList<>();
            for (Seed.Node cw : seed.coursewaresUnder(module)) if (cw.s("etype").equals("3")) out.add(node(cw, false));
            return out;
        });
        s.on(BIZ, "read/courseCenterApp/courseSearch", r -> {
            String name = r.need("name");
            List<Object> out = new ArrayList<>();
            for (Seed.Node module : seed.all("module")) {
                List<Object> kids = new ArrayList<>();
                for (Seed.Node cw : seed.coursewaresUnder(module))
                    if (module.ename().contains(name) || cw.ename().contains(name)) kids.add(node(cw, false));
                if (kids.isEmpty()) continue;
                Map<String, Object> m = node(module, false);
                m.put("childrenList", kids);
                out.add(m);
            }
            return out;
        });
        s.on(BIZ, "read/softwareSuiter/queryIfBuy", r -> {
            User u = s.user(r.need("userId"));
            List<String> ids = r.list("courseIds");
            if (ids.isEmpty()) throw new Fail("请选择课程");
            List<Object> out = new ArrayList<>();
            for (String id : ids) out.add(map("courseId", id, "visibility", canSee(u, id)));
            return out;
        });
        s.on(BIZ, "write/coursewareCommentary/add", r -> {
            Record c = new Record();
            c.f.put("id", st.nextId());
            c.f.put("comment", r.need("comment"));
            c.f.put("contentId", r.need("contentId"));
            c.f.put("etype", r.p("etype"));
            c.f.put("reviewers", s.user(r.need("reviewers")).id);
            c.f.put("createTime", now());
            st.comments.add(c);
            r.message = "评论成功";
            return map("id", c.f.get("id"));
        });
        s.on(BIZ, "read/coursewareCommentary/list", r -> {
            String contentId = r.need("contentId");
            List<Object> out = new ArrayList<>();
            for (Record c : st.comments)
                if (contentId.equals(c.f.get("contentId"))) {
                    User u = st.user((String) c.f.get("reviewers"));
                    out.add(map("reviewersName", u == null ? "" : u.userName, "createTime", c.f.get("createTime"), "comment", c.f.get("comment")));
                }
            Collections.reverse(out);
            return out;
        });
    }

    private List<Object> tree() {
        List<Object> out = new ArrayList<>();
        for (Seed.Node n : seed.subjects) out.add(treeNode(n));
        return out;
    }

    private Map<String, Object> treeNode(Seed.Node n) {
        Map<String, Object> m = node(n, false);
        List<Object> kids = new ArrayList<>();
        if (n.kind.equals("chapter")) {
            List<Object> modules = new ArrayList<>();
            for (Seed.Node module : n.children) modules.add(node(module, false));
            kids.add(map("id", "ct" + n.id(), "modularId", 0, "ename", "课程", "encode", "", "etype", 0, "childrenList", modules,
                    "ifFree", m.get("ifFree"), "typename", "courseTable", "versionName", ""));
        } else {
            for (Seed.Node c : n.children) kids.add(treeNode(c));
        }
        m.put("childrenList", kids);
        return m;
    }

    /** A seed node in the course-tree shape; deep adds all descendants. */
    Map<String, Object> node(Seed.Node n, boolean deep) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean cw = n.kind.equals("courseware");
        Seed.Node module = n.up("module");
        m.put("id", n.id());
        m.put("modularId", module == null ? 0 : Integer.parseInt(module.id()));
        m.put("ename", n.ename());
        m.put("encode", n.s("encode"));
        m.put("etype", cw ? Integer.parseInt(n.s("etype")) : 0);
        m.put("sortid", n.parent == null ? seed.subjects.indexOf(n) + 1 : n.parent.children.indexOf(n) + 1);
        if (cw) m.put("remoteAddress", url(n.s("remoteAddress")));
        m.put("superType", n.s("superType"));
        m.put("tagType", n.s("tagType"));
        m.put("ifFree", free(n) ? "1" : "0");
        m.put("photo", cw ? s.baseUrl() + "/files/seed/cover_" + n.id() + ".png" : "");
        m.put("cdescribe", n.s("summary"));
        m.put("typename", TYPENAMES.get(n.kind));
        m.put("versionName", n.kind.equals("edition") ? n.ename() : "");
        Seed.Node book = n.up("textbook");
        m.put("grade", book == null ? "" : book.s("grade"));
        m.put("coursePage", n.s("coursePage"));
        if (deep && !cw) {
            List<Object> kids = new ArrayList<>();
            for (Seed.Node c : n.children) kids.add(node(c, true));
            m.put("childrenList", kids);
        }
        return m;
    }

    private boolean free(Seed.Node n) {
        for (Seed.Node cw : seed.coursewaresUnder(n)) if (!cw.s("ifFree").equals("1")) return false;
        return true;
    }

    private Seed.Node node(String id, String kind) {
        Seed.Node n = seed.nodes.get(id);
        if (n == null || !n.kind.equals(kind)) throw new Fail("内容不存在");
        return n;
    }

    private String url(String address) {
        return address.isEmpty() || address.startsWith("http") ? address : s.baseUrl() + "/" + address;
    }

    private static String navigation(Seed.Node n) {
        List<String> parts = new ArrayList<>();
        for (Seed.Node p = n.parent; p != null; p = p.parent) parts.add(0, p.ename());
        return String.join(" > ", parts);
    }

    /** Free coursewares, or a paid order whose suite covers the course's subject and has not ended. */
    private boolean canSee(User u, String courseId) {
        Seed.Node n = seed.nodes.get(courseId);
        if (n == null) return false;
        if (free(n)) return true;
        Seed.Node subject = n.up("subject");
        String now = now();
        for (Order o : st.orders.values()) {
            if (!o.paid || !o.userId.equals(u.id) || o.endTime.compareTo(now) < 0) continue;
            JsonObject suite = seed.suite(o.suiteId);
            if (suite == null) continue;
            if (!suite.has("subjects")) return true;
            for (JsonElement e : suite.getAsJsonArray("subjects")) if (e.getAsString().equals(subject.id())) return true;
        }
        return false;
    }

    // ---- my page: uploads, feedback, notes, collections, comments, version ----

    private void registerMine() {
        s.on(BIZ, "write/myHomePage/photoImg", r -> {
            String url = s.saveUpload(r, "file_01");
            r.message = url;
            return url;
        });
        s.on(BIZ, "write/myHomePage/proposal", r -> {
            Record f = new Record();
            f.f.put("content", r.need("content"));
            f.f.put("proposalPerson", s.user(r.need("proposalPerson")).id);
            f.f.put("photo", r.p("photo"));
            f.f.put("createTime", now());
            st.feedback.add(f);
            r.message = "提交成功，感谢您的反馈";
            return st.feedback.size();
        });
        s.on(BIZ, "read/myHomePage/carouselMapList", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement b : seed.root.getAsJsonArray("banners"))
                out.add(s.baseUrl() + "/files/seed/" + b.getAsJsonObject().get("file").getAsString());
            return out;
        });
        s.on(BIZ, "write/note/add", r -> {
            Record n = new Record();
            Seed.Node cw = seed.nodes.get(r.need("contentId"));
            n.f.put("id", st.nextId());
            n.f.put("contentId", r.p("contentId"));
            n.f.put("etype", Integer.parseInt(r.need("etype")));
            n.f.put("operator", s.user(r.need("operator")).id);
            n.f.put("screenShotImg", r.need("screenShotImg"));
            n.f.put("modularId", r.p("modularId"));
            n.f.put("createTime", now());
            n.f.put("navigation", cw == null ? "" : navigation(cw));
            n.f.put("childMoudularName", cw == null || cw.up("module") == null ? "" : cw.up("module").ename());
            st.notes.add(n);
            r.message = "提交成功";
            return n.f.get("id");
        });
        s.on(BIZ, "read/myHomePage/note", r -> byOperator(st.notes, "operator", r.need("operator")));
        s.on(BIZ, "read/myHomePage/collectionList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : byOperator(st.collections, "operator", r.need("operator")))
                out.add(collectionItem((Map<?, ?>) o, null));
            return out;
        });
        s.on(BIZ, "read/myHomePage/commentList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : byOperator(st.comments, "reviewers", r.need("operator")))
                out.add(collectionItem((Map<?, ?>) o, (String) ((Map<?, ?>) o).get("comment")));
            return out;
        });
        s.on(BIZ, "read/softwareVersion/getNewVersion", r -> {
            JsonObject v = seed.root.getAsJsonObject("version");
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("isSuccess", true);
            out.addProperty("message", "操作成功!");
            out.addProperty("code", 200);
            JsonObject result = new JsonObject();
            result.addProperty("code", st.versionCode);
            result.addProperty("ename", v.get("ename").getAsString());
            result.addProperty("address", url(v.get("address").getAsString()));
            out.add("result", result);
            out.addProperty("timestamp", System.currentTimeMillis());
            return new Raw("application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        });
        s.on(BIZ, "read/softwareSuiter/getAllActivities", r -> {
            User u = s.user(r.need("userId"));
            for (Order o : st.orders.values()) if (o.paid && o.userId.equals(u.id)) return true;
            return false;
        });
    }

    private List<Object> byOperator(List<Record> records, String key, String operator) {
        List<Object> out = new ArrayList<>();
        for (Record rec : records) if (operator.equals(rec.f.get(key))) out.add(rec.f);
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> collectionItem(Map<?, ?> rec, String comment) {
        Seed.Node cw = seed.nodes.get(String.valueOf(rec.get("contentId")));
        Map<String, Object> m = map("etype", rec.containsKey("level") ? rec.get("etype") : 1, "level", rec.containsKey("level") ? rec.get("level") : 0,
                "childMoudularName", cw == null || cw.up("module") == null ? "" : cw.up("module").ename(),
                "navigation", cw == null ? "" : navigation(cw), "createTime", rec.get("createTime"),
                "modularId", cw == null || cw.up("module") == null ? "" : cw.up("module").id(), "contentId", rec.get("contentId"),
                "courseware", cw == null ? null : map("ename", cw.ename(), "encode", cw.s("encode"), "createTime", rec.get("createTime"),
                        "photo", s.baseUrl() + "/files/seed/cover_" + cw.id() + ".png"),
                "bankDetails", rec.get("bankDetails"));
        if (comment != null) m.put("comment", comment);
        return m;
    }

    // ---- suites, orders, payment ----

    private void registerGoods() {
        s.on(BIZ, "read/suitePayinfo/queryfixSuite", r -> seed.suiteGroups());
        s.on(BIZ, "read/suitePayinfo/orderPay", r -> {
            User u = s.user(r.need("userId"));
            JsonObject suite = seed.suite(r.need("suiteId"));
            if (suite == null) throw new Fail("套餐不存在");
            String selling = suite.get("sellingPrice").getAsString();
            Order o = new Order();
            o.orderId = "JQ" + System.currentTimeMillis() + st.nextId();
            o.userId = u.id;
            o.suiteId = suite.get("id").getAsString();
            o.payType = r.p("payType").isEmpty() ? "2" : r.p("payType");
            o.payment = selling.isEmpty() ? suite.get("price").getAsString() : selling;
            o.orderInfo = r.p("orderInfo").isEmpty() ? suite.get("ename").getAsString() : r.p("orderInfo");
            o.createTime = now();
            Calendar c = Calendar.getInstance();
            String unit = suite.get("unit").getAsString();
            c.add(unit.equals("y") ? Calendar.YEAR : unit.equals("m") ? Calendar.MONTH : Calendar.DAY_OF_MONTH, suite.get("duration").getAsInt());
            o.endTime = BackendServer.time(c.getTime());
            st.orders.put(o.orderId, o);
            return orderItem(o);
        });
        s.on(PAY, "aliPay/appPay", r -> {
            String tradeNo, amount, subject;
            if (!r.p("id").isEmpty()) {
                Order o = unpaid(r.p("id"));
                tradeNo = o.orderId;
                amount = o.payment;
                subject = o.orderInfo;
            } else {
                tradeNo = "T" + System.currentTimeMillis();
                amount = r.need("totalFee");
                subject = r.p("subject");
            }
            String biz = GSON.toJson(map("out_trade_no", tradeNo, "total_amount", amount, "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            String info = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
            // This sign is the MD5 of the unsigned string. Alipay's RSA2 sign_type instead expects
            // a base64 SHA256-with-RSA signature made with the merchant's private key.
            return info + "&sign=" + BackendServer.md5(info);
        });
        s.on(PAY, "WeChat/appPay", r -> {
            String tradeNo = r.p("outTradeNo").isEmpty() ? "T" + System.currentTimeMillis() : unpaid(r.p("outTradeNo")).orderId;
            Map<String, Object> req = map("appid", "wx0000000000000000", "partnerid", "1600000000", "prepayid", "wx" + BackendServer.md5(tradeNo).substring(0, 24).toLowerCase(),
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is the MD5 of the JSON text. WeChat Pay's app signature is made over the
            // key=value pairs sorted by key and joined with "&", with the merchant API key
            // appended.
            req.put("sign", BackendServer.md5(GSON.toJson(req)));
            return GSON.toJson(req);
        });
        s.on(BIZ, "read/softwareSuiter/getPayResult", r -> {
            Order o = order(r.need("orderId"));
            r.success = o.paid;
            r.message = o.paid ? "支付成功" : "订单未支付";
            return orderItem(o);
        });
        s.on(BIZ, "read/suitePayinfo/queryHistoryOrder", r -> {
            String userId = s.user(r.need("userId")).id;
            List<Object> out = new ArrayList<>();
            for (Order o : st.orders.values()) if (o.userId.equals(userId)) out.add(orderItem(o));
            out.sort((a, b) -> ((String) ((Map<?, ?>) b).get("createTime")).compareTo((String) ((Map<?, ?>) a).get("createTime")));
            return out;
        });
    }

    private Order order(String id) {
        Order o = st.orders.get(id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private Order unpaid(String id) {
        Order o = order(id);
        if (o.paid) throw new Fail("订单已支付");
        return o;
    }

    private static Map<String, Object> orderItem(Order o) {
        return map("orderId", o.orderId, "payment", o.payment, "orderInfo", o.orderInfo, "createTime", o.createTime,
                "endTime", o.endTime, "payType", o.payType, "paid", o.paid);
    }
}
