/*
 * Checks the routing tables end to end. The test scans the routes package for group classes and
 * loads every route they declare into one map. It then builds a Postcard for each path and has
 * LogisticsCenter complete it the way navigation would, so the destination comes from the group's
 * root.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

import host.ShadowClassUtils;
import host.HostRunner;

/** After the app's start, every route of the route tables resolves, through its group's root, to its class. */
@RunWith(HostRunner.class)
public class RoutesTest {

    @Test
    public void everyRouteResolvesToItsClass() throws Exception {
        Map<String, RouteMeta> routes = new HashMap<>();
        for (String name : ShadowClassUtils.getFileNameByPackageName(null, "com.alibaba.android.arouter.routes")) {
            // Keeps only names with $$Group$$ followed by a word; root and provider classes in the
            // same package fail this match. Each group is instantiated and its loadInto adds
            // path-to-RouteMeta entries, so a path declared by two groups keeps the one loaded
            // last.
            if (name.matches(".*\\$\\$Group\\$\\$\\w+")) {
                ((IRouteGroup) Class.forName(name).getConstructor().newInstance()).loadInto(routes);
            }
        }
        // A lower bound that guards against a scan which finds little or nothing, since the loop
        // below would then pass without checking anything.
        assertTrue(routes.size() + " routes", routes.size() > 75);
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(postcard);
            // The path is the failure message, so a mismatch names the route whose class differs.
            assertEquals(route.getKey(), route.getValue().getDestination(), postcard.getDestination());
        }
    }
}
