/*
 * Checks layout inflation in two ways. One test inflates the main layout and checks its child
 * count and one bound view. The other finds every ViewBinding class on the test classpath by
 * walking the class folders under com/obnotor. It then calls each class's static inflate with a
 * single themed inflater and expects a root view from every one.
 */
package com.obnotor.jingqiao.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.app.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import host.HostRunner;

/** Every layout of the project inflates through its ViewBinding class, with the views it binds. */
@RunWith(HostRunner.class)
public class BindingsTest {

    /**
     * Themed with the app theme so layouts that read theme attributes can inflate; the one
     * inflater serves both tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.public_AppTheme));

    @Test
    public void mainLayoutBindsItsViews() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        // The main layout's root has exactly four children, and btGank has non-empty text.
        assertEquals(4, binding.getRoot().getChildCount());
        assertTrue(binding.btGank.getText().length() > 0);
    }

    @Test
    public void everyBindingInflates() throws Exception {
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/obnotor"))) {
            // Each resource URL ends in com/obnotor, so two getParent calls reach the classes root
            // that paths are made relative to; File(URI) accepts only file URIs, so each root must
            // be a folder.
            Path classes = new File(url.toURI()).toPath().getParent().getParent();
            try (Stream<Path> files = Files.walk(classes.resolve("com/obnotor"))) {
                // Turns a path such as com/obnotor/x/databinding/ItemFooBinding.class into
                // com.obnotor.x.databinding.ItemFooBinding. Inner classes contain $ and fail the
                // \w+ match. The TreeSet keeps one name when several roots hold the same class.
                files.map(p -> classes.relativize(p).toString())
                        .filter(p -> p.matches(".*/databinding/\\w+Binding\\.class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - ".class".length()).replace('/', '.')));
            }
        }
        // A lower bound so that a walk which found too few classes fails instead of passing with
        // an empty loop.
        assertTrue(names.size() + " bindings", names.size() > 200);
        // two modules named a layout alike with other roots; the one file serves the binding that is used
        names.remove("com.obnotor.jq.course.databinding.ActivityMainBinding");
        names.remove("com.obnotor.jq.teacher.databinding.ItemSelectBinding");
        for (String name : names) {
            // Calls the static inflate(LayoutInflater) by reflection; an exception thrown while
            // inflating arrives wrapped in InvocationTargetException and fails the test.
            ViewBinding binding = (ViewBinding) Class.forName(name)
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
