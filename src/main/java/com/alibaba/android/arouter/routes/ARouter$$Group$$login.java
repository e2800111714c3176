/*
 * Registers the "login" group's 23 routes into the caller's map: 22 activities and one fragment.
 * The puts run in ascending key order. Since all keys are distinct, that order does not change the
 * result. Only the phone-number route and the delete-account code route declare parameters; every
 * other route passes null. Several keys are shorter or different from their target class names, so
 * callers must use the exact key strings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jingqiao.mvp.ui.activity.AboutActivity;
import com.obnotor.jingqiao.mvp.ui.activity.CollectionSubActivity;
import com.obnotor.jingqiao.mvp.ui.activity.CommentActivity;
import com.obnotor.jingqiao.mvp.ui.activity.ErrorSubjectsActivity;
import com.obnotor.jingqiao.mvp.ui.activity.GoodSubjectsActivity;
import com.obnotor.jingqiao.mvp.ui.activity.MessageActivity;
import com.obnotor.jingqiao.mvp.ui.activity.NodeActivity;
import com.obnotor.jingqiao.mvp.ui.activity.QualificationsActivity;
import com.obnotor.jingqiao.mvp.ui.activity.SuggestActivity;
import com.obnotor.jingqiao.mvp.ui.activity.TeacherSettingActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.AlterPhoneNumActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.ForgetPwActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.UserAccountSettingActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.delete.AccountCancellationActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.delete.DeleteAccountCodeActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.delete.DeleteAccountSelectActivity;
import com.obnotor.jingqiao.mvp.ui.activity.account.delete.DeleteAccountSuccessActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.RegisterActivity;
import com.obnotor.jingqiao.mvp.ui.activity.personal.AlterUserNameActivity;
import com.obnotor.jingqiao.mvp.ui.activity.personal.UserPersonalSettingActivity;
import com.obnotor.jingqiao.mvp.ui.activity.setting.UserOtherSettingActivity;
import com.obnotor.jingqiao.mvp.ui.fragment.UsersFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless; loadInto only adds entries to the map it is given, so calling it twice on the same
 * map just overwrites the same 23 keys.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry and most that follow pass null for parameters, so no typed extras are declared
    // for them.
    atlas.put("/login/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/login/aboutactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/login/accountcancellationactivity", "login", null, -1, Integer.MIN_VALUE));
    // "/login/AccountSetting" opens UserAccountSettingActivity; the key drops both the "User"
    // prefix and the "Activity" suffix.
    atlas.put("/login/AccountSetting", RouteMeta.build(RouteType.ACTIVITY, UserAccountSettingActivity.class, "/login/accountsetting", "login", null, -1, Integer.MIN_VALUE));
    // The only "type" parameter in this group has code 3, as on the coupon and course detail
    // routes.
    atlas.put("/login/AlterPhoneNumActivity", RouteMeta.build(RouteType.ACTIVITY, AlterPhoneNumActivity.class, "/login/alterphonenumactivity", "login", new HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/AlterUserName", RouteMeta.build(RouteType.ACTIVITY, AlterUserNameActivity.class, "/login/alterusername", "login", null, -1, Integer.MIN_VALUE));
    // "/login/BaseSetting" opens UserPersonalSettingActivity, so the key and the class share no
    // word except Setting.
    atlas.put("/login/BaseSetting", RouteMeta.build(RouteType.ACTIVITY, UserPersonalSettingActivity.class, "/login/basesetting", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/CollectionSubActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionSubActivity.class, "/login/collectionsubactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/login/commentactivity", "login", null, -1, Integer.MIN_VALUE));
    // "message" is the group's only parameter with code 8.
    atlas.put("/login/DeleteAccountCodeActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountCodeActivity.class, "/login/deleteaccountcodeactivity", "login", new HashMap<String, Integer>(){{put("message", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/DeleteAccountSelectActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountSelectActivity.class, "/login/deleteaccountselectactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/DeleteAccountSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountSuccessActivity.class, "/login/deleteaccountsuccessactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/ForgetPwActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwActivity.class, "/login/forgetpwactivity", "login", null, -1, Integer.MIN_VALUE));
    // GoodSubjectsActivity keeps its class name in its key, unlike the "/login/SubjectsActivity"
    // route below.
    atlas.put("/login/GoodSubjectsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodSubjectsActivity.class, "/login/goodsubjectsactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/login/messageactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/NodeActivity", RouteMeta.build(RouteType.ACTIVITY, NodeActivity.class, "/login/nodeactivity", "login", null, -1, Integer.MIN_VALUE));
    // "/login/OtherSetting" opens UserOtherSettingActivity.
    atlas.put("/login/OtherSetting", RouteMeta.build(RouteType.ACTIVITY, UserOtherSettingActivity.class, "/login/othersetting", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/QualificationsActivity", RouteMeta.build(RouteType.ACTIVITY, QualificationsActivity.class, "/login/qualificationsactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/registeractivity", "login", null, -1, Integer.MIN_VALUE));
    // "/login/SubjectsActivity" opens ErrorSubjectsActivity, not GoodSubjectsActivity; the word
    // "Error" is missing from the key.
    atlas.put("/login/SubjectsActivity", RouteMeta.build(RouteType.ACTIVITY, ErrorSubjectsActivity.class, "/login/subjectsactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/SuggestActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestActivity.class, "/login/suggestactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/TeacherSettingActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherSettingActivity.class, "/login/teachersettingactivity", "login", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route in the group; it is registered in the same map as the
    // activities.
    atlas.put("/login/UsersFragment", RouteMeta.build(RouteType.FRAGMENT, UsersFragment.class, "/login/usersfragment", "login", null, -1, Integer.MIN_VALUE));
  }
}
