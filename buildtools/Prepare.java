/*
 * The build's own step between Maven's dependency copy and the compilers (see pom.xml, README.md).
 * Maven puts no AAR on a class path and cannot link Android resources, so this step:
 *  1. links every source under src/main/java and stubs/ that not-in-build.txt does not name into
 *     target/src, the one source root of both compilers;
 *  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into
 *     target/test-classes), merging META-INF/services;
 *  3. copies each AAR's res/ into target/aar-res, rewriting what Debian's aapt v1 rejects;
 *  4. runs aapt over src/main/res, those copies and src/main/assets into target/resources.ap_, with an R for the
 *     app, for each library and for the app's own packages named in r.packages, all with one set
 *     of ids, and compiles them into target/classes.
 * Usage: java Prepare.java <basedir> <framework-res.apk> <r.packages>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Builds the inputs for the compilers in three passes that main runs in order: source links, AAR
 * classes, then resources with their R classes. The static fields base and target are set once by
 * main and read by every other method, so main must run before any of them. Class unpacking and
 * resource linking each return early when their stamp file matches the current inputs, while
 * source links are rebuilt on every run. Resource linking copies each library's res, collects its
 * package, declares the ids the libraries use, runs aapt once, and compiles the generated R
 * sources into target/classes.
 */
public class Prepare {
    /**
     * base is the absolute project directory and target is its target subdirectory; both are null
     * until main sets them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // An absolute base makes every walked path absolute, so each symbolic link created later
        // points at an absolute path and not one read relative to the link's own directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // The third argument is optional; an empty string adds no packages because blank entries
        // are skipped when it is split.
        String ownRPackages = args.length > 2 ? args[2] : "";
        linkSources();
        List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
        List<Path> testAars = list(target.resolve("aars/test"), ".aar");
        unpackClasses(mainAars, target.resolve("classes"));
        unpackClasses(testAars, target.resolve("test-classes"));
        linkResources(mainAars, frameworkRes, ownRPackages);
    }

    /**
     * Lists only the direct children of dir whose names end in suffix, sorted by path. A missing
     * directory yields an empty list instead of an exception, and the sorting fixes the order in
     * which later AARs overwrite files of earlier ones.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    // 1. Sources in the build
    static void linkSources() throws IOException {
        // Entries are paths relative to base, such as stubs/a/B.java, and are compared exactly
        // with base.relativize, so they must use the platform's separator.
        Set<String> excluded = new HashSet<>();
        Path listFile = base.resolve("not-in-build.txt");
        if (Files.exists(listFile)) {
            for (String line : Files.readAllLines(listFile)) {
                // Everything from # onward is dropped, so "stubs/Foo.java # dup" becomes
                // "stubs/Foo.java", and blank lines are skipped.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excluded.add(line);
            }
        }
        Path out = target.resolve("src");
        // The whole tree is removed first so that links to excluded or deleted sources do not
        // survive, and because createSymbolicLink fails when the link already exists.
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString();
                    if (excluded.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    // The root stays as a prefix, so src/main/java/a/B.java becomes
                    // target/src/src/main/java/a/B.java and the same relative path under stubs
                    // cannot collide with it.
                    Path link = out.resolve(root).resolve(dir.relativize(p));
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, p);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS lets a dangling link at p count as existing; the walk does not follow
        // links, so links are deleted themselves and never what they point to.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // 2. Classes of the AARs
    static void unpackClasses(List<Path> aars, Path into) throws IOException {
        // The stamp holds the newline-joined AAR file names. Only the names are compared, not the
        // contents, and an empty list gives an empty stamp.
        Path stamp = into.resolve(".aars-unpacked");
        String names = aars.stream().map(a -> a.getFileName().toString()).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(names)) return;
        Files.createDirectories(into);
        // Each value concatenates every jar's copy of one service file, so the providers from all
        // jars are kept; the TreeMap writes the files in name order.
        Map<String, StringBuilder> services = new TreeMap<>();
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only a root-level classes.jar and jars anywhere under libs/ are unpacked;
                    // everything else in the AAR is ignored here.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in, into, services);
                        }
                    }
                }
            }
        }
        // Service files are written only after all AARs are read, because each one needs every
        // jar's contribution first.
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path f = into.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.writeString(f, e.getValue());
        }
        // The stamp is written last, so a failure part way through leaves the old stamp or none,
        // and the next run unpacks again.
        Files.writeString(stamp, names);
    }

    static void unpackJar(InputStream jar, Path into, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories are made on demand, and every jar's manifest and module descriptor are
            // dropped, so none of them lands in the merged class directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            byte[] data = zin.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                // The appended newline keeps the last line of one jar's file from joining the
                // first line of the next.
                services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path f = into.resolve(n);
            Files.createDirectories(f.getParent());
            // Files.write truncates, so for a class found in two jars the copy unpacked last is
            // kept.
            Files.write(f, data);
        }
    }

    // 3 and 4. Resources and R
    static void linkResources(List<Path> aars, String frameworkRes, String ownRPackages) throws Exception {
        Path resOut = target.resolve("aar-res");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // The digest covers the own R packages, the app's res, assets and manifest, this script,
        // and the AAR names, so a change in any of them reruns aapt; the contents of the AARs are
        // not hashed.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(ownRPackages.getBytes(StandardCharsets.UTF_8));
        hashTree(md, base.resolve("src/main/res"));
        hashTree(md, base.resolve("src/main/assets"));
        hashTree(md, base.resolve("src/main/AndroidManifest.xml"));
        hashTree(md, base.resolve("buildtools/Prepare.java"));
        for (Path aar : aars) md.update(aar.getFileName().toString().getBytes(StandardCharsets.UTF_8));
        String hash = HexFormat.of().formatHex(md.digest());
        Path stamp = target.resolve("resources.stamp");
        // Work is skipped only when the hash matches and the resource package from the last run
        // still exists.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.exists(target.resolve("resources.ap_"))) return;

        deleteTree(resOut);
        for (Path aar : aars) {
            // For example, core-1.0.aar gets its copies under aar-res/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resOut.resolve(name);
            String pkg = null;
            boolean hasR = false, hasRes = false;
            Map<String, String> macros = new HashMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // A first pass collects the macros from all values files, so a macro is
                    // inlined even in a file read before the one defining it; a later definition
                    // of the same name replaces an earlier one.
                    if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                        Matcher m = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt counts as having no R.
                        hasR = zip.getInputStream(e).readAllBytes().length > 0;
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // The folder is the second path segment, for example values-v31 for
                        // res/values-v31/values.xml.
                        String folder = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                        // Folders qualified with API 30 or higher are skipped: values-v31 is
                        // dropped, while values-v29 and unqualified folders are kept.
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML is rewritten; other files, such as images, are copied byte for
                        // byte.
                        if (n.endsWith(".xml")) data = fixXml(folder, new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                        Path f = dir.resolve(n);
                        Files.createDirectories(f.getParent());
                        Files.write(f, data);
                        hasRes = true;
                    }
                }
            }
            // An AAR whose res holds only skipped folders copies nothing and adds no resource
            // directory.
            if (hasRes) resDirs.add(dir.resolve("res"));
            // A package gets an R only when the AAR has a non-empty R.txt and its manifest names a
            // package; duplicates are dropped and the order of first appearance is kept.
            if (hasR && pkg != null && !packages.contains(pkg)) packages.add(pkg);
        }
        // Ids are gathered from the library copies alone, and the generated directory is then
        // added as one more resource directory.
        declareUsedIds(resDirs, resOut.resolve("generated-ids/res"));
        resDirs.add(resOut.resolve("generated-ids/res"));
        // The list is colon-separated; blank entries and packages already taken from libraries are
        // skipped.
        for (String p : ownRPackages.split(":")) if (!p.isBlank() && !packages.contains(p)) packages.add(p);

        Path gen = target.resolve("generated-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes R sources into gen, and --extra-packages makes aapt emit an R for each
        // listed package with the same ids as the app's R.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        // aapt's output goes to this process's console. A non-zero exit aborts before javac and
        // before the stamp, so the next run tries again.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        List<File> sources;
        try (Stream<Path> s = Files.walk(gen)) {
            sources = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // -implicit:none keeps javac from writing classes for sources it only reads through
            // references, and -proc:none skips annotation processing.
            List<String> options = List.of("-d", classes.toString(), "-nowarn", "--release", "17", "-implicit:none", "-proc:none");
            if (!javac.getTask(null, fm, null, options, null, fm.getJavaFileObjectsFromFiles(sources)).call())
                throw new IllegalStateException("javac of R failed");
        }
        // The stamp is written only after aapt and javac both succeed.
        Files.writeString(stamp, hash);
    }

    static void hashTree(MessageDigest md, Path p) throws IOException {
        // A missing path adds nothing; for a single file, such as the manifest, the walk yields
        // just that file.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                // The path is hashed along with the bytes, so renaming a file changes the hash;
                // sorting keeps the order stable between runs.
                md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(f));
            }
        }
    }

    /**
     * Group 1 is the macro's name and group 2 its text, which must not contain markup.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern USED_MACRO = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** Rewrites what aapt v1 against the Android 10 framework rejects. */
    static String fixXml(String folder, String xml, Map<String, String> macros) {
        // Each @macro/name is replaced by the collected value, and unknown names are left as
        // written. quoteReplacement keeps a $ or \ in a value from being read as a group
        // reference.
        xml = USED_MACRO.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
        if (folder.startsWith("values")) {
            // Both the self-closing and the empty-element form of an id declaration become an item
            // of type id.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // a dimen that holds a percentage is a fraction
            xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // macros are inlined where used (above); the definitions go
            xml = MACRO.matcher(xml).replaceAll("");
            xml = fixStyleables(xml);
            // This is an exact text match, so the same declaration written with other spacing or
            // attributes is left as is.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        }
        return xml;
    }

    /**
     * Reluctant matching with DOTALL takes each declare-styleable on its own across lines; the
     * groups are the open tag, the body and the close tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * An attr ends either at its own /> or at the first </attr> after it, which includes any enum
     * or flag children.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /**
     * Within each styleable, only the first attr of each name is kept, and android: attrs are cut
     * to a bare reference that drops any format or children; text outside styleables is kept
     * through appendTail.
     */
    static String fixStyleables(String xml) {
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // seen is reset for each styleable, so the same name in two different styleables is
            // kept in both.
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = a.group(0);
                a.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            a.appendTail(body);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(out);
        return out.toString();
    }

    static final Pattern USED_ID = Pattern.compile("@id/([A-Za-z0-9_.]+)");

    /** Declares every @id/x that some library uses without a @+id/x before it. */
    static void declareUsedIds(List<Path> resDirs, Path into) throws IOException {
        // The TreeSet removes duplicates and sorts the names, so the generated file is identical
        // for identical inputs.
        Set<String> ids = new TreeSet<>();
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = USED_ID.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(into.resolve("values"));
        Files.writeString(into.resolve("values/generated-ids.xml"), sb.toString());
    }
}
