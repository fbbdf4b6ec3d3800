/*
 * Registers login and account endpoints on an SdhzServer, all backed by its in-memory db JSON. One
 * RSA key pair is made per register call: its public key is served, and its private key decrypts
 * the login name and password at sign-in. The password is then compared as stored, and an unknown
 * role flag falls back to the user's first role; the response also lists the rivers within the
 * user's xzqh. SMS codes are kept per phone with their send time. checkVerCode marks a code
 * checked, and register or forgetPassword need that mark within five minutes, AES-decrypt the new
 * password and then remove the code. The sand-mining owner registration instead checks the code
 * itself, copies the csRegisterBean fields and stores the uploaded files under the new user's id.
 */
package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Login, version check, SMS codes, registration and password reset. */
class LoginApi {

    /** The key the app's ApiService hands AesUtil for registration and reset passwords. */
    static final String AES_KEY = "AES_KEY_16_BYTES";
    static final long SMS_VALID_MS = 5 * 60 * 1000;

    static void register(SdhzServer s) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair keys = gen.generateKeyPair();
        SecureRandom random = new SecureRandom();

        s.on("system-Login-getkeyPairNew.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("publickey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
            return o;
        });

        s.on("appzh-ZhLogin-queryUserRole.do", r -> {
            JSONObject user = s.find("users", "loginname", r.get("userDevBean.loginname"));
            if (user == null) return SdhzServer.fail("该用户不存在");
            JSONObject o = SdhzServer.ok();
            o.put("list", user.getJSONArray("roles"));
            return o;
        });

        s.on("appzh-ZhLogin-SignInNew.do", r -> {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            String loginname = new String(rsa.doFinal(Base64.getDecoder().decode(r.get("userBean.loginname"))), StandardCharsets.UTF_8);
            String password = new String(rsa.doFinal(Base64.getDecoder().decode(r.get("userBean.password"))), StandardCharsets.UTF_8);
            JSONObject user = s.find("users", "loginname", loginname);
            if (user == null || !password.equals(user.getString("password"))) return SdhzServer.fail("用户名或密码错误");
            String flag = r.get("userBean.flag");
            JSONArray roles = user.getJSONArray("roles");
            boolean hasRole = false;
            for (Object role : roles) hasRole |= flag.equals(((JSONObject) role).getString("flag"));
            if (!hasRole) flag = roles.getJSONObject(0).getString("flag");
            JSONObject bean = new JSONObject(true);
            for (String k : new String[]{"id", "loginname", "realname", "telphone", "xzqh", "xzcj", "hzflag", "roletypecode", "tsid"})
                bean.put(k, user.getString(k));
            bean.put("flag", flag);
            JSONArray rivers = new JSONArray();
            for (Object river : s.list("rivers"))
                if (SdhzServer.within(((JSONObject) river).getString("xzqh"), user.getString("xzqh"))) rivers.add(river);
            JSONObject o = SdhzServer.ok();
            o.put("token", "token-" + user.getString("id"));
            o.put("userBean", bean);
            o.put("pwdflag", user.getString("pwdflag"));
            o.put("num", "0");
            o.put("rvList", rivers);
            o.put("cuiban", user.getString("cuiban"));
            o.put("duban", user.getString("duban"));
            o.put("role", user.getString("role"));
            o.put("userrole", user.getString("userrole"));
            JSONObject alert = new JSONObject();
            alert.put("remindFlag", "0");
            alert.put("message", "");
            o.put("alertBean", alert);
            return o;
        });

        s.on("LoginApp-checkVersion.do", r -> s.db.getJSONObject("version"));

        SdhzServer.Endpoint sendCode = r -> {
            String phone = r.get("userBean.telphone");
            if (!phone.matches("1\\d{10}")) return SdhzServer.fail("手机号码格式不正确");
            JSONObject code = new JSONObject();
            code.put("code", String.format("%06d", random.nextInt(1000000)));
            code.put("time", System.currentTimeMillis());
            s.db.getJSONObject("smsCodes").put(phone, code);
            JSONObject o = SdhzServer.ok();
            o.put("message", "验证码已发送");
            return o;
        };
        s.on("Sms-sendVerCode.do", sendCode);
        s.on("appcs-Register-sendVerCode.do", sendCode);

        // 验证通过的手机号记下 checked，注册 / 找回密码时凭它（之后作废）
        s.on("Sms-checkVerCode.do", r -> {
            String refused = checkCode(s, r.get("userBean.telphone"), r.get("userBean.checkCode"));
            if (refused != null) return SdhzServer.fail(refused);
            s.db.getJSONObject("smsCodes").getJSONObject(r.get("userBean.telphone")).put("checked", true);
            return SdhzServer.ok();
        });

        s.on("LoginApp-register.do", r -> {
            String phone = r.get("userBean.telphone");
            if (!checked(s, phone)) return SdhzServer.fail("请先验证手机号");
            if (s.find("users", "telphone", phone) != null) return SdhzServer.fail("该手机号已注册");
            JSONObject user = new JSONObject(true);
            user.put("id", "u" + s.nextId());
            user.put("loginname", phone);
            user.put("password", aes(r.get("userBean.password")));
            user.put("realname", phone);
            user.put("telphone", phone);
            user.put("xzqh", "");
            user.put("xzcj", "");
            user.put("hzflag", "0");
            user.put("roletypecode", "");
            user.put("tsid", "");
            user.put("role", "0");
            user.put("userrole", "0");
            JSONArray roles = new JSONArray();
            JSONObject role = new JSONObject();
            role.put("roleName", "公众用户");
            role.put("flag", "0");
            roles.add(role);
            user.put("roles", roles);
            user.put("cuiban", "0");
            user.put("duban", "0");
            user.put("pwdflag", "0");
            s.list("users").add(user);
            s.db.getJSONObject("smsCodes").remove(phone);
            JSONObject o = SdhzServer.ok();
            o.put("message", "注册成功");
            return o;
        });

        s.on("LoginApp-forgetPassword.do", r -> {
            String phone = r.get("userBean.telphone");
            if (!checked(s, phone)) return SdhzServer.fail("请先验证手机号");
            JSONObject user = s.find("users", "telphone", phone);
            if (user == null) return SdhzServer.fail("该手机号未注册");
            user.put("password", aes(r.get("userBean.password")));
            s.db.getJSONObject("smsCodes").remove(phone);
            JSONObject o = SdhzServer.ok();
            o.put("message", "密码修改成功");
            return o;
        });
        // 采砂业主注册：市 → 区县两级区划、按区县和工程类别查工程、带证照照片的注册
        s.on("appcs-Register-queryRegisterXzqh.do", r -> {
            JSONArray cities = new JSONArray();
            for (Object o : s.list("xzqh")) {
                JSONObject city = (JSONObject) o;
                if (!"2".equals(city.getString("level"))) continue;
                JSONArray areas = new JSONArray();
                for (Object a : s.list("xzqh")) {
                    JSONObject area = (JSONObject) a;
                    if (!city.getString("code").equals(area.getString("parent"))) continue;
                    JSONObject dto = new JSONObject(true);
                    dto.put("area_id", area.getString("code"));
                    dto.put("area_name", area.getString("name"));
                    areas.add(dto);
                }
                JSONObject dto = new JSONObject(true);
                dto.put("city_id", city.getString("code"));
                dto.put("city_name", city.getString("name"));
                dto.put("csAreaBeanList", areas);
                cities.add(dto);
            }
            JSONObject o = SdhzServer.ok();
            o.put("data", cities);
            return o;
        });

        s.on("appcs-Miners-queryProjectList.do", r -> {
            JSONArray projects = new JSONArray();
            for (Object o : s.list("projects")) {
                JSONObject p = (JSONObject) o;
                if (!p.getString("areaId").equals(r.get("projectInfoVo.areaId"))) continue;
                if (!r.get("projectInfoVo.projectType").isEmpty() && !p.getString("projectType").equals(r.get("projectInfoVo.projectType"))) continue;
                JSONObject dto = new JSONObject(true);
                dto.put("projectId", p.getString("id"));
                dto.put("projectName", p.getString("projectName"));
                projects.add(dto);
            }
            JSONObject o = SdhzServer.ok();
            o.put("data", projects);
            return o;
        });

        s.on("appcs-Register-registerCsUser.do", r -> {
            String phone = r.get("csRegisterBean.legalPhone");
            String refused = checkCode(s, phone, r.get("userBean.checkCode"));
            if (refused != null) return SdhzServer.fail(refused);
            if (s.find("users", "telphone", phone) != null || s.find("csUsers", "telphone", phone) != null)
                return SdhzServer.fail("该手机号已注册");
            JSONObject user = new JSONObject(true);
            for (java.util.Map.Entry<String, String> e : r.p.entrySet())
                if (e.getKey().startsWith("csRegisterBean.")) user.put(e.getKey().substring("csRegisterBean.".length()), e.getValue());
            user.put("id", "u" + s.nextId());
            user.put("telphone", phone);
            user.put("loginname", phone);
            user.put("status", "待审核");
            user.put("files", new JSONArray(new java.util.ArrayList<>(r.fileNames.values())));
            for (java.util.Map.Entry<String, byte[]> f : r.files.entrySet()) s.uploads.put(user.getString("id") + "/" + f.getKey(), f.getValue());
            s.list("csUsers").add(user);
            s.db.getJSONObject("smsCodes").remove(phone);
            JSONObject o = SdhzServer.ok();
            o.put("message", "注册成功，请等待审核");
            return o;
        });
    }

    /** Why the code sent to the phone is refused, or null when it matches and is less than 5 minutes old. */
    static String checkCode(SdhzServer s, String phone, String given) {
        JSONObject code = s.db.getJSONObject("smsCodes").getJSONObject(phone);
        if (code == null || !code.getString("code").equals(given)) return "验证码错误";
        if (System.currentTimeMillis() - code.getLongValue("time") > SMS_VALID_MS) return "验证码已过期";
        return null;
    }

    /** Whether the phone passed checkVerCode within the code's 5 minutes. */
    static boolean checked(SdhzServer s, String phone) {
        JSONObject code = s.db.getJSONObject("smsCodes").getJSONObject(phone);
        return code != null && code.getBooleanValue("checked") && System.currentTimeMillis() - code.getLongValue("time") <= SMS_VALID_MS;
    }

    static String aes(String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
