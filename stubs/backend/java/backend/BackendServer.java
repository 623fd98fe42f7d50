/*
 * Stand-in for the school's payment server, for tests and the start example only.
 * It loads its data from /backend-data.json on the class path, or from the file named by the
 * system property starcampus.data, keeps it in memory and computes every answer from that data
 * and the request, in the app's BaseRP envelope {"code":"","message":"","data":...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final BigDecimal FEE_RATE = new BigDecimal("0.006");

    static class School { String code, name, shortName; }
    static class Grade { String id, name; }
    static class Cls { String id, gradeId, name; }
    static class Teacher { String userName, password, id, name, nickName, school; List<String> classes; }
    static class Parent { String relationship, phone; }
    static class Student { String id, name, idNo, classId; List<Parent> parents; }
    static class Item { String group, desc, amount; }
    static class Bill { String id, title; int endDays; List<String> classes; List<Item> items; }
    static class Payment {
        String id, bill, student, payer, amount, payType, time, chargeId, payChargeId, remark = "", refund = "0.00";
        int daysAgo;
        transient LocalDateTime at;
    }
    static class Data {
        School school;
        List<Grade> grades;
        List<Cls> classes;
        List<Teacher> teachers;
        List<Student> students;
        List<Bill> bills;
        List<Payment> payments;
    }

    /** An answer with a non-empty code and this message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Teacher> tokens = new ConcurrentHashMap<>();
    private final Data data;
    private final HttpServer http;

    private BackendServer(Data data, int port) throws IOException {
        this.data = data;
        LocalDate today = LocalDate.now();
        for (Payment p : data.payments) {
            p.at = today.minusDays(p.daysAgo).atTime(LocalTime.parse(p.time));
            if (p.bill != null) {
                BigDecimal sum = BigDecimal.ZERO;
                for (Item i : bill(p.bill).items) sum = sum.add(new BigDecimal(i.amount));
                p.amount = money(sum);
            }
        }
        data.payments.sort((a, b) -> b.at.compareTo(a.at));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        String file = System.getProperty("starcampus.data");
        try (Reader r = file != null ? Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)
                : new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            return new BackendServer(new Gson().fromJson(r, Data.class), port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject rq = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String path = ex.getRequestURI().getPath();
            if (path.equals("/sys/login")) {
                send(ex, 200, login(rq));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
            Teacher t = tokens.get(token);
            if (t == null) {
                send(ex, 401, m("code", "401", "message", "登录已失效，请重新登录"));
                return;
            }
            Object answer = answer(path, rq, t, token, ex.getRequestHeaders().getFirst("schoolCode"));
            if (answer == null) {
                send(ex, 404, m("code", "404", "message", "接口不存在"));
            } else {
                send(ex, 200, m("code", "", "message", "", "data", answer));
            }
        } catch (Fail f) {
            send(ex, 200, m("code", "1", "message", f.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, m("code", "500", "message", String.valueOf(e)));
        }
    }

    private Object login(JsonObject rq) {
        for (Teacher t : data.teachers) {
            if (t.userName.equals(s(rq, "userName")) && t.password.equals(s(rq, "password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, t);
                List<Object> schools = new ArrayList<>();
                schools.add(m("code", data.school.code, "name", data.school.name));
                return m("code", "", "message", "", "data",
                        m("id", t.id, "name", t.name, "nickName", t.nickName, "token", token, "schools", schools));
            }
        }
        throw new Fail("账号或密码错误");
    }

    /** The payload for one signed-in request, or null for an unknown path. */
    private Object answer(String path, JsonObject rq, Teacher t, String token, String schoolCode) {
        List<Object> out = new ArrayList<>();
        if (path.startsWith("/sys/out/login/")) {
            // Only the signed-in teacher's own id ends the session.
            if (!path.equals("/sys/out/login/" + t.id)) return false;
            tokens.remove(token);
            return true;
        } else if (path.startsWith("/k12/applet/parents/history/detail/")) {
            return billPayment(payment(path.substring(path.lastIndexOf('/') + 1), true));
        } else if (path.startsWith("/k12/order/detail/")) {
            return scanPayment(payment(path.substring(path.lastIndexOf('/') + 1), false));
        }
        switch (path) {
            case "/k12/applet/teacher/classes/list":
                List<Object> classes = new ArrayList<>();
                for (String id : t.classes) classes.add(m("id", id, "name", cls(id).name, "schoolCode", data.school.code));
                // A teacher without classes gets no school entry.
                if (!classes.isEmpty()) out.add(m("schoolName", data.school.name, "classesList", classes));
                return out;
            case "/k12/applet/teacher/phone/list":
                cls(s(rq, "classId"));
                for (Student st : data.students) {
                    if (!st.classId.equals(s(rq, "classId")) || !st.name.contains(s(rq, "userName"))) continue;
                    for (Parent p : st.parents) out.add(m("name", st.name, "relationship", p.relationship, "phone", p.phone));
                }
                return out;
            case "/k12/applet/teacher/pay/list":
                for (Bill b : data.bills) {
                    for (String c : b.classes) {
                        if (!t.classes.contains(c)) continue;
                        int all = studentsOf(c).size(), paid = paid(b.id, c).size();
                        out.add(m("id", b.id, "classId", c, "title", b.title, "schoolName", data.school.name,
                                "className", cls(c).name, "endTime", LocalDate.now().plusDays(b.endDays).toString(),
                                "payCount", paid, "allCount", all, "noPayCount", all - paid));
                    }
                }
                return out;
            case "/k12/applet/teacher/pay":
                bill(s(rq, "id"));
                for (Payment p : paid(s(rq, "id"), cls(s(rq, "classId")).id)) {
                    out.add(m("id", p.id, "name", student(p.student).name, "payTime", p.at.format(TIME)));
                }
                return out;
            case "/k12/applet/teacher/nofee":
                bill(s(rq, "id"));
                List<Payment> paid = paid(s(rq, "id"), cls(s(rq, "classId")).id);
                for (Student st : studentsOf(s(rq, "classId"))) {
                    boolean has = false;
                    for (Payment p : paid) has |= p.student.equals(st.id);
                    if (!has) out.add(m("name", st.name));
                }
                return out;
            case "/k12/order/details":
                return orders(rq);
            case "/k12/data/grade/select":
                if (!data.school.code.equals(schoolCode)) throw new Fail("学校不存在");
                for (Grade g : data.grades) out.add(m("id", g.id, "name", g.name));
                return out;
            case "/k12/bill/charge/findClasses":
                grade(s(rq, "gradeId"));
                for (Cls c : data.classes) {
                    if (c.gradeId.equals(s(rq, "gradeId"))) out.add(m("classesId", c.id, "classesName", c.name));
                }
                return out;
            case "/k12/record/list":
                return daily(rq);
            default:
                return null;
        }
    }

    /** Payments in the time range, narrowed by grade, class name, student name and status. */
    private Object orders(JsonObject rq) {
        List<Object> rows = new ArrayList<>();
        for (Payment p : data.payments) {
            Student st = student(p.student);
            Cls c = cls(st.classId);
            if (inRange(p, rq) && matches(s(rq, "gradeId"), c.gradeId) && matches(s(rq, "classesName"), c.name)
                    && st.name.contains(s(rq, "studentName")) && matches(s(rq, "status"), status(p))) {
                rows.add(m("id", p.id, "billId", p.bill != null ? p.id : "", "chargeType", p.bill != null ? "1" : "2",
                        "chargeTypeDesc", p.bill != null ? "账单缴费" : "扫码缴费", "schoolName", data.school.name,
                        "studentName", st.name, "amount", p.amount, "createTime", p.at.format(TIME)));
            }
        }
        return m("total", rows.size(), "rows", page(rows, rq));
    }

    /** One row per day with payments in the time range, newest first. */
    private Object daily(JsonObject rq) {
        Map<LocalDate, List<Payment>> days = new TreeMap<>(Collections.reverseOrder());
        for (Payment p : data.payments) {
            if (inRange(p, rq)) days.computeIfAbsent(p.at.toLocalDate(), d -> new ArrayList<>()).add(p);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Payment>> day : days.entrySet()) {
            BigDecimal got = BigDecimal.ZERO, back = BigDecimal.ZERO;
            int refunds = 0;
            for (Payment p : day.getValue()) {
                got = got.add(new BigDecimal(p.amount));
                back = back.add(new BigDecimal(p.refund));
                if (new BigDecimal(p.refund).signum() > 0) refunds++;
            }
            BigDecimal net = got.subtract(back);
            BigDecimal fee = net.multiply(FEE_RATE).setScale(2, RoundingMode.HALF_UP);
            rows.add(m("recordTime", day.getKey().atStartOfDay().format(TIME), "schoolAbbreviation", data.school.shortName,
                    "accountName", data.school.name, "successAmount", money(got), "successNumber", day.getValue().size(),
                    "refundAmount", money(back), "refundNumber", refunds, "serviceFee", money(fee),
                    "netAmount", money(net), "finalSuccessAmount", money(net.subtract(fee))));
        }
        return m("total", rows.size(), "rows", page(rows, rq));
    }

    private Object billPayment(Payment p) {
        Student st = student(p.student);
        List<Object> checks = new ArrayList<>(), multi = new ArrayList<>();
        for (Item i : bill(p.bill).items) {
            if (i.group == null) checks.add(m("checkDesc", i.desc, "amount", i.amount));
            else multi.add(m("bigCheckDesc", i.group, "checkDesc", i.desc, "amount", i.amount));
        }
        return m("title", bill(p.bill).title, "payType", p.payType, "schoolDesc", data.school.name + cls(st.classId).name,
                "payTime", p.at.format(TIME), "studentName", st.name, "payName", st.name + p.payer,
                "chargeId", p.chargeId, "payChargeId", p.payChargeId, "amount", p.amount,
                "checkList", checks, "multiList", multi);
    }

    private Object scanPayment(Payment p) {
        Student st = student(p.student);
        String phone = "";
        for (Parent pa : st.parents) if (pa.relationship.equals(p.payer)) phone = pa.phone;
        return m("chargeTypeDesc", "扫码缴费", "createTime", p.at.format(TIME), "studentName", st.name,
                "studentIdNo", st.idNo, "phone", phone, "chargeId", p.chargeId, "payChargeId", p.payChargeId,
                "payTypeDesc", p.payType, "amount", p.amount, "remark", p.remark);
    }

    /** "00" paid, "01" paid and (partly) refunded. */
    private static String status(Payment p) {
        return new BigDecimal(p.refund).signum() > 0 ? "01" : "00";
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static boolean inRange(Payment p, JsonObject rq) {
        String begin = s(rq, "beginTime"), end = s(rq, "endTime");
        return (begin.isEmpty() || !p.at.isBefore(LocalDateTime.parse(begin, TIME)))
                && (end.isEmpty() || !p.at.isAfter(LocalDateTime.parse(end, TIME)));
    }

    /** Ten rows from the request's offset. */
    private static List<Object> page(List<Object> rows, JsonObject rq) {
        int from = Math.min(s(rq, "offset").isEmpty() ? 0 : Integer.parseInt(s(rq, "offset")), rows.size());
        return rows.subList(from, Math.min(from + 10, rows.size()));
    }

    /** The bill payments of one bill by the students of one class. */
    private List<Payment> paid(String billId, String classId) {
        List<Payment> out = new ArrayList<>();
        for (Payment p : data.payments) {
            if (billId.equals(p.bill) && student(p.student).classId.equals(classId)) out.add(p);
        }
        return out;
    }

    private List<Student> studentsOf(String classId) {
        List<Student> out = new ArrayList<>();
        for (Student st : data.students) if (st.classId.equals(classId)) out.add(st);
        return out;
    }

    private Payment payment(String id, boolean ofBill) {
        for (Payment p : data.payments) if (p.id.equals(id) && (p.bill != null) == ofBill) return p;
        throw new Fail("数据不存在");
    }

    private Bill bill(String id) {
        for (Bill b : data.bills) if (b.id.equals(id)) return b;
        throw new Fail("数据不存在");
    }

    private Cls cls(String id) {
        for (Cls c : data.classes) if (c.id.equals(id)) return c;
        throw new Fail("数据不存在");
    }

    private Grade grade(String id) {
        for (Grade g : data.grades) if (g.id.equals(id)) return g;
        throw new Fail("数据不存在");
    }

    private Student student(String id) {
        for (Student st : data.students) if (st.id.equals(id)) return st;
        throw new Fail("数据不存在");
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
