// Build step run by exec-maven-plugin (generate-sources). No dependencies: JDK only.
// 1. unzips each AAR's classes.jar and libs/*.jar into target/classes;
// 2. copies each AAR's res/ to target/aar-res with the rewrites Debian's aapt (v1, API 29) needs;
// 3. runs aapt: the app's R (static final ids), target/resources.ap_, one R per AAR package;
//    and protoc on src/main/proto (lite Java);
// 4. copies src/main/java to target/app-src, leaving out the files listed in build-excluded.txt;
// 5. writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class BuildTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.universal.tv.remote.control.alltv.smart.remote";
    /**
     * Set by main before any other step runs and read by every later step; base is the absolute
     * project directory given as the first argument, target is its target folder.
     */
    static Path base, target;
    /**
     * Holds "type/name" entries such as "attr/foo" for each resource the framework APK declares.
     * It is filled only on a fresh run, which is also the only time fixXml runs, so the rewrites
     * always see it filled.
     */
    static Set<String> framework = new HashSet<>();
    /**
     * Macro name to macro text for the AAR currently being extracted; extractAar clears it for
     * each AAR so one library's macros never apply to another.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        // The AAR paths arrive as one string joined by the platform path separator; an empty file
        // means no AARs.
        String cp = Files.readString(target.resolve("aars.txt")).trim();
        List<String> aars = cp.isEmpty() ? List.of() : Arrays.asList(cp.split(File.pathSeparator));
        Path aarRes = target.resolve("aar-res");
        Path stamp = target.resolve("aars.done");
        // The stamp holds the exact list used by the last completed extraction, so any change in
        // the list, including its order, forces a full re-extraction.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(cp);
        List<String[]> libs = new ArrayList<>(); // {package, res dir or "", R.txt text}
        if (fresh) {
            // Removing aar-res first keeps the output of AARs dropped from the list from reaching
            // aapt.
            deleteTree(aarRes);
            loadFramework();
        }
        int n = 0;
        for (String aar : aars) {
            // Every ".aar" in the file name is removed; two AARs with the same file name in
            // different directories share one output folder.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path out = aarRes.resolve(name);
            if (fresh) extractAar(Paths.get(aar), classes, out);
            // On a run that is not fresh these files come from the earlier extraction; a missing
            // package or R.txt yields "", and runAapt then writes no R for that entry.
            String pkg = Files.exists(out.resolve("package")) ? Files.readString(out.resolve("package")).trim() : "";
            String rtxt = Files.exists(out.resolve("R.txt")) ? Files.readString(out.resolve("R.txt")) : "";
            libs.add(new String[] {pkg, Files.isDirectory(out.resolve("res")) ? out.resolve("res").toString() : "", rtxt});
            n++;
        }
        // Written only after every AAR was extracted without error, so a run that fails midway
        // stays fresh next time.
        if (fresh) Files.writeString(stamp, cp);
        // These steps run on every build, fresh or not.
        runAapt(libs);
        runProtoc();
        copySources();
        writeTestConfig(classes);
        System.out.println("BuildTool: " + n + " AARs, sources copied");
    }

    static void loadFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Captures the "type/name" after "android:"; for example, a line holding "resource 0x…
        // android:attr/foo" adds "attr/foo".
        Pattern res = Pattern.compile("resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = res.matcher(line);
                if (m.find()) framework.add(m.group(1));
            }
        }
        // All output is read before waiting, so aapt never blocks on a full pipe.
        p.waitFor();
    }

    static void extractAar(Path aar, Path classes, Path out) throws Exception {
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            macros.clear();
            // First pass: gather every macro from every values XML before any file is rewritten,
            // since a macro may be used in a file that comes before its definition.
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                Matcher mm = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            }
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // All jars go into the one shared classes folder; an entry with the same path from
                // a later jar replaces the earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipJar(zip.getInputStream(e), classes);
                } else if (n.equals("R.txt")) {
                    Files.copy(zip.getInputStream(e), out.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                } else if (n.equals("AndroidManifest.xml")) {
                    String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    // Only the first package attribute counts; with none, no package file is
                    // written.
                    if (m.find()) Files.writeString(out.resolve("package"), m.group(1));
                } else if (n.startsWith("res/")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        String fixed = fixXml(n, new String(data, StandardCharsets.UTF_8));
                        // A null result writes nothing for this entry.
                        if (fixed == null) continue;
                        data = fixed.getBytes(StandardCharsets.UTF_8);
                    }
                    // Resources other than XML are copied byte for byte.
                    Files.write(dest, data);
                }
            }
        }
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            Path dest = classes.resolve(e.getName()).normalize();
            // Entry names that normalize to a path outside classes, such as "../x.class", are
            // skipped.
            if (!dest.startsWith(classes)) continue;
            Files.createDirectories(dest.getParent());
            // ZipInputStream reports end of stream at the end of the current entry, so only that
            // entry's bytes are copied.
            Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * The leading whitespace is part of the match, so removing an attribute leaves no doubled
     * space.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * (?s) lets the body span lines, and the lazy .*? stops at the first closing tag; both
     * self-closing and full items match.
     */
    static final Pattern ITEM = Pattern.compile("(?s)<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)");
    /**
     * Groups 1 and 3 keep the attributes before and after the name; group 4 keeps whether the tag
     * closes itself.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr ([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/>|>)");
    static final Pattern FW_REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
    /**
     * Matches both "?android:attr/x" and the short "?android:x".
     */
    static final Pattern FW_THEME_REF = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /** Rewrites one resource file so that aapt v1 with API 29 accepts it; null drops the file. */
    static String fixXml(String name, String xml) {
        // True for every values folder, qualified ones like values-v21 included.
        boolean values = name.startsWith("res/values");
        // A macro is replaced only when followed by '<' or '"', so a macro "m" never replaces the
        // start of "@macro/mx". With macros {m = "@string/x"}, ">@macro/m<" becomes ">@string/x<".
        for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        if (values) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
            // name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            // Macro definitions were already gathered into macros, so they are removed from the
            // output.
            xml = MACRO.matcher(xml).replaceAll("");
            // A style item setting an android attribute is kept only if the framework declares
            // that attribute; otherwise the whole item is removed.
            xml = replaceAll(ITEM, xml, m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
            xml = replaceAll(STYLEABLE_ATTR, xml, m -> {
                // Any format on the original tag is removed, because each branch below either
                // defines none or supplies its own.
                String rest = (m.group(1) + " " + m.group(3)).replaceAll("format=\"[^\"]*\"", "").trim();
                if (framework.contains("attr/" + m.group(2))) return "<attr name=\"android:" + m.group(2) + "\" " + rest + m.group(4);
                // An unknown android:foo becomes a local attr android_foo that accepts any common
                // value kind.
                return "<attr name=\"android_" + m.group(2) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\" " + rest + m.group(4);
            });
        } else {
            // Outside values folders every "@id/" reference becomes "@+id/", which declares the id
            // where it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        xml = replaceAll(ANDROID_ATTR, xml, m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
        // Missing framework colors become grey and missing dimens become 0dp; other missing
        // references are left unchanged.
        xml = replaceAll(FW_REF, xml, m -> framework.contains(m.group(1) + "/" + m.group(2)) ? m.group()
                : m.group(1).equals("color") ? "#ff808080" : m.group(1).equals("dimen") ? "0dp" : m.group());
        // A theme reference to an attribute the framework lacks becomes @null.
        xml = replaceAll(FW_THEME_REF, xml, m -> framework.contains("attr/" + m.group(1)) ? m.group() : "@null");
        return xml;
    }

    interface Fn { String apply(Matcher m); }

    static String replaceAll(Pattern p, String s, Fn f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void runAapt(List<String[]> libs) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Cleared on every run; protoc also writes here, so runProtoc must run after this method.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // Each library res folder follows the app's own; libraries without res are left out.
        for (String[] lib : libs) if (!lib[1].isEmpty()) cmd.addAll(List.of("-S", lib[1]));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before the missing or stale R.txt could be read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // R.txt lines are "kind type name value"; splitting into at most four fields keeps an
            // int[] value such as "{ a, b }" whole. Keys look like "string app_name".
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], line);
        }
        Map<String, StringBuilder> perPackage = new TreeMap<>();
        for (String[] lib : libs) {
            // Entries with no package or no R.txt are skipped, and so is the app's own package,
            // whose R aapt already wrote.
            if (lib[0].isEmpty() || lib[2].isEmpty() || lib[0].equals(APP_PACKAGE)) continue;
            Map<String, List<String>> types = new TreeMap<>();
            for (String line : lib[2].split("\n")) {
                String[] f = line.trim().split(" ", 4);
                if (f.length < 4) continue;
                String merged = ids.get(f[1] + " " + f[2]);
                // The id from the merged app table is preferred so that library R fields match
                // resources.ap_; the AAR's own value is the fallback for names aapt did not emit.
                String value = merged != null ? merged.split(" ", 4)[3] : f[3];
                // int[] is used for styleable arrays; fields are declared without final.
                String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + value : "int " + f[2] + " = " + value;
                types.computeIfAbsent(f[1], k -> new ArrayList<>()).add("    public static " + decl + ";");
            }
            StringBuilder sb = perPackage.computeIfAbsent(lib[0], k -> new StringBuilder());
            for (Map.Entry<String, List<String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                // The set drops repeated declarations within one AAR while keeping their order.
                for (String d : new LinkedHashSet<>(t.getValue())) sb.append("  ").append(d).append('\n');
                sb.append("  }\n");
            }
        }
        for (Map.Entry<String, StringBuilder> e : perPackage.entrySet()) {
            Path dir = gen.resolve(e.getKey().replace('.', '/'));
            Files.createDirectories(dir);
            // One package may come from several AARs: merge their classes by type.
            Map<String, Set<String>> merged = new TreeMap<>();
            String cur = null;
            for (String line : e.getValue().toString().split("\n")) {
                // 28 is the length of "  public static final class ", and the last two characters
                // are " {", so "  public static final class string {" yields "string".
                if (line.startsWith("  public static final class ")) { cur = line.substring(28, line.length() - 2); merged.computeIfAbsent(cur, k -> new LinkedHashSet<>()); }
                else if (line.startsWith("    ")) merged.get(cur).add(line);
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : merged.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) src.append(d).append('\n');
                src.append("  }\n");
            }
            Files.writeString(dir.resolve("R.java"), src.append("}\n"));
        }
        // Written into the app package folder that aapt's -m option created under gen.
        Path bc = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("BuildConfig.java");
        Files.writeString(bc, "package " + APP_PACKAGE + ";\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = false;\n  public static final String APPLICATION_ID = \"" + APP_PACKAGE + "\";\n"
                + "  public static final String BUILD_TYPE = \"release\";\n  public static final int VERSION_CODE = 1;\n"
                + "  public static final String VERSION_NAME = \"1.0\";\n}\n");
    }

    /** Compiles src/main/proto/*.proto to lite Java beside the generated R. */
    static void runProtoc() throws Exception {
        Path protoDir = base.resolve("src/main/proto");
        // With no proto folder this step does nothing.
        if (!Files.isDirectory(protoDir)) return;
        List<String> cmd = new ArrayList<>(List.of("protoc", "--java_out=lite:" + target.resolve("generated-sources/r"),
                "-I", protoDir.toString()));
        try (var files = Files.list(protoDir)) {
            // Files.list is not recursive, so only protos directly in the folder are compiled.
            files.filter(p -> p.toString().endsWith(".proto")).forEach(p -> cmd.add(p.toString()));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("protoc failed");
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("app-src");
        // Cleared each run so files deleted or newly excluded do not linger; that also lets the
        // later copy run without a replace option.
        deleteTree(out);
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excluded.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                // Entries are paths relative to src/main/java with '/' separators, matched
                // exactly; blank lines and lines starting with '#' are ignored.
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        try (var files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators become '/' so the list matches on every platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static void writeTestConfig(Path classes) throws IOException {
        // Placed under classes so it is on the classpath as the resource
        // com/android/tools/test_config.properties.
        Path dir = classes.resolve("com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order sorts each path after its parent, for example a/b/c, then a/b, then a,
            // so every directory is already empty when deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
