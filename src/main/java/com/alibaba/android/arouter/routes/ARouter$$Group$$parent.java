/*
 * Registers the "parent" group into the caller's map: four activity routes and three fragment
 * routes. The fragment routes and ChildAccountActivity declare no parameters. Two report routes
 * each declare a single "data" key with code 9. The study report route declares three keys with
 * code 8, and one of them, "studentid", is declared with the same code on a student-group route.
 * Keys keep mixed case, while stored paths are lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jq.parent.mvp.ui.activitys.ChildAccountActivity;
import com.obnotor.jq.parent.mvp.ui.activitys.ReportAnalysisActivity;
import com.obnotor.jq.parent.mvp.ui.activitys.ReportListActivity;
import com.obnotor.jq.parent.mvp.ui.activitys.StudyReportActivity;
import com.obnotor.jq.parent.mvp.ui.fragments.CoachFragment;
import com.obnotor.jq.parent.mvp.ui.fragments.PMessageFragment;
import com.obnotor.jq.parent.mvp.ui.fragments.PUserFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$parent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared here, so null is passed.
    atlas.put("/parent/ChildAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ChildAccountActivity.class, "/parent/childaccountactivity", "parent", null, -1, Integer.MIN_VALUE));
    // Fragment routes here take no declared parameters.
    atlas.put("/parent/CoachFragment", RouteMeta.build(RouteType.FRAGMENT, CoachFragment.class, "/parent/coachfragment", "parent", null, -1, Integer.MIN_VALUE));
    atlas.put("/parent/PMessageFragment", RouteMeta.build(RouteType.FRAGMENT, PMessageFragment.class, "/parent/pmessagefragment", "parent", null, -1, Integer.MIN_VALUE));
    atlas.put("/parent/PUserFragment", RouteMeta.build(RouteType.FRAGMENT, PUserFragment.class, "/parent/puserfragment", "parent", null, -1, Integer.MIN_VALUE));
    // "data" is declared with code 9. The list route below uses the same name and code in a
    // separate map.
    atlas.put("/parent/ReportAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, ReportAnalysisActivity.class, "/parent/reportanalysisactivity", "parent", new HashMap<String, Integer>(){{put("data", 9); }}, -1, Integer.MIN_VALUE));
    // Matches the analysis route's parameter declaration; changing one leaves the other unchanged.
    atlas.put("/parent/ReportListActivity", RouteMeta.build(RouteType.ACTIVITY, ReportListActivity.class, "/parent/reportlistactivity", "parent", new HashMap<String, Integer>(){{put("data", 9); }}, -1, Integer.MIN_VALUE));
    // Three parameters, all with code 8; "studentid" and "createtime" are lowercase keys, as
    // callers must supply them.
    atlas.put("/parent/StudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportActivity.class, "/parent/studyreportactivity", "parent", new HashMap<String, Integer>(){{put("studentid", 8); put("createtime", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
  }
}
