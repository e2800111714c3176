// Stand-in for the app's backend (jeecg-boot service, not rebuildable): accounts, sessions, sign-in, certificates.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.BIZ;
import static backend.BackendServer.HOST;
import static backend.BackendServer.map;
import static backend.BackendServer.md5;

final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final BackendServer s;
    private final Store st;

    Accounts(BackendServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register() {
        s.on(BIZ, "write/loginApp/autoRegister", r -> loginData(newUser(0)));
        s.on(HOST, "sys/randomImageToApp", this::captcha);
        s.on(BIZ, "write/loginApp/deviceBindingQuery", this::deviceBinding);
        s.on(BIZ, "read/loginApp/phoneAndAccountLogin", this::passwordLogin);
        s.on(BIZ, "read/AlibabaShortMessage/messageCode", this::sendCode);
        s.on(BIZ, "read/AlibabaShortMessage/VerificationCodeLogin", r -> {
            User u = registered(st.byPhone(r.need("iphone")));
            checkCode(u.phone, 1, r.p("code"));
            return loginData(u);
        });
        s.on(BIZ, "write/AlibabaShortMessage/getcodetoPhone", this::registerAccount);
        s.on(BIZ, "write/AlibabaShortMessage/updatePassword", r -> {
            User u = registered(st.byPhone(r.need("iphone")));
            String pw = r.need("password");
            checkCode(u.phone, 2, r.p("code"));
            u.passwordMd5 = md5(pw);
            r.message = "密码修改成功";
            return u.accountNumber;
        });
        s.on(BIZ, "write/AlibabaShortMessage/addToPhone", r -> {
            User u = s.current(r);
            String phone = r.need("newPhone");
            User other = st.byPhone(phone);
            if (other != null && other != u) throw new Fail("该手机号已被其他账号绑定");
            checkCode(phone, 3, r.p("code"));
            u.phone = phone;
            r.message = "手机号绑定成功";
            return phone;
        });
        s.on(BIZ, "write/loginApp/logOut", r -> {
            User u = st.byAccount(r.need("Account"));
            if (u == null) throw new Fail("账号不存在");
            u.device = null;
            st.tokens.values().removeIf(u.id::equals);
            r.message = "退出成功";
            return u.accountNumber;
        });
        s.on(BIZ, "write/loginApp/cancellationTypeLogin", r -> {
            User u = s.user(r.need("id"));
            if (u.phone.isEmpty()) throw new Fail("请先绑定手机号");
            checkCode(u.phone, 5, r.p("code"));
            s.schools.removeUser(u);
            r.message = "账号已注销";
            return u.accountNumber;
        });
        s.on(BIZ, "write/loginApp/updateLogin", r -> {
            User u = s.current(r);
            if (!r.p("name").isEmpty()) u.userName = r.p("name");
            if (!r.p("headPortrait").isEmpty()) u.headUrl = r.p("headPortrait");
            if (!r.p("sex").isEmpty()) u.sex = Integer.parseInt(r.p("sex"));
            if (!r.p("grade").isEmpty()) u.grade = r.p("grade");
            r.message = "修改成功";
            return loginInfo(u);
        });
        s.on(BIZ, "write/loginApp/addParentAndStudent", r -> {
            String phone = r.need("phone");
            User u = s.user(r.need("id"));
            if (u.etype != 0) throw new Fail("该账号已注册");
            if (st.byPhone(phone) != null) throw new Fail("该手机号已注册");
            checkCode(phone, 0, r.p("code"));
            u.phone = phone;
            u.etype = 3;
            r.message = "注册成功";
            return loginData(u);
        });
        // Both WeChat logins take the client's value as the unionid as it is (getAPPtoken its
        // code), with no exchange at WeChat's OAuth service.
        s.on(BIZ, "read/WeChat/WechatLogin", r -> wxLogin(r.need("unionid"), r.p("weChatName"), r.p("refresh_token")));
        s.on(BIZ, "read/WeChat/getAPPtoken", r -> wxLogin(r.need("code"), r.p("autoUserName"), ""));
        s.on(BIZ, "Write/WeChat/identityInformation", this::wxIdentity);
        // Binding stores the given unionid or code directly; nothing is checked with WeChat.
        s.on(BIZ, "Write/WeChat/WeChatUser", r -> bindWx(r, r.need("unionid"), r.p("nickname")));
        s.on(BIZ, "Write/WeChat/gettoken", r -> bindWx(r, r.need("code"), ""));
        s.on(BIZ, "Write/WeChat/UnboundWeChat", r -> {
            User u = s.current(r);
            if (u.unionid.isEmpty()) throw new Fail("未绑定微信");
            u.unionid = "";
            r.message = "解绑成功";
            return u.accountNumber;
        });
        s.on(BIZ, "read/Alipayland/getauthInfo", r -> {
            String target = UUID.randomUUID().toString().replace("-", "");
            // The string names sign_type=RSA2, but its sign is only an uppercase MD5 of the
            // string, not an RSA2 signature.
            String info = "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                    + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + target;
            return info + "&sign=" + md5(info);
        });
        // The Alipay auth code is stored as the account's alipayId as it is, with no exchange at
        // Alipay; a later call with the same code finds that account.
        s.on(BIZ, "write/Alipayland/alipayToken", r -> {
            String code = r.need("code");
            User u = null;
            for (User x : st.users.values()) if (code.equals(x.alipayId)) u = x;
            if (u == null) {
                u = st.byAccount(r.need("autoUserName"));
                if (u == null) throw new Fail("账号不存在");
                u.alipayId = code;
            }
            return loginData(u);
        });
        s.on(BIZ, "read/teacherQualificationCertificate/check", r -> {
            User u = s.current(r);
            return map("flag", u.certFlag, "certificateImg", u.certImg);
        });
        s.on(BIZ, "write/teacherQualificationCertificate/certificateUpload", r -> {
            String url = s.saveUpload(r, "files");
            r.message = url;
            return url;
        });
        s.on(BIZ, "write/teacherQualificationCertificate/addCertificate", this::addCertificate);
    }

    User newUser(int etype) {
        User u = new User();
        u.id = st.nextId();
        do u.accountNumber = String.valueOf(10000000 + RANDOM.nextInt(90000000)); while (st.byAccount(u.accountNumber) != null);
        u.userName = "用户" + u.accountNumber;
        u.etype = etype;
        st.users.put(u.id, u);
        return u;
    }

    Map<String, Object> loginInfo(User u) {
        return map("id", u.id, "accountNumber", u.accountNumber, "userName", u.userName, "phoneNumber", u.phone,
                "headUrl", u.headUrl, "sex", u.sex, "grade", u.grade, "unionid", u.unionid, "etype", u.etype);
    }

    Map<String, Object> studentInfo(User u) {
        List<Store.Klass> cls = s.schools.classesOfStudent(u.id);
        return map("id", u.id, "ename", u.userName, "eclass", cls.isEmpty() ? "" : cls.get(0).ename,
                "phoneNumber", u.phone, "accountNumber", u.accountNumber);
    }

    Map<String, Object> loginData(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        Map<String, Object> m = map("token", token, "loginInfo", loginInfo(u), "teacherInfo", null, "studentInfo", null, "parentInfo", null);
        if (u.etype == 1) m.put("teacherInfo", map("id", u.id, "ename", u.userName, "phoneNumber", u.phone));
        if (u.etype == 2) m.put("studentInfo", studentInfo(u));
        if (u.etype == 3) {
            List<Object> kids = new ArrayList<>();
            for (String id : st.children.getOrDefault(u.id, List.of())) if (st.user(id) != null) kids.add(studentInfo(st.user(id)));
            m.put("parentInfo", map("id", u.id, "ename", u.userName, "phoneNumber", u.phone, "student", kids));
        }
        return m;
    }

    private Object captcha(Req r) throws Exception {
        String key = r.need("key");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        st.captchas.put(key, code.toString());
        BufferedImage img = new BufferedImage(105, 35, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 105, 35);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
            g.drawLine(RANDOM.nextInt(105), RANDOM.nextInt(35), RANDOM.nextInt(105), RANDOM.nextInt(35));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(RANDOM.nextInt(0x80), RANDOM.nextInt(0x80), RANDOM.nextInt(0x80)));
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 24, 26 + RANDOM.nextInt(5) - 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private Object deviceBinding(Req r) {
        String account = r.need("accountNumber");
        String device = r.p("equipmentNumber");
        User u = "2".equals(r.p("type")) ? st.byUnionid(account) : st.byAccount(account);
        boolean free = u == null || u.device == null || u.device.equals(device);
        if (u != null && free && !device.isEmpty()) u.device = device;
        return map("isBind", free, "bind", free);
    }

    private Object passwordLogin(Req r) {
        String key = r.p("checkKey");
        String expected = st.captchas.remove(key);
        if (expected == null || !expected.equalsIgnoreCase(r.p("captcha"))) throw new Fail("验证码错误");
        User u = st.byAccount(r.need("loginPhone"));
        if (u == null || u.etype == 0 || u.passwordMd5.isEmpty() || !u.passwordMd5.equalsIgnoreCase(r.p("password")))
            throw new Fail("账号或密码错误");
        return loginData(u);
    }

    private Object sendCode(Req r) {
        String phone = r.need("phone");
        int type = Integer.parseInt(r.need("type"));
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail("手机号格式不正确");
        User u = st.byPhone(phone);
        if ((type == 0 || type == 3) && u != null) throw new Fail("该手机号已注册");
        if ((type == 1 || type == 2 || type == 5) && u == null) throw new Fail("该手机号未注册");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        st.smsCodes.put(phone + "|" + type, code);
        // The six-digit code is kept under "phone|type" and only printed to standard output; no
        // text message is sent to the phone.
        System.out.println("SMS to " + phone + ": " + code);
        r.message = "验证码已发送";
        return phone;
    }

    void checkCode(String phone, int type, String code) {
        String expected = st.smsCodes.get(phone + "|" + type);
        if (expected == null || !strip(expected).equals(strip(code))) throw new Fail("验证码错误");
        st.smsCodes.remove(phone + "|" + type);
    }

    private static String strip(String code) {
        return code.trim().replaceFirst("\\.0+$", "").replaceFirst("^0+", "");
    }

    private static User registered(User u) {
        if (u == null || u.etype == 0) throw new Fail("该手机号未注册");
        return u;
    }

    private Object registerAccount(Req r) {
        String phone = r.need("phone");
        String password = r.need("password");
        int type = Integer.parseInt(r.need("type"));
        if (type < 1 || type > 3) throw new Fail("请选择身份");
        if (st.byPhone(phone) != null) throw new Fail("该手机号已注册");
        checkCode(phone, 0, r.p("code"));
        User u = st.byAccount(r.p("account"));
        if (u == null || u.etype != 0) u = newUser(type);
        u.etype = type;
        u.phone = phone;
        u.passwordMd5 = md5(password);
        r.message = "注册成功";
        return u.accountNumber;
    }

    private Object wxLogin(String unionid, String name, String refreshToken) {
        User u = st.byUnionid(unionid);
        return map("trueoOrFalse", u != null, "unionid", unionid, "weChatName", name, "refreshToken", refreshToken,
                "loginInfo", u == null ? null : loginData(u));
    }

    private Object wxIdentity(Req r) {
        String unionid = r.need("unionid");
        int type = Integer.parseInt(r.need("type"));
        if (type < 1 || type > 3) throw new Fail("请选择身份");
        User u = st.byUnionid(unionid);
        if (u == null) {
            u = st.user(r.p("accountNumberId"));
            if (u == null || u.etype != 0) u = newUser(type);
            u.etype = type;
            u.unionid = unionid;
            if (!r.p("weChatName").isEmpty()) u.userName = r.p("weChatName");
        }
        if (!r.p("equipmentNumber").isEmpty()) u.device = r.p("equipmentNumber");
        return loginData(u);
    }

    private Object bindWx(Req r, String unionid, String nickname) {
        User u = r.p("account").isEmpty() ? s.current(r) : st.byAccount(r.p("account"));
        if (u == null) throw new Fail("账号不存在");
        User other = st.byUnionid(unionid);
        if (other != null && other != u) throw new Fail("该微信已绑定其他账号");
        u.unionid = unionid;
        r.message = "绑定成功";
        return map("unionid", unionid, "nickname", nickname);
    }

    /** Reviewed on arrival: approved when the image is a picture uploaded to this server, rejected otherwise. */
    private Object addCertificate(Req r) throws Exception {
        User u = r.p("teacherId").isEmpty() ? s.current(r) : s.user(r.p("teacherId"));
        if (u.etype != 1) throw new Fail("仅老师可提交教师资格证");
        String img = r.need("certificateImg");
        int at = img.indexOf("/files/upload/");
        byte[] data = at < 0 ? null : st.uploads.get(img.substring(at + 14));
        boolean picture = data != null && ImageIO.read(new ByteArrayInputStream(data)) != null;
        u.certImg = img;
        u.certFlag = picture ? 1 : 2;
        r.message = picture ? "提交成功，审核通过" : "提交成功，审核未通过：证书图片无效";
        return map("flag", u.certFlag, "certificateImg", img);
    }
}
