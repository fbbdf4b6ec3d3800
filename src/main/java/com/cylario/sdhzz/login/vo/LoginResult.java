/*
 * Login reply bundling the user's details, a river list, role strings, deadlines and an alert
 * object. Counts and deadlines arrive as strings.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 登录返回（appzh-ZhLogin-SignInNew.do）：用户信息、负责河段、催办/督办期限和消息提示。
 */
public class LoginResult extends CommonBean {
    /** 融云 token */
    public String token;
    public UserBean userBean;
    public String pwdflag;
    public String message;
    /** 未读消息数 */
    public String num;
    public List<RvListBean> rvList;
    /** 催办期限 */
    public String cuiban;
    /** 督办期限 */
    public String duban;
    /**
     * Role values are plain strings, and this class fixes no set of allowed values.
     */
    public String role;
    public String userrole;
    /**
     * The alert carries its own remindFlag and message, which are read apart from the top-level
     * message.
     */
    public AlertBean alertBean;

    public static class RvListBean {
        public String rvnm;
        public String rvcd;
    }

    public static class UserBean {
        public String realname;
        public String flag;
        public String xzcj;
        /** 推送别名 */
        public String tsid;
        public String id;
        public String xzqh;
        public String hzflag;
        public String telphone;
        public String loginname;
        public String roletypecode;
    }

    public static class AlertBean {
        public String remindFlag;
        public String message;
    }
}
