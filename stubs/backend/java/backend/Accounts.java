package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Account calls: SMS codes, register, login, forgotten password, and the signed-in
 * profile / password / phone / name / avatar upload calls.
 */
public final class Accounts {
    /** How long a verified code step (before reset or password change) stays usable. */
    static final long VERIFIED_TTL_MS = 10 * 60_000L;

    private Accounts() {
    }

    static void register(BackendServer s) {
        Store st = s.store();

        // {username}: all four callers (register, forget, verify, change phone) send only the phone.
        s.open("sendSms", c -> {
            st.sendCode(phone(c));
            c.ok("验证码已发送");
            return null;
        });

        // {username, password, verification_code}
        s.open("sendRegister", c -> {
            String phone = phone(c);
            String code = c.need("verification_code", "请输入验证码");
            String pwd = c.need("password", "请输入密码");
            if (st.byPhone.containsKey(phone)) throw new Fail("该手机号已注册");
            st.useCode(phone, code);
            st.addUser(phone, pwd);
            c.ok("注册成功");
            return null;
        });

        // {username, password} -> UserInfoBean {token, user}
        s.open("sendLogin", c -> {
            String phone = c.need("username", "请输入手机号");
            String pwd = c.need("password", "请输入密码");
            Store.User u = st.byPhone.get(phone);
            if (u == null || !u.password.equals(pwd)) throw new Fail("账号或密码错误");
            if (u.user_status != 1) throw new Fail("账号已被禁用");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", st.newToken(u));
            data.put("user", userBean(st, u));
            c.ok("登录成功");
            return data;
        });

        // {username, verification_code}: forgot password, step 1.
        s.open("sendPwdCheck", c -> {
            String phone = phone(c);
            String code = c.need("verification_code", "请输入验证码");
            if (!st.byPhone.containsKey(phone)) throw new Fail("该手机号未注册");
            st.useCode(phone, code);
            st.mark("reset:" + phone, VERIFIED_TTL_MS);
            c.ok("验证成功");
            return null;
        });

        // {username, password}: forgot password, step 2; only right after sendPwdCheck for that phone.
        s.open("sendRest", c -> {
            String phone = phone(c);
            String pwd = c.need("password", "请输入新密码");
            Store.User u = st.byPhone.get(phone);
            if (u == null || !st.takeMark("reset:" + phone)) throw new Fail("请先验证手机号");
            u.password = pwd;
            st.revokeTokens(u);
            c.ok("密码重置成功");
            return null;
        });

        // no body -> UserInfoBean.UserBean
        s.on("sendUserInfo", c -> userBean(st, c.user));

        // {username (own mobile), verification_code}: change password (or phone), step 1.
        s.on("sendPaw", c -> {
            String phone = ownPhone(c);
            st.useCode(phone, c.need("verification_code", "请输入验证码"));
            st.mark("paw:" + c.user.user_id, VERIFIED_TTL_MS);
            c.ok("验证成功");
            return null;
        });

        // {username (own mobile), password (the new one)}: change password, step 2; only after sendPaw.
        s.on("sendChangePaw", c -> {
            ownPhone(c);
            String pwd = c.need("password", "请输入新密码");
            if (!st.takeMark("paw:" + c.user.user_id)) throw new Fail("请先验证手机号");
            c.user.password = pwd;
            c.ok("密码修改成功");
            return null;
        });

        // {username (the new phone), verification_code (sent to the new phone)}
        s.on("sendChangePhone", c -> {
            String phone = phone(c);
            String code = c.need("verification_code", "请输入验证码");
            if (phone.equals(c.user.mobile)) throw new Fail("新手机号不能与原手机号相同");
            if (st.byPhone.containsKey(phone)) throw new Fail("该手机号已注册");
            st.useCode(phone, code);
            st.changeMobile(c.user, phone);
            c.ok("手机号更换成功");
            return null;
        });

        // {real_name}: the signed-in user's new name.
        s.on("sendReviseName", c -> {
            c.user.real_name = c.need("real_name", "请输入昵称");
            c.ok("修改成功");
            return null;
        });

        // multipart part "avatar" (file name URL-encoded) -> the URL the file is served at
        // (GET /files/<name>); it becomes the user's avatar, as sendUserInfo reports it.
        s.on("uploadFile", c -> {
            Map.Entry<String, byte[]> part = part(c, "avatar");
            String ext = part.getKey().matches(".*\\.[A-Za-z0-9]+") ? part.getKey().substring(part.getKey().lastIndexOf('.')) : "";
            String name = "avatar" + c.user.user_id + "_" + (st.files.size() + 1) + ext;
            st.files.put(name, part.getValue());
            c.user.avatar = s.baseUrl() + "files/" + name;
            c.ok("上传成功");
            return c.user.avatar;
        });
    }

    /** File name (URL-decoded) and bytes of the named part of a multipart/form-data body. */
    static Map.Entry<String, byte[]> part(Call c, String name) {
        String type = String.valueOf(c.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Fail("请选择文件");
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String p : body.split(Pattern.quote(boundary))) {
            int end = p.indexOf("\r\n\r\n");
            if (end < 0 || !p.substring(0, end).contains("name=\"" + name + "\"")) continue;
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, end));
            String file = m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "";
            byte[] data = p.substring(end + 4, Math.max(end + 4, p.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (data.length == 0) break;
            return Map.entry(file, data);
        }
        throw new Fail("请选择文件");
    }

    /** UserInfoBean.UserBean, without the password. */
    public static Map<String, Object> userBean(Store st, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.user_id);
        m.put("department_id", u.department_id);
        m.put("user_status", u.user_status);
        m.put("real_name", u.real_name);
        m.put("mobile", u.mobile);
        m.put("avatar", u.avatar == null ? "" : u.avatar);
        m.put("create_time", u.create_time);
        m.put("department_nam", st.departmentName(u.department_id));
        m.put("customer", st.servicePhone);
        return m;
    }

    static String phone(Call c) {
        String p = c.str("username");
        if (p == null || p.isEmpty()) throw new Fail("请输入手机号");
        if (!p.matches("1\\d{10}")) throw new Fail("请正确输入手机号");
        return p;
    }

    /** The signed-in user's phone; a username that is sent must be that phone. */
    static String ownPhone(Call c) {
        String p = c.str("username");
        if (p != null && !p.isEmpty() && !p.equals(c.user.mobile)) throw new Fail("手机号与当前账号不一致");
        return c.user.mobile;
    }
}
