/*
 * Registers the "course" group: six activity routes and two fragment routes, put into the map the
 * caller supplies. Several keys do not match their class names, so a caller has to navigate by
 * key. Keys are written in mixed case, while each RouteMeta stores a lowercase path. Routes that
 * take parameters declare a name-to-type-code map for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnotor.jq.course.mvp.ui.activity.ChapterDetailWebActivity;
import com.obnotor.jq.course.mvp.ui.activity.ChapterLianXiWebActivity;
import com.obnotor.jq.course.mvp.ui.activity.ChapterVideoWebActivity;
import com.obnotor.jq.course.mvp.ui.activity.CourseFragmentDetailActivity;
import com.obnotor.jq.course.mvp.ui.activity.CourseSearchActivity;
import com.obnotor.jq.course.mvp.ui.activity.PractiseActivity;
import com.obnotor.jq.course.mvp.ui.fragments.CourseSingleFragments;
import com.obnotor.jq.course.mvp.ui.fragments.StrengthenFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Takes two parameters, both with code 8; "titleName" is the key, not "title" as on the routes
    // below.
    atlas.put("/course/ChapterDetailWebActivity", RouteMeta.build(RouteType.ACTIVITY, ChapterDetailWebActivity.class, "/course/chapterdetailwebactivity", "course", new HashMap<String, Integer>(){{put("titleName", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The key ends in "ChapterDetailWebActivityNew", but the target is ChapterVideoWebActivity.
    // All six parameters use code 8.
    atlas.put("/course/ChapterDetailWebActivityNew", RouteMeta.build(RouteType.ACTIVITY, ChapterVideoWebActivity.class, "/course/chapterdetailwebactivitynew", "course", new HashMap<String, Integer>(){{put("ifFree", 8); put("contentId", 8); put("moduleId", 8); put("title", 8); put("type", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same six parameter names and codes as the route above, in a separate map.
    // Changing one list leaves the other unchanged.
    atlas.put("/course/ChapterLianXiWebActivity", RouteMeta.build(RouteType.ACTIVITY, ChapterLianXiWebActivity.class, "/course/chapterlianxiwebactivity", "course", new HashMap<String, Integer>(){{put("ifFree", 8); put("contentId", 8); put("moduleId", 8); put("title", 8); put("type", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The key says CourseDetailActivity, but the target is CourseFragmentDetailActivity. Here
    // "type" has code 3, while on the two routes above it has 8. The same parameter name can
    // therefore be declared with a different type on each route.
    atlas.put("/course/CourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseFragmentDetailActivity.class, "/course/coursedetailactivity", "course", new HashMap<String, Integer>(){{put("taskType", 8); put("title", 8); put("type", 3); put("taskid", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes in this group declare no parameters and pass null.
    atlas.put("/course/CourseSingleFragment", RouteMeta.build(RouteType.FRAGMENT, CourseSingleFragments.class, "/course/coursesinglefragment", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/PractiseActivity", RouteMeta.build(RouteType.ACTIVITY, PractiseActivity.class, "/course/practiseactivity", "course", null, -1, Integer.MIN_VALUE));
    // The key's word order, SearchCourse, is the reverse of the class name, CourseSearchActivity.
    // Its one parameter, "searchvalue", uses code 8.
    atlas.put("/course/SearchCourseActivity", RouteMeta.build(RouteType.ACTIVITY, CourseSearchActivity.class, "/course/searchcourseactivity", "course", new HashMap<String, Integer>(){{put("searchvalue", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/course/StrengthenFragment", RouteMeta.build(RouteType.FRAGMENT, StrengthenFragment.class, "/course/strengthenfragment", "course", null, -1, Integer.MIN_VALUE));
  }
}
