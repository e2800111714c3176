// Stand-in for the app's backend (jeecg-boot service, not rebuildable): the server's in-memory state.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the server's data in memory: ConcurrentHashMaps keyed by id for users, tokens, classes,
 * groups, tasks, orders and uploads, and plain lists of Records for notes, comments, messages and
 * feedback. nextId is synchronized and counts up from 1000, so the first id it returns is "1001".
 * The lookups byAccount, byPhone and byUnionid scan every user and return a match, or null for
 * null or empty input.
 */
public final class Store {

    public static final class User {
        public String id, accountNumber, phone = "", passwordMd5 = "", userName = "", headUrl = "", grade = "", unionid = "", alipayId = "";
        public int etype, sex;
        public String device;
        public int certFlag = 3;
        public String certImg = "";
    }

    public static final class Klass {
        public String id, ename, number, personInCharge, learningSection, grade;
        public final List<String> teachers = new ArrayList<>();
        /** studentId → groupId ("" = ungrouped) */
        public final Map<String, String> students = new LinkedHashMap<>();
    }

    public static final class Group {
        public String id, classId, groupName;
    }

    public static final class Apply {
        public String id, classId, applicantId, applyName, content, dateTime;
        public int type;
    }

    public static final class Task {
        public String id, taskType, arranger, classId = "", subjectId, subjectName, taskName, message, start, end, createTime;
        public List<String> groupIds = new ArrayList<>();
        public List<Map<String, Object>> items = new ArrayList<>();
        /** studentId → row */
        public final Map<String, TaskRow> rows = new LinkedHashMap<>();
    }

    public static final class TaskRow {
        public String studentId, doneTime = "";
        public int status;
        public boolean urged;
    }

    /** An order; {@code paid} is set only by code among the tests (no endpoint sets it). */
    public static final class Order {
        public String orderId, userId, suiteId, payType, payment, orderInfo, createTime, endTime;
        public boolean paid;
    }

    public static final class Record {
        public final Map<String, Object> f = new LinkedHashMap<>();
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** "phone|type" → code */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Klass> classes = new ConcurrentHashMap<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    public final Map<String, Apply> applies = new ConcurrentHashMap<>();
    public final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /** parentId → child ids */
    public final Map<String, List<String>> children = new ConcurrentHashMap<>();
    /** Every order by orderId; tests mark one paid with {@code store.orders.get(id).paid = true}. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final List<Record> notes = new ArrayList<>();
    public final List<Record> collections = new ArrayList<>();
    public final List<Record> comments = new ArrayList<>();
    public final List<Record> feedback = new ArrayList<>();
    /** messages for teachers and students: fields messages, createTime, eclass, eclassId, taskid, to */
    public final List<Record> messages = new ArrayList<>();
    /** stored uploads by file name */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** version code of the app release the server offers (seeded) */
    public volatile int versionCode;

    private long seq = 1000;

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User byAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users.values())
            if (account.equals(u.accountNumber) || account.equals(u.phone)) return u;
        return null;
    }

    public User byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User byUnionid(String unionid) {
        if (unionid == null || unionid.isEmpty()) return null;
        for (User u : users.values()) if (unionid.equals(u.unionid)) return u;
        return null;
    }
}
