/*
 * Identity list shown before login, in which each entry has a role name, a flag string and a
 * selection marker that defaults to false.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 登录前查询账号身份（appzh-ZhLogin-queryUserRole.do），多个身份时让用户选择。
 */
public class PreLoginResult extends CommonBean {
    public List<SfBean> list;
    public String message;

    public static class SfBean {
        public boolean isSelect;
        public String roleName;
        public String flag;
    }
}
