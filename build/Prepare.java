// Build step that Maven runs (exec-maven-plugin, generate-sources): the Android build tools' part, as Maven has none.
// - extracts each AAR dependency's classes.jar and libs/*.jar onto the class path (target/classes, or target/test-classes for test scope);
// - compiles the AARs' and the app's resources with Debian's aapt2 and links them against framework-res.apk (API 29), filtering what
//   that aapt2 and framework cannot read (API 30+ folders, attributes the framework lacks, <macro>);
// - writes the app's R from aapt2's symbols, and one short R per library package whose classes extend the app's;
// - writes Robolectric's test_config.properties, the list of sources to compile (all of src/main/java but the pom's excluded list).
// Usage: java Prepare.java <basedir> <local repository> <framework-res.apk> "<excluded sources>"
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Set once in main and read by every step: base is the project folder made absolute, repo the
     * local repository root, target its target folder, and work the scratch folder target/android
     * that holds every cache and stamp file.
     */
    static Path base, repo, target, work;
    static String frameworkRes;
    /**
     * Names of the framework's public attributes; linkResources loads it before any AAR XML is
     * filtered, and filterXml reads it, so it is null until then.
     */
    static Set<String> publicAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        repo = Paths.get(args[1]);
        frameworkRes = args[2];
        Set<String> excluded = new HashSet<>();
        // Splits on commas and whitespace and drops empty pieces, such as the one a leading space
        // yields, so "a/B.java, util/" gives {a/B.java, util/}.
        if (args.length > 3) for (String s : args[3].split("[,\\s]+")) if (!s.isBlank()) excluded.add(s.trim());
        target = base.resolve("target");
        work = target.resolve("android");
        Files.createDirectories(work);
        // writeTestConfig names the resources.ap_ that linkResources writes, so it runs after
        // linking; linkResources fills publicAttrs itself before it filters any XML.
        List<String[]> aars = readAars();
        extractClasses(aars);
        linkResources(aars);
        writeSources(excluded);
        writeTestConfig();
    }

    /** group, artifact, version, scope of each AAR dependency in pom.xml. */
    static List<String[]> readAars() throws IOException {
        String pom = Files.readString(base.resolve("pom.xml"));
        // Searching for <dependencies> only after </dependencyManagement> skips managed entries;
        // with no management block indexOf returns -1 and the search starts at the beginning.
        pom = pom.substring(pom.indexOf("<dependencies>", pom.indexOf("</dependencyManagement>")));
        List<String[]> out = new ArrayList<>();
        // The lazy .*? with DOTALL makes each match a single <dependency> block across lines
        // instead of running to the last closing tag.
        Matcher m = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(pom);
        while (m.find()) {
            String d = m.group(1);
            if (!"aar".equals(tag(d, "type"))) continue;
            String scope = tag(d, "scope");
            // The array holds group, artifact, version and scope, the order in which d[0] to d[3]
            // are read everywhere else; a missing scope counts as compile.
            out.add(new String[]{tag(d, "groupId"), tag(d, "artifactId"), tag(d, "version"), scope == null ? "compile" : scope});
        }
        return out;
    }

    /**
     * Returns the trimmed text of the first <t> element in s, or null when there is none or its
     * body holds nested markup, since the body may not contain '<'.
     */
    static String tag(String s, String t) {
        Matcher m = Pattern.compile("<" + t + ">([^<]*)</" + t + ">").matcher(s);
        return m.find() ? m.group(1).trim() : null;
    }

    /**
     * Follows the repository layout: group a.b, artifact c and version 1.0 give
     * repo/a/b/c/1.0/c-1.0.aar.
     */
    static Path aarFile(String[] d) {
        return repo.resolve(d[0].replace('.', '/')).resolve(d[1]).resolve(d[2]).resolve(d[1] + "-" + d[2] + ".aar");
    }

    /**
     * The same example gives a.b_c_1.0, the name stem of every per-AAR cache and stamp file under
     * work.
     */
    static String key(String[] d) { return d[0] + "_" + d[1] + "_" + d[2]; }

    static void extractClasses(List<String[]> aars) throws IOException {
        for (String[] d : aars) {
            // The stamp name includes the scope, so a dependency that moves to another scope is
            // extracted again into its new folder; the stamp is written only after its jars were
            // unpacked, so a failed run retries.
            Path stamp = work.resolve("classes").resolve(key(d) + "." + d[3]);
            if (Files.exists(stamp)) continue;
            // Every scope other than test, provided and runtime included, goes to target/classes.
            Path dest = target.resolve("test".equals(d[3]) ? "test-classes" : "classes");
            try (ZipFile zip = new ZipFile(aarFile(d).toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unjar(zip.getInputStream(e), dest);
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, "");
        }
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directory entries, signature files and manifests directly under META-INF, and
            // module-info.class at any depth, so none of them land in the shared class folder.
            if (e.isDirectory() || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)") || n.endsWith("module-info.class")) continue;
            Path p = dest.resolve(n);
            Files.createDirectories(p.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry;
            // REPLACE_EXISTING lets a later jar overwrite a class file of the same name.
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void linkResources(List<String[]> aars) throws Exception {
        publicAttrs = frameworkAttrs();
        List<Path> flats = new ArrayList<>();
        // Packages of the AARs whose R.txt is not blank; the TreeMap keeps them sorted, so the
        // library R files come out in the same order on each run.
        Map<String, Boolean> libPackages = new TreeMap<>();
        for (String[] d : aars) {
            // Only compile-scope AARs take part in linking.
            if (!"compile".equals(d[3])) continue;
            Path flat = work.resolve("flat").resolve(key(d) + ".zip");
            Path pkgFile = work.resolve("flat").resolve(key(d) + ".package");
            // The .package file is the stamp: once it exists, the AAR's resources are not unpacked
            // or compiled again, and only its recorded package and flat archive are reused.
            if (!Files.exists(pkgFile)) {
                Path resDir = work.resolve("res").resolve(key(d));
                String pkg = null;
                boolean hasSymbols = false;
                try (ZipFile zip = new ZipFile(aarFile(d).toFile())) {
                    Map<String, String> macros = new HashMap<>();
                    List<ZipEntry> res = new ArrayList<>();
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("AndroidManifest.xml")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                            if (m.find()) pkg = m.group(1);
                        } else if (n.equals("R.txt")) {
                            // A non-blank R.txt marks a library that declares resources and so
                            // needs an R of its own.
                            hasSymbols = !read(zip, e).isBlank();
                        } else if (n.startsWith("res/") && !e.isDirectory() && keepFolder(n.split("/")[1])) {
                            res.add(e);
                            if (n.startsWith("res/values")) {
                                // Macros come from every values file in this first pass, so the
                                // second pass can expand a macro used in a file that comes before
                                // its definition in the archive.
                                Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL).matcher(read(zip, e));
                                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                            }
                        }
                    }
                    for (ZipEntry e : res) {
                        Path p = resDir.resolve(e.getName());
                        Files.createDirectories(p.getParent());
                        // XML is filtered in values mode or in attribute mode according to its
                        // folder; other files are copied byte for byte.
                        if (e.getName().endsWith(".xml")) Files.writeString(p, filterXml(read(zip, e), macros, e.getName().startsWith("res/values")));
                        else try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                    }
                    // An AAR with no kept resources gets no flat archive, which is why the loop
                    // below checks that the archive exists.
                    if (!res.isEmpty()) {
                        Files.createDirectories(flat.getParent());
                        // Entries were written under resDir with their res/ prefix, so resDir/res
                        // is the tree to compile.
                        run("aapt2", "compile", "--dir", resDir.resolve("res").toString(), "-o", flat.toString());
                    }
                }
                Files.createDirectories(pkgFile.getParent());
                // Line one holds the package, empty when the manifest had none, and line two
                // whether R.txt had symbols; it is written after compiling, so a failed compile is
                // redone on the next run.
                Files.writeString(pkgFile, (pkg == null ? "" : pkg) + "\n" + hasSymbols);
            }
            List<String> info = Files.readAllLines(pkgFile);
            // A library gets an R only when its package is known and it declared symbols.
            if (!info.get(0).isEmpty() && Boolean.parseBoolean(info.get(1))) libPackages.put(info.get(0), true);
            if (Files.exists(flat)) flats.add(flat);
        }
        Path appFlat = work.resolve("app-res.zip");
        Files.deleteIfExists(appFlat);
        // Unlike the AARs, the app's resources have no stamp and are compiled on every run.
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
        // -I links against the framework, --auto-add-overlay lets overlays add resources not
        // defined before them, --output-text-symbols writes the R.txt that writeR reads, and -0
        // tflite stores files with that extension uncompressed.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", frameworkRes, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", target.resolve("resources.ap_").toString(), "--auto-add-overlay", "--output-text-symbols", work.resolve("R.txt").toString(), "-0", "tflite"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) link.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (Path f : flats) link.addAll(List.of("-R", f.toString()));
        // The app's archive goes last: among -R overlays the last conflicting resource wins, so
        // the app's resources override its libraries'.
        link.addAll(List.of("-R", appFlat.toString()));
        run(link.toArray(new String[0]));
        // The app's own package is removed, or its R.java would be overwritten by a subclass-only
        // R that extends itself.
        libPackages.remove("com.vn.talvivan");
        writeR(libPackages.keySet());
    }

    static boolean keepFolder(String folder) {
        // Matches an API-level qualifier at the end of the folder name: values-v30 and
        // values-night-v31 are dropped, while drawable-v24 and values are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(folder);
        return !(m.find() && Integer.parseInt(m.group(1)) >= 30);
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Expands macros and drops or renames what API 29's framework lacks. */
    static String filterXml(String xml, Map<String, String> macros, boolean values) {
        xml = xml.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        // Up to three passes resolve macros that refer to other macros: with a = @macro/b and b =
        // @string/x, @macro/a becomes @macro/b, then @string/x; an unknown name stays as written.
        for (int i = 0; i < 3 && xml.contains("@macro/"); i++)
            xml = replace(xml, "@macro/([A-Za-z0-9_.]+)", m -> macros.getOrDefault(m.group(1), m.group()));
        if (values) {
            // In values files a style item for an android: attribute the framework lacks is
            // removed whole, whether self-closing or with a body.
            xml = replace(xml, "(?s)<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>.*?</item>)", m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
            // A styleable's android: attribute that the framework lacks becomes a plain attribute of the same field name.
            xml = replace(xml, "<attr\\s+name=\"android:([A-Za-z_]+)\"\\s*(/?)>", m -> publicAttrs.contains(m.group(1)) ? m.group()
                    : "<attr name=\"android_" + m.group(1) + "\" format=\"float|reference|color|dimension|integer|string|boolean\"" + m.group(2) + ">");
        } else {
            // Elsewhere such an attribute is removed along with its leading whitespace; a name
            // that holds digits does not match and stays.
            xml = replace(xml, "\\s+android:([A-Za-z_]+)=\"[^\"]*\"", m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
        }
        return xml;
    }

    /**
     * Replaces each match with f's result; quoteReplacement keeps dollar signs and backslashes in
     * that result literal, so a macro body such as $1 is inserted as written.
     */
    static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Reads the names of public attr entries whose ids start 0x0101 from aapt2's dump of the
     * framework; the list is cached in work/framework-attrs.txt and reused while that file exists.
     */
    static Set<String> frameworkAttrs() throws Exception {
        Path cache = work.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            String dump = runOut("aapt2", "dump", "resources", frameworkRes);
            Matcher m = Pattern.compile("resource 0x0101[0-9a-f]{4} attr/(\\w+) PUBLIC").matcher(dump);
            StringBuilder sb = new StringBuilder();
            while (m.find()) sb.append(m.group(1)).append('\n');
            Files.writeString(cache, sb);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** The app's R from aapt2's symbols; each library's R reaches the same fields through its parent classes. */
    static void writeR(Set<String> libPackages) throws IOException {
        // The TreeMap sorts the resource types, so the generated source is identical between runs
        // and write leaves it untouched.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // An R.txt line holds kind, type, name and value; the limit of 4 keeps an array
            // value's spaces together, so int[] styleable Foo { 0x7f010000, 0x7f010001 } becomes a
            // Java array initializer.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) sb.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            else sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        Path out = target.resolve("generated-sources/r");
        StringBuilder app = new StringBuilder("package com.vn.talvivan;\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            app.append("  public static class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        write(out.resolve("com/vn/talvivan/R.java"), app.append("}\n").toString());
        for (String pkg : libPackages) {
            StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types.keySet())
                lib.append("  public static final class ").append(t).append(" extends com.vn.talvivan.R.").append(t).append(" {}\n");
            write(out.resolve(pkg.replace('.', '/')).resolve("R.java"), lib.append("}\n").toString());
        }
    }

    static void write(Path p, String s) throws IOException {
        // An unchanged file is not rewritten, so its modification time stays and incremental
        // compilation does not see it as changed.
        if (Files.exists(p) && Files.readString(p).equals(s)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, s);
    }

    /** target/src-app mirrors src/main/java, less the excluded sources, as links. */
    static void writeSources(Set<String> excluded) throws IOException {
        Path src = base.resolve("src/main/java"), dest = target.resolve("src-app");
        // Deletes the old tree in reverse path order, so files go before their folder; the walk
        // does not follow links, so only the links are removed, not the sources.
        if (Files.exists(dest)) try (Stream<Path> s = Files.walk(dest)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                // An entry excludes a file when it equals the file's relative path, or when it
                // ends in / and is a prefix of it: util/ excludes util/A.java, while util alone
                // excludes nothing there.
                if (excluded.stream().anyMatch(x -> rel.equals(x) || x.endsWith("/") && rel.startsWith(x))) continue;
                Path link = dest.resolve(rel);
                Files.createDirectories(link.getParent());
                // The links point at absolute paths, because base was made absolute in main.
                Files.createSymbolicLink(link, p);
            }
        }
    }

    static void writeTestConfig() throws IOException {
        // Uses write, so an unchanged config keeps its timestamp.
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=com.vn.talvivan\n");
    }

    static void run(String... cmd) throws Exception {
        String out = runOut(cmd);
        if (!out.isBlank()) System.out.print(out);
    }

    static String runOut(String... cmd) throws Exception {
        // Stderr is merged into the stream read here, and all output is read before waitFor, so a
        // tool that fills the pipe cannot stall with no one reading it.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit throws, with the command cut to its first 200 characters and the tool's
        // full output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())) + " failed:\n" + out);
        return out;
    }
}
