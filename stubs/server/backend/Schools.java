// Stand-in for the app's backend (jeecg-boot service, not rebuildable): classes, groups, applications, homework, reports, children, messages.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Apply;
import backend.Store.Group;
import backend.Store.Klass;
import backend.Store.Record;
import backend.Store.Task;
import backend.Store.TaskRow;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.BIZ;
import static backend.BackendServer.map;
import static backend.BackendServer.now;

/**
 * Registers BIZ handlers for classes, student groups, join applications, homework, reports, linked
 * child accounts and messages, all kept in Store. Each Klass keeps its teachers as a list and its
 * students as a map from student id to group id, where "" means ungrouped, so deleting a group
 * sets its students back to "". Homework is a Task with one TaskRow per student: status 1 means
 * done, and it is set when that student opens the task through toLearn; urged marks a reminder.
 * taskItem's counts and the etype filter in stateMatches both read these two flags together with
 * the task's end time. A message Record is added when work is assigned, urged, or finished on a
 * teacher's task. removeUser takes the removed id out of users, tokens, classes, applications,
 * child links and task rows. A class that loses its head teacher passes to its first remaining
 * teacher, or is dropped along with its groups if no teacher is left.
 */
final class Schools {

    private final BackendServer s;
    private final Store st;

    Schools(BackendServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register() {
        registerClasses();
        registerTasks();
        registerReports();
        registerChildren();
        s.on(BIZ, "read/messageTeacherApp/teacherMessagtList", r -> messagesFor(r.need("teacherid"), "teacherid"));
        s.on(BIZ, "read/studentMessage/studentMessagtList", r -> messagesFor(r.need("studentid"), "studentid"));
    }

    // ---- classes ----

    private void registerClasses() {
        s.on(BIZ, "read/classApp/selectByTeacherId", r -> {
            List<Object> out = new ArrayList<>();
            for (Klass k : classesOfTeacher(r.need("teacherId"))) out.add(classItem(k));
            return out;
        });
        s.on(BIZ, "write/classApp/addClass", r -> {
            User t = teacher(r.need("personInCharge"));
            if (t.certFlag != 1) throw new Fail("请先通过教师资格认证");
            Klass k = new Klass();
            k.id = st.nextId();
            k.ename = r.need("ename");
            do k.number = String.valueOf(100000 + (int) (Math.random() * 900000)); while (byNumber(k.number) != null);
            k.personInCharge = t.id;
            k.grade = t.grade;
            k.learningSection = section(t.grade);
            k.teachers.add(t.id);
            st.classes.put(k.id, k);
            r.message = "创建成功";
            return k.id;
        });
        s.on(BIZ, "write/classApp/edit", r -> {
            Klass k = klass(r.need("id"));
            k.ename = r.need("ename");
            r.message = "修改成功";
            return k.id;
        });
        s.on(BIZ, "write/classApp/delClass", r -> {
            Klass k = klass(r.need("id"));
            if (!k.personInCharge.equals(r.p("teacherId"))) throw new Fail("只有班主任可以解散班级");
            st.classes.remove(k.id);
            st.groups.values().removeIf(g -> g.classId.equals(k.id));
            st.applies.values().removeIf(a -> a.classId.equals(k.id));
            r.message = "班级已解散";
            return k.id;
        });
        s.on(BIZ, "write/classApp/transferClass", r -> {
            Klass k = klass(r.need("thisClassId"));
            if (!k.personInCharge.equals(r.p("thisTeacherId"))) throw new Fail("只有班主任可以转让班级");
            User t = st.byAccount(r.need("phone"));
            if (t == null || t.etype != 1) throw new Fail("该老师不存在");
            if (t.id.equals(k.personInCharge)) throw new Fail("不能转让给自己");
            if (!k.teachers.contains(t.id)) k.teachers.add(t.id);
            k.personInCharge = t.id;
            r.message = "转让成功";
            return k.id;
        });
        s.on(BIZ, "write/classApp/classDelTeacher", r -> {
            Klass k = klass(r.need("classId"));
            String id = r.need("teacherId");
            if (k.personInCharge.equals(id)) throw new Fail("班主任不能退出班级，请先转让班级");
            if (!k.teachers.remove(id)) throw new Fail("该老师不在班级中");
            r.message = "已退出班级";
            return k.id;
        });
        s.on(BIZ, "write/classApp/classDelStudent", r -> {
            String id = r.need("studentId");
            List<Klass> from = r.p("classId").isEmpty() ? classesOfStudent(id) : List.of(klass(r.p("classId")));
            boolean removed = false;
            for (Klass k : from) removed |= k.students.remove(id) != null;
            if (!removed) throw new Fail("该学生不在班级中");
            r.message = "已退出班级";
            return id;
        });
        s.on(BIZ, "write/classApp/invitationTeacherAddClass", r -> {
            Klass k = klass(r.need("classId"));
            User t = st.byAccount(r.need("accountNumber"));
            if (t == null || t.etype != 1) throw new Fail("该老师不存在");
            if (k.teachers.contains(t.id)) throw new Fail("该老师已在班级中");
            k.teachers.add(t.id);
            r.message = "邀请成功";
            return t.id;
        });
        s.on(BIZ, "write/classApp/teacherInvitationStudent", r -> {
            Klass k = klass(r.need("classId"));
            User u = st.byAccount(r.need("phoneNumber"));
            if (u == null || u.etype != 2) throw new Fail("该学生不存在");
            if (k.students.containsKey(u.id)) throw new Fail("该学生已在班级中");
            k.students.put(u.id, "");
            r.message = "邀请成功";
            return u.id;
        });
        s.on(BIZ, "read/classApp/applyList", r -> {
            String teacherId = r.need("teacherId");
            List<Object> out = new ArrayList<>();
            for (Apply a : st.applies.values()) {
                Klass k = st.classes.get(a.classId);
                if (k != null && k.personInCharge.equals(teacherId))
                    out.add(map("id", a.id, "classId", a.classId, "type", a.type, "content", a.content, "className", k.ename,
                            "applyName", a.applyName, "dateTime", a.dateTime));
            }
            return out;
        });
        s.on(BIZ, "write/classApp/teacherAgreeStudentEnterClass", r -> agree(r, 2));
        s.on(BIZ, "write/classApp/agreeTeacherEnterClass", r -> agree(r, 1));
        s.on(BIZ, "read/classApp/getTeacherList", r -> {
            Klass k = klass(r.need("classId"));
            List<Object> out = new ArrayList<>();
            for (String id : k.teachers) {
                User t = st.user(id);
                if (t != null) out.add(map("id", t.id, "ename", t.userName, "sex", String.valueOf(t.sex), "phoneNumber", t.phone));
            }
            return out;
        });
        s.on(BIZ, "read/classApp/groupList", this::groupList);
        s.on(BIZ, "write/classApp/createStudentGroup", r -> {
            Klass k = klass(r.need("eclass"));
            Group g = new Group();
            g.id = st.nextId();
            g.classId = k.id;
            g.groupName = groupName(r);
            List<String> ids = studentsOf(k, r.list("studentIdList"));
            st.groups.put(g.id, g);
            for (String id : ids) k.students.put(id, g.id);
            r.message = "创建成功";
            return g.id;
        });
        s.on(BIZ, "write/classApp/updateGropName", r -> {
            Group g = group(r.need("id"));
            g.groupName = groupName(r);
            r.message = "修改成功";
            return g.id;
        });
        s.on(BIZ, "write/classApp/delStudentGroup", r -> {
            Group g = group(r.need("id"));
            Klass k = st.classes.get(g.classId);
            if (k != null) k.students.replaceAll((id, gid) -> gid.equals(g.id) ? "" : gid);
            st.groups.remove(g.id);
            r.message = "删除成功";
            return g.id;
        });
        s.on(BIZ, "write/classApp/delStudentMember", r -> {
            Klass k = klass(r.need("classId"));
            String id = r.need("studentId");
            String gid = k.students.get(id);
            if (gid == null || gid.isEmpty()) throw new Fail("该学生不在分组中");
            k.students.put(id, "");
            r.message = "移除成功";
            return id;
        });
        s.on(BIZ, "write/classApp/teacherToStudentGroup", r -> {
            Klass k = klass(r.need("eclass"));
            Group g = group(r.need("groupbyId"));
            if (!g.classId.equals(k.id)) throw new Fail("分组不属于该班级");
            for (String id : studentsOf(k, r.list("studentIdList"))) k.students.put(id, g.id);
            r.message = "添加成功";
            return g.id;
        });
        s.on(BIZ, "write/classApp/studentApplyAddClass", r -> {
            String id = !r.p("applyPersonId").isEmpty() ? r.p("applyPersonId") : !r.p("studentId").isEmpty() ? r.p("studentId") : s.current(r).id;
            User u = s.user(id);
            if (u.etype != 2) throw new Fail("只有学生可以申请加入班级");
            Klass k = klass(r.need("classId"));
            if (k.students.containsKey(id)) throw new Fail("你已在该班级中");
            return apply(r, k, u, 2);
        });
        s.on(BIZ, "write/classApp/teacherApplyAddClass", r -> {
            User u = teacher(r.p("applyPersonId").isEmpty() ? s.current(r).id : r.p("applyPersonId"));
            Klass k = klass(r.need("classId"));
            if (k.teachers.contains(u.id)) throw new Fail("你已在该班级中");
            return apply(r, k, u, 1);
        });
        s.on(BIZ, "read/classApp/getEclassByStudentId", r -> {
            List<Klass> cls = classesOfStudent(r.need("studentId"));
            if (cls.isEmpty()) throw new Fail("你还没有加入班级");
            Klass k = cls.get(0);
            return map("id", k.id, "ename", k.ename, "personInCharge", k.personInCharge);
        });
    }

    private Object apply(Req r, Klass k, User u, int type) {
        for (Apply a : st.applies.values())
            if (a.classId.equals(k.id) && a.applicantId.equals(u.id)) throw new Fail("已申请，请等待班主任审核");
        Apply a = new Apply();
        a.id = st.nextId();
        a.classId = k.id;
        a.type = type;
        a.applicantId = u.id;
        a.applyName = r.p("applyName").isEmpty() ? u.userName : r.p("applyName");
        a.content = r.p("content");
        a.dateTime = now();
        st.applies.put(a.id, a);
        r.message = "申请已提交，请等待班主任审核";
        return a.id;
    }

    private Object agree(Req r, int type) {
        Apply a = st.applies.get(r.need("applyId"));
        if (a == null || a.type != type) throw new Fail("申请不存在");
        Klass k = klass(a.classId);
        if (st.user(a.applicantId) == null) throw new Fail("申请人不存在");
        if (type == 2) k.students.putIfAbsent(a.applicantId, "");
        else if (!k.teachers.contains(a.applicantId)) k.teachers.add(a.applicantId);
        st.applies.remove(a.id);
        r.message = "已同意加入班级";
        return a.id;
    }

    private Object groupList(Req r) {
        Klass k = klass(r.need("classId"));
        String only = r.p("groupId");
        List<Object> groupList = new ArrayList<>(), stuGroupList = new ArrayList<>();
        List<Object> ungrouped = new ArrayList<>();
        for (Map.Entry<String, String> e : k.students.entrySet())
            if (e.getValue().isEmpty() && st.user(e.getKey()) != null) ungrouped.add(stu(st.user(e.getKey()), ""));
        for (Group g : groupsOf(k)) {
            if (!only.isEmpty() && !only.equals(g.id)) continue;
            Map<String, Object> item = groupItem(k, g);
            groupList.add(item);
            stuGroupList.add(map("groupName", g.groupName, "stuList", item.get("stuList")));
        }
        if (only.isEmpty()) groupList.add(map("id", "0", "groupName", "未分组", "eclass", k.id, "etype", "0", "stuList", ungrouped));
        return map("groupList", groupList, "stuGroupList", stuGroupList, "noGroupStuList", ungrouped);
    }

    private String groupName(Req r) {
        String name = r.need("groupName");
        if (name.length() > 8) throw new Fail("分组名称不能超过8个字");
        return name;
    }

    private List<String> studentsOf(Klass k, List<String> ids) {
        if (ids.isEmpty()) throw new Fail("请选择学生");
        for (String id : ids) if (!k.students.containsKey(id)) throw new Fail("学生不在该班级中");
        return ids;
    }

    List<Klass> classesOfStudent(String id) {
        List<Klass> out = new ArrayList<>();
        for (Klass k : sortedClasses()) if (k.students.containsKey(id)) out.add(k);
        return out;
    }

    List<Klass> classesOfTeacher(String id) {
        List<Klass> out = new ArrayList<>();
        for (Klass k : sortedClasses()) if (k.personInCharge.equals(id) || k.teachers.contains(id)) out.add(k);
        return out;
    }

    private List<Klass> sortedClasses() {
        List<Klass> all = new ArrayList<>(st.classes.values());
        all.sort((a, b) -> Long.compare(Long.parseLong(a.id), Long.parseLong(b.id)));
        return all;
    }

    private List<Group> groupsOf(Klass k) {
        List<Group> out = new ArrayList<>();
        for (Group g : st.groups.values()) if (g.classId.equals(k.id)) out.add(g);
        out.sort((a, b) -> Long.compare(Long.parseLong(a.id), Long.parseLong(b.id)));
        return out;
    }

    private Map<String, Object> groupItem(Klass k, Group g) {
        List<Object> stus = new ArrayList<>();
        for (Map.Entry<String, String> e : k.students.entrySet())
            if (e.getValue().equals(g.id) && st.user(e.getKey()) != null) stus.add(stu(st.user(e.getKey()), g.groupName));
        return map("id", g.id, "groupName", g.groupName, "eclass", k.id, "etype", "1", "stuList", stus);
    }

    private Map<String, Object> classItem(Klass k) {
        List<Object> groups = new ArrayList<>();
        for (Group g : groupsOf(k)) groups.add(groupItem(k, g));
        return map("id", k.id, "ename", k.ename, "personInCharge", k.personInCharge, "number", k.number,
                "classPersonNum", k.students.size(), "learningSection", k.learningSection, "grade", k.grade,
                "groupVo", map("groupList", groups));
    }

    private static Map<String, Object> stu(User u, String groupName) {
        return map("id", u.id, "ename", u.userName, "sex", String.valueOf(u.sex), "phoneNumber", u.phone, "groupName", groupName);
    }

    private static String section(String grade) {
        int g = grade == null || grade.isEmpty() ? 0 : Integer.parseInt(grade);
        return g == 0 ? "" : g <= 6 ? "小学" : g <= 9 ? "初中" : "高中";
    }

    private Klass byNumber(String number) {
        for (Klass k : st.classes.values()) if (k.number.equals(number)) return k;
        return null;
    }

    private Klass klass(String id) {
        Klass k = st.classes.get(id);
        if (k == null) throw new Fail("班级不存在");
        return k;
    }

    private Group group(String id) {
        Group g = st.groups.get(id);
        if (g == null) throw new Fail("分组不存在");
        return g;
    }

    private User teacher(String id) {
        User u = s.user(id);
        if (u.etype != 1) throw new Fail("该账号不是老师");
        return u;
    }

    // ---- homework ----

    private void registerTasks() {
        s.on(BIZ, "write/assignWorkApp/add", r -> {
            User t = teacher(r.need("arranger"));
            Klass k = klass(r.need("eclass"));
            if (!k.teachers.contains(t.id)) throw new Fail("你不是该班级的老师");
            List<String> groupIds = r.list("groupIdList");
            List<String> students = new ArrayList<>();
            for (Map.Entry<String, String> e : k.students.entrySet())
                if (groupIds.isEmpty() || groupIds.contains(e.getValue())) students.add(e.getKey());
            if (students.isEmpty()) throw new Fail("所选班级或分组暂无学生");
            Task task = newTask(r, "1", t, students);
            task.classId = k.id;
            task.groupIds = groupIds;
            for (String id : students) message(id, "studentid", t.userName + "老师布置了作业《" + task.taskName + "》", k, task);
            r.message = "作业布置成功";
            return task.id;
        });
        s.on(BIZ, "write/guidance/add", r -> {
            User p = s.user(r.need("arranger"));
            List<String> students = r.list("studentIdList");
            if (students.isEmpty()) throw new Fail("请选择孩子");
            for (String id : students)
                if (!st.children.getOrDefault(p.id, List.of()).contains(id)) throw new Fail("只能给自己的孩子布置作业");
            Task task = newTask(r, "2", p, students);
            r.message = "作业布置成功";
            return task.id;
        });
        s.on(BIZ, "read/teacherTaskApp/taskList", r -> {
            String teacherId = r.need("teacherid"), classId = r.p("classId"), groupId = r.p("groupId");
            List<Object> out = new ArrayList<>();
            for (Task t : sortedTasks()) {
                if (!t.taskType.equals("1") || !t.arranger.equals(teacherId) || !subjectMatches(t, r.p("subjectName"))) continue;
                if (!classId.isEmpty() && !classId.equals(t.classId)) continue;
                List<TaskRow> rows = new ArrayList<>();
                Klass k = st.classes.get(t.classId);
                for (TaskRow row : t.rows.values())
                    if (groupId.isEmpty() || k != null && groupId.equals(k.students.get(row.studentId))) rows.add(row);
                if (rows.isEmpty() || !stateMatches(t, rows, r.p("etype"))) continue;
                out.add(taskItem(t, rows));
            }
            return out;
        });
        s.on(BIZ, "read/courseTaskStudentApp/meTaskList", r -> {
            String studentId = r.need("studentId");
            List<Object> out = new ArrayList<>();
            for (Task t : tasksOf(studentId, r.p("subjectName"))) {
                List<TaskRow> rows = List.of(t.rows.get(studentId));
                if (stateMatches(t, rows, r.p("etype"))) out.add(taskItem(t, rows));
            }
            return out;
        });
        s.on(BIZ, "write/teacherTaskApp/expeditingTaskApp", r -> {
            Task t = task(r.need("id"));
            int n = 0;
            for (TaskRow row : t.rows.values())
                if (row.status != 1) {
                    row.urged = true;
                    n++;
                    message(row.studentId, "studentid", "请尽快完成作业《" + t.taskName + "》", st.classes.get(t.classId), t);
                }
            if (n == 0) throw new Fail("学生已全部完成该作业");
            r.message = "催交成功，已提醒" + n + "名学生";
            return n;
        });
        s.on(BIZ, "write/teacherTaskApp/meTaskDelApp", r -> {
            Task t = task(r.need("id"));
            if (!t.taskType.equals("1")) throw new Fail("只能删除老师布置的作业");
            st.tasks.remove(t.id);
            r.message = "删除成功";
            return t.id;
        });
        s.on(BIZ, "write/guidance/delete", r -> {
            Task t = task(r.need("id"));
            if (!t.taskType.equals("2")) throw new Fail("只能删除家长布置的作业");
            st.tasks.remove(t.id);
            r.message = "删除成功";
            return t.id;
        });
        s.on(BIZ, "read/courseTaskStudentApp/toLearn", r -> {
            Task t = task(r.need("id"));
            String token = r.headers.getFirst("X-Access-Token");
            String userId = token != null && st.tokens.containsKey(token) ? st.tokens.get(token) : r.headers.getFirst("userid");
            TaskRow row = userId == null ? null : t.rows.get(userId);
            if (row != null && row.status != 1) {
                row.status = 1;
                row.doneTime = now();
                if (t.taskType.equals("1"))
                    message(t.arranger, "teacherid", st.user(userId).userName + "完成了作业《" + t.taskName + "》", st.classes.get(t.classId), t);
            }
            return content(t);
        });
        s.on(BIZ, "read/guidance/noComplete", r -> {
            String studentId = r.need("studentId");
            List<Object> list = new ArrayList<>();
            int wei = 0, cui = 0, yuqi = 0;
            for (Task t : tasksOf(studentId, "")) {
                Map<String, Object> item = taskItem(t, List.of(t.rows.get(studentId)));
                wei += (int) item.get("weijiaoTask");
                cui += (int) item.get("cuijiaoTask");
                yuqi += (int) item.get("yuqiWeijiaoTask");
                if (subjectMatches(t, r.p("subjectName"))) list.add(item);
            }
            return map("studentTaskVoList", list, "weijiaoTask", wei, "cuijiaoTask", cui, "yuqiWeijiaoTask", yuqi);
        });
        s.on(BIZ, "read/assignWorkApp/studentByClassId", r -> {
            Klass k = klass(r.need("classId"));
            List<Object> out = new ArrayList<>();
            for (String id : k.students.keySet())
                if (st.user(id) != null) out.add(map("id", id, "ename", st.user(id).userName, "eclass", k.id, "teacherid", r.p("teacherId")));
            return out;
        });
    }

    private Task newTask(Req r, String type, User arranger, List<String> students) {
        JsonElement items = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("taskList") : null;
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new Fail("请选择作业内容");
        Task t = new Task();
        t.id = st.nextId();
        t.taskType = type;
        t.arranger = arranger.id;
        t.taskName = r.need("taskName");
        t.message = r.p("message");
        t.createTime = now();
        t.start = r.p("arrangementTime").isEmpty() ? t.createTime : r.p("arrangementTime");
        t.end = r.p("releaseTimeDate").isEmpty() ? t.start : r.p("releaseTimeDate");
        if (t.end.compareTo(t.start) < 0) throw new Fail("截止时间不能早于开始时间");
        t.subjectId = r.p("subject");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "subjectId", "name", "etype", "chapterId"})
                item.put(key, o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "");
            if (!s.seed.nodes.containsKey(item.get("id"))) throw new Fail("作业内容不存在");
            t.items.add(item);
            if (t.subjectId.isEmpty()) t.subjectId = (String) item.get("subjectId");
        }
        Seed.Node subject = s.seed.subjectByIdOrName(t.subjectId);
        if (subject == null) {
            Seed.Node n = s.seed.nodes.get(t.items.get(0).get("id"));
            subject = n == null ? null : n.up("subject");
        }
        t.subjectName = subject == null ? t.subjectId : subject.ename();
        for (String id : students) {
            if (st.user(id) == null) throw new Fail("学生不存在");
            TaskRow row = new TaskRow();
            row.studentId = id;
            t.rows.put(id, row);
        }
        st.tasks.put(t.id, t);
        return t;
    }

    private Task task(String id) {
        Task t = st.tasks.get(id);
        if (t == null) throw new Fail("作业不存在");
        return t;
    }

    private List<Task> sortedTasks() {
        List<Task> all = new ArrayList<>(st.tasks.values());
        all.sort((a, b) -> b.start.compareTo(a.start));
        return all;
    }

    private List<Task> tasksOf(String studentId, String subjectName) {
        List<Task> out = new ArrayList<>();
        for (Task t : sortedTasks()) if (t.rows.containsKey(studentId) && subjectMatches(t, subjectName)) out.add(t);
        return out;
    }

    private static boolean subjectMatches(Task t, String subjectName) {
        return subjectName == null || subjectName.isEmpty() || subjectName.equals(t.subjectName);
    }

    private static boolean overdue(Task t) {
        return now().compareTo(t.end) > 0;
    }

    private static boolean stateMatches(Task t, List<TaskRow> rows, String etype) {
        for (TaskRow row : rows) {
            if (row.status == 1) continue;
            if ("".equals(etype) || "0".equals(etype) || "1".equals(etype)) return true;
            if ("2".equals(etype) && row.urged) return true;
            if ("3".equals(etype) && overdue(t)) return true;
        }
        return "".equals(etype) || "0".equals(etype);
    }

    private Map<String, Object> taskItem(Task t, List<TaskRow> rows) {
        int wei = 0, cui = 0, yuqi = 0, done = 0;
        for (TaskRow row : rows) {
            if (row.status == 1) {
                done++;
                continue;
            }
            wei++;
            if (row.urged) cui++;
            if (overdue(t)) yuqi++;
        }
        Klass k = st.classes.get(t.classId);
        String className = k != null ? k.ename : "";
        if (k == null && rows.size() == 1) {
            List<Klass> cls = classesOfStudent(rows.get(0).studentId);
            if (!cls.isEmpty()) className = cls.get(0).ename;
        }
        Set<String> names = new LinkedHashSet<>(), parents = new LinkedHashSet<>(), ids = new LinkedHashSet<>();
        for (Map<String, Object> item : t.items) {
            ids.add((String) item.get("id"));
            Seed.Node n = s.seed.nodes.get(item.get("id"));
            names.add(n != null ? n.ename() : (String) item.get("name"));
            Seed.Node chapter = n == null ? null : n.up("chapter");
            if (chapter != null) parents.add(chapter.ename());
        }
        User arranger = st.user(t.arranger);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("taskid", t.id);
        m.put("taskName", t.taskName);
        m.put("taskType", t.taskType);
        m.put("status", wei == 0 ? 1 : 0);
        m.put("startTasktime", t.start);
        m.put("endTasktime", t.end);
        m.put("tasktime", t.start);
        m.put("className", className);
        m.put("calss", className);
        m.put("eclass", className);
        m.put("grade", k != null ? k.grade : "");
        m.put("subject", t.subjectName);
        m.put("moduleId", String.join(",", ids));
        m.put("moduleName", t.taskName);
        m.put("parentModuleName", String.join("、", parents));
        m.put("courseName", t.taskName);
        m.put("knowledge", String.join("、", names));
        m.put("ids", String.join(",", ids));
        m.put("names", arranger == null ? "" : arranger.userName);
        m.put("studentnum", rows.size());
        m.put("againstudentnum", done);
        m.put("weijiaoTask", wei);
        m.put("cuijiaoTask", cui);
        m.put("yuqiWeijiaoTask", yuqi);
        return m;
    }

    /** The task's content as course-tree modules holding the chosen coursewares. */
    private List<Object> content(Task t) {
        Map<String, Map<String, Object>> modules = new LinkedHashMap<>();
        for (Map<String, Object> item : t.items) {
            Seed.Node n = s.seed.nodes.get(item.get("id"));
            if (n == null) continue;
            Seed.Node module = n.kind.equals("courseware") ? n.up("module") : n;
            Map<String, Object> m = modules.computeIfAbsent(module.id(), id -> {
                Map<String, Object> node = s.contents.node(module, false);
                node.put("childrenList", new ArrayList<>());
                return node;
            });
            @SuppressWarnings("unchecked") List<Object> kids = (List<Object>) m.get("childrenList");
            for (Seed.Node cw : s.seed.coursewaresUnder(n)) kids.add(s.contents.node(cw, false));
        }
        return new ArrayList<>(modules.values());
    }

    private void message(String to, String key, String text, Klass k, Task t) {
        Record m = new Record();
        m.f.put("messages", text);
        m.f.put("createTime", now());
        m.f.put("eclass", k == null ? "" : k.ename);
        m.f.put("eclassId", k == null ? "" : k.id);
        m.f.put("taskid", t.id);
        m.f.put(key, to);
        st.messages.add(m);
    }

    private Object messagesFor(String id, String key) {
        List<Object> out = new ArrayList<>();
        for (Record m : st.messages) if (id.equals(m.f.get(key))) out.add(m.f);
        Collections.reverse(out);
        return out;
    }

    // ---- reports ----

    private void registerReports() {
        s.on(BIZ, "read/reportTeacherApp/getHistoryLearnByTeacher", r -> {
            String teacherId = r.need("teacherid"), classId = r.p("eclass"), groupId = r.p("groupid");
            List<Object> out = new ArrayList<>();
            for (Task t : sortedTasks()) {
                if (!t.taskType.equals("1") || !t.arranger.equals(teacherId)) continue;
                if (!classId.isEmpty() && !classId.equals(t.classId)) continue;
                Klass k = st.classes.get(t.classId);
                int done = 0, open = 0;
                for (TaskRow row : t.rows.values()) {
                    if (!groupId.isEmpty() && (k == null || !groupId.equals(k.students.get(row.studentId)))) continue;
                    if (row.status == 1) done++;
                    else open++;
                }
                if (done + open == 0) continue;
                out.add(map("taskName", t.taskName, "successassworknum", done, "nosuccessassworknum", open,
                        "successassworknumTotal", Math.round(done * 100.0 / (done + open)) + "%", "startTime", t.start,
                        "endTime", t.end, "eclassname", k == null ? "" : k.ename));
            }
            return out;
        });
        s.on(BIZ, "read/reportTeacherApp/getHistoryLearnByStudent", r -> {
            String studentId = r.need("studentId");
            List<Object> out = new ArrayList<>();
            for (Task t : tasksOf(studentId, r.p("subjectName")))
                if (t.rows.get(studentId).status == 1)
                    out.add(map("taskName", t.taskName, "startTasktime", t.start, "endTasktime", t.end));
            return out;
        });
        BackendServer.Handler weekly = r -> {
            User p = s.user(r.need("parentid"));
            List<Object> out = new ArrayList<>();
            for (String id : st.children.getOrDefault(p.id, List.of())) {
                User c = st.user(id);
                if (c == null) continue;
                Set<String> mondays = new LinkedHashSet<>();
                for (Task t : tasksOf(id, "")) mondays.add(monday(t.start));
                List<Object> weeks = new ArrayList<>();
                for (String mon : mondays) weeks.add(map("monday", mon, "sunday", plusDays(mon, 6), "createTime", plusDays(mon, 7)));
                List<Klass> cls = classesOfStudent(id);
                out.add(map("studentId", id, "studentName", c.userName, "eclassname", cls.isEmpty() ? "" : cls.get(0).ename, "list", weeks));
            }
            return out;
        };
        s.on(BIZ, "read/reportParent/messageListForParent ", weekly);
        s.on(BIZ, "read/reportParent/messageListForParent", weekly);
        s.on(BIZ, "read/reportParent/reportByStudentList", r -> {
            String studentId = r.need("studentid");
            String mon = plusDays(monday(r.need("createtime")), -7), next = plusDays(mon, 7);
            List<Object> list = new ArrayList<>();
            Set<String> chapters = new LinkedHashSet<>();
            int practice = 0, questions = 0, n = 0;
            for (Task t : tasksOf(studentId, "")) {
                if (t.start.compareTo(mon) < 0 || t.start.compareTo(next) >= 0) continue;
                TaskRow row = t.rows.get(studentId);
                int total = 0, exercises = 0;
                Set<String> taskChapters = new LinkedHashSet<>();
                for (Map<String, Object> item : t.items) {
                    Seed.Node node = s.seed.nodes.get(item.get("id"));
                    if (node == null) continue;
                    if (node.up("chapter") != null) taskChapters.add(node.up("chapter").ename());
                    for (Seed.Node cw : s.seed.coursewaresUnder(node))
                        if (cw.s("etype").equals("2")) {
                            exercises++;
                            total += cw.src.has("questions") ? cw.src.getAsJsonArray("questions").size() : 0;
                        }
                }
                chapters.addAll(taskChapters);
                practice += exercises;
                questions += total;
                list.add(map("id", t.id + "-" + studentId, "number", String.valueOf(++n), "taskId", t.id,
                        "correspondingChapters", String.join("、", taskChapters), "lengthOfStudy", 0L,
                        "totalNumberOfQuestions", String.valueOf(total), "numberOfCorrectQuestions", "0",
                        "fraction", row.status == 1 ? 100.0 : 0.0, "completedBy", st.user(studentId) == null ? "" : st.user(studentId).userName,
                        "completionTime", (row.status == 1 ? row.doneTime : t.end).substring(0, 10), "completionChannel", "app",
                        "etype", Integer.parseInt(t.taskType), "status", row.status, "elevel", "", "createTime", t.createTime, "prcNums", exercises));
            }
            return map("taskNums", String.valueOf(list.size()), "studyTime", "0", "studyChapters", String.valueOf(chapters.size()),
                    "practiceNums", String.valueOf(practice), "correct_questions", "0", "tasklistben", list);
        });
        s.on(BIZ, "read/guidance/operationReport", r -> {
            User p = s.user(r.need("parentalId"));
            List<Object> out = new ArrayList<>();
            for (String id : st.children.getOrDefault(p.id, List.of())) {
                User c = st.user(id);
                if (c == null) continue;
                for (Task t : tasksOf(id, "")) {
                    List<Object> qs = new ArrayList<>();
                    for (Map<String, Object> item : t.items) {
                        Seed.Node node = s.seed.nodes.get(item.get("id"));
                        if (node == null) continue;
                        for (Seed.Node cw : s.seed.coursewaresUnder(node))
                            if (cw.src.has("questions"))
                                for (JsonElement q : cw.src.getAsJsonArray("questions")) {
                                    JsonObject o = q.getAsJsonObject();
                                    qs.add(map("anlisys", o.get("anlisys").getAsString(), "choseanswer", "", "questionAnswer", o.get("answer").getAsString(),
                                            "stuName", c.userName, "subjectContent", o.get("subjectContent").getAsString(),
                                            "subjectType", o.get("subjectType").getAsInt(), "taskName", t.taskName, "answer", o.get("answer").getAsString()));
                                }
                    }
                    if (!qs.isEmpty()) out.add(map("taskname", t.taskName, "studentname", c.userName, "studentTaskList", qs));
                }
            }
            return out;
        });
    }

    private static String monday(String date) {
        Date d = BackendServer.parse(date);
        if (d == null) throw new Fail("日期格式不正确");
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return BackendServer.time(c.getTime()).substring(0, 10);
    }

    private static String plusDays(String date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(BackendServer.parse(date));
        c.add(Calendar.DAY_OF_MONTH, days);
        return BackendServer.time(c.getTime()).substring(0, 10);
    }

    // ---- children ----

    private void registerChildren() {
        s.on(BIZ, "read/guidance/queryChildAccountNumber", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : st.children.getOrDefault(r.need("parentalId"), List.of()))
                if (st.user(id) != null) out.add(s.accounts.studentInfo(st.user(id)));
            return out;
        });
        s.on(BIZ, "write/guidance/addChildAccountNumber", r -> {
            User p = parent(r);
            User c = st.byAccount(r.need("accountNumber"));
            if (c == null || c.etype != 2) throw new Fail("该学生账号不存在");
            link(p, c);
            r.message = "添加成功";
            return c.id;
        });
        s.on(BIZ, "write/guidance/createChildAccountNumber", r -> {
            User p = parent(r);
            String name = r.need("stuName"), pw = r.need("updatePwd");
            if (st.children.getOrDefault(p.id, List.of()).size() >= 3) throw new Fail("最多添加3个孩子账号");
            User c = s.accounts.newUser(2);
            c.userName = name;
            c.passwordMd5 = BackendServer.md5(pw);
            if (!r.p("sex").isEmpty()) c.sex = Integer.parseInt(r.p("sex"));
            c.grade = r.p("grade");
            link(p, c);
            r.message = "创建成功，孩子账号：" + c.accountNumber;
            return c.accountNumber;
        });
        s.on(BIZ, "write/guidance/updatePwd", r -> {
            User c = s.user(r.need("loginId"));
            if (c.etype != 2) throw new Fail("该账号不是学生");
            c.passwordMd5 = BackendServer.md5(r.need("updatePwd"));
            r.message = "密码修改成功";
            return c.id;
        });
        s.on(BIZ, "write/guidance/delChildAccountNumber", r -> {
            String id = r.need("childId");
            boolean removed = false;
            for (List<String> kids : st.children.values()) removed |= kids.remove(id);
            if (!removed) throw new Fail("未绑定该孩子");
            r.message = "解绑成功";
            return id;
        });
    }

    private User parent(Req r) {
        User p = s.user(r.p("parentId").isEmpty() ? r.need("loginId") : r.p("parentId"));
        if (p.etype != 3) throw new Fail("该账号不是家长");
        return p;
    }

    private void link(User p, User c) {
        List<String> kids = st.children.computeIfAbsent(p.id, k -> new ArrayList<>());
        if (kids.contains(c.id)) throw new Fail("已绑定该孩子");
        if (kids.size() >= 3) throw new Fail("最多绑定3个孩子");
        kids.add(c.id);
    }

    /** Removes an account and everything that refers to it. */
    void removeUser(User u) {
        st.users.remove(u.id);
        st.tokens.values().removeIf(u.id::equals);
        for (Klass k : new ArrayList<>(st.classes.values())) {
            k.students.remove(u.id);
            k.teachers.remove(u.id);
            if (k.personInCharge.equals(u.id)) {
                if (k.teachers.isEmpty()) {
                    st.classes.remove(k.id);
                    st.groups.values().removeIf(g -> g.classId.equals(k.id));
                } else k.personInCharge = k.teachers.get(0);
            }
        }
        st.applies.values().removeIf(a -> a.applicantId.equals(u.id) || !st.classes.containsKey(a.classId));
        st.children.remove(u.id);
        for (List<String> kids : st.children.values()) kids.remove(u.id);
        for (Task t : st.tasks.values()) t.rows.remove(u.id);
        st.tasks.values().removeIf(t -> t.arranger.equals(u.id) || t.rows.isEmpty());
    }
}
