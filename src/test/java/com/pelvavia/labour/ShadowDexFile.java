/*
 * Shadows DexFile so ARouter's ClassUtils can run on the JVM. A DexFile is built by loadDex
 * through the empty constructor and holds no state. entries() searches every class-path root for
 * the routes package, whether it is a directory or a jar. It then returns the dotted names of the
 * classes sitting directly in that package, which ClassUtils reads as if they came from a dex.
 */
package com.pelvavia.labour;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Robolectric shadow of dalvik.system.DexFile: the JVM has no dex, so ARouter's ClassUtils, which
 * lists the APK's dex entries to find its generated route classes, is given the classes under
 * com/alibaba/android/arouter/routes found on the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Used two ways: as the resource name passed to getResources, and, followed by "/", as the
     * prefix that add() requires of every path.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Replaces the real constructor with an empty one, so creating a DexFile never opens or parses
     * the named file.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * Builds the instance through the shadowed constructor, so only the source path reaches it;
     * outputPathName and flags are ignored.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        return ReflectionHelpers.callConstructor(DexFile.class,
                ReflectionHelpers.ClassParameter.from(String.class, sourcePathName));
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        // Every class-path root that contains the routes directory contributes one URL, so a
        // directory of compiled test classes and a dependency jar can both appear.
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (url.getProtocol().equals("file")) {
                // The URL path is percent-encoded (a space arrives as %20), so it is decoded
                // before use as a file name; listFiles gives null when the path is not a readable
                // directory, which the check below skips.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files != null)
                    for (File f : files) add(names, ROUTES + "/" + f.getName());
            } else if (url.getProtocol().equals("jar")) {
                // A jar URL points into the jar, but the whole jar's entry list is read here;
                // add() keeps only the entries inside the routes package.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry e : Collections.list(jar.entries())) add(names, e.getName());
            }
        }
        // Names from several roots are concatenated in the order getResources returned them; a
        // class present in two roots appears twice.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    /**
     * Keeps only .class files directly in the routes package and turns each into a class name.
     * Example: "com/alibaba/android/arouter/routes/A.class" becomes
     * "com.alibaba.android.arouter.routes.A". "com/alibaba/android/arouter/routes/sub/B.class" is
     * rejected because a '/' follows the prefix. Nested classes such as "A$1.class" pass the
     * check.
     */
    private static void add(List<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0)
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }
}
