/*
 * Single store for login data and app settings in one private preferences file. Simple values use
 * typed keys with fixed defaults, objects are saved as fastjson strings and read back into a given
 * class, and free-form strings go under an info_ prefix. Every call reopens the file through the
 * application context and writes with apply. So the in-memory value changes at once and the disk
 * write happens later.
 */
package com.obnotor.jingqiao.commonsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CleanUtils;
import com.obnotor.jingqiao.commonsdk.core.MyAppContext;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;

/**
 * 应用数据的本地存储（SharedPreferences），对象以 JSON 保存
 */
public class AppDataManager {
    private static final String SP_NAME = "app_data";
    /**
     * Prefix shared by putInfo and getInfo, so putPhone("1") is stored under info_phone.
     */
    private static final String INFO = "info_";
    /**
     * Index grade-1 gives the name, so the array order is the grade order.
     */
    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "七年级", "八年级", "九年级", "高一", "高二", "高三"};

    public static AppDataManager getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the one instance
     * lazily.
     */
    private static final class Holder {
        private static final AppDataManager instance = new AppDataManager();
    }

    private SharedPreferences sp() {
        return MyAppContext.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getLoginType() {
        return sp().getInt("loginType", 0);
    }

    public void setLoginType(int loginType) {
        // loginType reads 0 when unset and is removed by clearLoginInfo.
        sp().edit().putInt("loginType", loginType).apply();
    }

    /**
     * 0 自动注册账号或未登录, 1 手机号账号, 2 其他账号（显示账号）
     */
    public int getAccountType() {
        // Returns 0 when no login is saved or its etype is 0. Otherwise an empty phone number
        // gives 2 and any other gives 1.
        LoginDataEntity.LoginInfoBean login = getLogin();
        if (login == null || login.getEtype() == 0) {
            return 0;
        }
        return TextUtils.isEmpty(login.getPhoneNumber()) ? 2 : 1;
    }

    public LoginDataEntity.LoginInfoBean getLogin() {
        return getObject("logininfo", LoginDataEntity.LoginInfoBean.class);
    }

    public void putLoginInfo(LoginDataEntity.LoginInfoBean loginInfo) {
        putObject("logininfo", loginInfo);
    }

    public LoginDataEntity.TeacherInfoBean getTeacher() {
        return getObject("teacherinfo", LoginDataEntity.TeacherInfoBean.class);
    }

    public LoginDataEntity.StudentInfoBean getStudent() {
        return getObject("studentinfo", LoginDataEntity.StudentInfoBean.class);
    }

    public LoginDataEntity.ParentInfoBean getParent() {
        return getObject("parentinfo", LoginDataEntity.ParentInfoBean.class);
    }

    public void putObject(String key, Object value) {
        sp().edit().putString(key, JSON.toJSONString(value)).apply();
    }

    /**
     * A missing or empty entry returns null without parsing. Otherwise fastjson builds a new
     * object of cls on each call.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
    }

    public String getToken() {
        // Empty string, not null, when no token is saved.
        return sp().getString("token", "");
    }

    public void putToken(String token) {
        sp().edit().putString("token", token).apply();
    }

    public void putInfo(String key, String value) {
        sp().edit().putString(INFO + key, value).apply();
    }

    public String getInfo(String key) {
        return sp().getString(INFO + key, "");
    }

    /**
     * 与 putInfo("phone", …) 同一条记录
     */
    public String getPhone() {
        return getInfo("phone");
    }

    public void putPhone(String phone) {
        putInfo("phone", phone);
    }

    /**
     * 退出登录：清除账号数据，保留手机号与应用设置
     */
    public void clearLoginInfo() {
        // All removals go in one editor and one apply, so they are committed together. A new
        // account key must be added here or it survives logout.
        sp().edit()
                .remove("logininfo")
                .remove("teacherinfo")
                .remove("studentinfo")
                .remove("parentinfo")
                .remove("token")
                .remove("loginType")
                .remove(INFO + "userid")
                .remove(INFO + "password")
                .apply();
    }

    public void clearCache() {
        // Empties the app cache directories only. The preferences file is not in them, so stored
        // settings stay.
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }

    public boolean getFirstLaunch() {
        // Reads true until putFirstLaunch(false) is called.
        return sp().getBoolean("firstLaunch", true);
    }

    public void putFirstLaunch(boolean firstLaunch) {
        sp().edit().putBoolean("firstLaunch", firstLaunch).apply();
    }

    public boolean getAgreementXie() {
        return sp().getBoolean("agreementXie", false);
    }

    public void putAgreementXie(boolean agreement) {
        sp().edit().putBoolean("agreementXie", agreement).apply();
    }

    public int getDefaultGrade() {
        // Grade 1 when none was saved.
        return sp().getInt("defaultGrade", 1);
    }

    public void putDefaultGrade(int grade) {
        sp().edit().putInt("defaultGrade", grade).apply();
    }

    /**
     * 1..12 对应 一年级..高三
     */
    public String getGradeValue(int grade) {
        // Out-of-range values such as 0 or 13 give an empty string, while 10 gives GRADES[9], 高一.
        return grade >= 1 && grade <= GRADES.length ? GRADES[grade - 1] : "";
    }

    public boolean getAdvertiseEnable() {
        // Defaults to true, while advertiseUnLoginEnable below defaults to false.
        return sp().getBoolean("advertiseEnable", true);
    }

    public void putAdvertiseEnable(boolean enable) {
        sp().edit().putBoolean("advertiseEnable", enable).apply();
    }

    public boolean getAdvertiseUnLoginEnable() {
        return sp().getBoolean("advertiseUnLoginEnable", false);
    }

    public void putAdvertiseUnLoginEnable(boolean enable) {
        sp().edit().putBoolean("advertiseUnLoginEnable", enable).apply();
    }

    public boolean getReloadAppTag() {
        return sp().getBoolean("reloadAppTag", false);
    }

    public void putReloadAppTag(boolean reload) {
        sp().edit().putBoolean("reloadAppTag", reload).apply();
    }

    public boolean getEyeStatus() {
        return sp().getBoolean("eyeStatus", false);
    }

    public void putEyeStatus(boolean status) {
        sp().edit().putBoolean("eyeStatus", status).apply();
    }

    public String getDownLoadCourseFileTime() {
        return sp().getString("downLoadCourseFileTime", "");
    }

    public void putDownLoadCourseFileTime(String time) {
        sp().edit().putString("downLoadCourseFileTime", time).apply();
    }

    public void putVerificationTeacherImageUrl(String url) {
        sp().edit().putString("verificationTeacherImageUrl", url).apply();
    }
}
