/*
 * Registers the "student" group: three fragment routes and one activity route. The fragment keys
 * drop the "St" prefix of their classes; for example, "/student/ClassesFragment" opens
 * StClassesFragment. Only the notification detail route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jq.student.mvp.ui.activity.StNotifyDetailActivity;
import com.obnotor.jq.student.mvp.ui.fragment.StClassesFragment;
import com.obnotor.jq.student.mvp.ui.fragment.StUserFragment;
import com.obnotor.jq.student.mvp.ui.fragment.message.StMessageFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$student implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/student/ClassesFragment", RouteMeta.build(RouteType.FRAGMENT, StClassesFragment.class, "/student/classesfragment", "student", null, -1, Integer.MIN_VALUE));
    atlas.put("/student/MessageFragment", RouteMeta.build(RouteType.FRAGMENT, StMessageFragment.class, "/student/messagefragment", "student", null, -1, Integer.MIN_VALUE));
    // Five parameters, all with code 8. "studentid" and "taskid" have the same names and code as
    // on the parent study-report and course detail routes.
    atlas.put("/student/StNotifyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StNotifyDetailActivity.class, "/student/stnotifydetailactivity", "student", new HashMap<String, Integer>(){{put("studentid", 8); put("eclassId", 8); put("title", 8); put("eclass", 8); put("taskid", 8); }}, -1, Integer.MIN_VALUE));
    // "/student/UserFragment" opens StUserFragment, following the same prefix-dropping pattern as
    // the other fragment keys.
    atlas.put("/student/UserFragment", RouteMeta.build(RouteType.FRAGMENT, StUserFragment.class, "/student/userfragment", "student", null, -1, Integer.MIN_VALUE));
  }
}
