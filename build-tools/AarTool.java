/*
 * Drives an Android build that uses aapt v1 from plain Maven, dispatching on the first argument to
 * steps that communicate only through files. merge unpacks AAR archives, merges their jars into
 * one class tree, orders the libraries so that dependents come before their dependencies, and
 * writes rewritten resource folders plus a libraries.txt index. aapt reads that index to package
 * the app's resources, then writes an R class for each library from the app's R.txt. ext builds an
 * extra framework resource package that aapt takes as its second -I, and lock pins the highest
 * dependency versions from a dependency tree into two POMs.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper for plain-Maven Android builds with Debian's aapt (v1).
 *   merge <aarsDir> <classesOut> <resOut> <m2repo>
 *       merges classes.jar + libs/*.jar of every unpacked AAR into classesOut,
 *       copies res/ of every AAR to resOut/<n>/res with aapt2-only syntax rewritten,
 *       writes resOut/libraries.txt: "package<TAB>resDir" in overlay priority order.
 *   ext <androidAllJar> <frameworkResApk> <workDir> <aapt>
 *       builds workDir/android-ext.apk: the public android resources that the API 29 framework-res lacks,
 *       with their real IDs taken from android-all's android.R, to pass to aapt as a second -I.
 *   aapt <aapt> <manifest> <appRes> <libsFile> <frameworkApk> <extApk> <genDir> <apOut> <assetsDir> <testConfigOut>
 */
public class AarTool {
  /**
   * Only a[0] is checked here, and each step indexes its own arguments, so a short argument list
   * fails with an index exception. lock exits with status 10 when it raised versions in the seed
   * POM, so a calling script can run the tree again; the other steps exit 0 unless they throw.
   */
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "merge": merge(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4])); break;
      case "ext": ext(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), a[4]); break;
      case "aapt": aapt(a); break;
      case "lock": System.exit(lock(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4])) ? 10 : 0); break;
      default: throw new IllegalArgumentException(a[0]);
    }
  }

  // ---------------------------------------------------------------- merge
  static final class Lib { String ga, pkg; Path dir; List<String> deps = new ArrayList<>(); }

  static void merge(Path aarFiles, Path classesOut, Path resOut, Path m2) throws Exception {
    List<Lib> libs = new ArrayList<>();
    // The unpacked archives live in an aars directory next to aarFiles, so they survive between
    // runs and act as a cache.
    Path aars = aarFiles.resolveSibling("aars");
    try (Stream<Path> w = Files.walk(aarFiles)) {       // unzip g/r/o/u/p/a/v/a-v.aar to aars/g/r/o/u/p/a/v/
      for (Path f : w.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList())) {
        // Example: aarFiles/com/x/lib/1.0/lib-1.0.aar unpacks into aars/com/x/lib/1.0/, which
        // mirrors the repository layout that the loop below parses back into coordinates.
        Path d = aars.resolve(aarFiles.relativize(f.getParent()).toString());
        // The archive is not unpacked again when its extracted manifest is at least as new as the
        // archive.
        if (Files.exists(d.resolve("AndroidManifest.xml")) && Files.getLastModifiedTime(d.resolve("AndroidManifest.xml")).compareTo(Files.getLastModifiedTime(f)) >= 0) continue;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(f))) {
          for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // An entry whose normalized path leaves d, such as ../x, is skipped.
            Path t = d.resolve(e.getName()).normalize();
            if (!t.startsWith(d)) continue;
            if (e.isDirectory()) { Files.createDirectories(t); continue; }
            // Files.copy reads the ZipInputStream only to the end of the current entry.
            Files.createDirectories(t.getParent()); Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    try (Stream<Path> w = Files.walk(aars)) {
      // A manifest found directly under a res directory is not treated as a library root.
      for (Path man : w.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml") && !p.getParent().getFileName().toString().equals("res")).collect(Collectors.toList())) {
        Lib l = new Lib(); l.dir = man.getParent();
        Path rel = aars.relativize(l.dir);            // g/r/o/u/p/artifact/version
        int n = rel.getNameCount();
        // Example: rel com/x/lib/1.0 has 4 names, so the group is com.x, the artifact lib and the
        // version 1.0, giving ga com.x:lib.
        String g = rel.subpath(0, n - 2).toString().replace(File.separatorChar, '.');
        String art = rel.getName(n - 2).toString(), ver = rel.getName(n - 1).toString();
        l.ga = g + ":" + art;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        // Without a package attribute pkg stays null. The library's classes are still merged, but
        // it gets no line in libraries.txt.
        l.pkg = m.find() ? m.group(1) : null;
        // The POM is looked up in the local repository under the same coordinates. Without a POM
        // the library has no deps and is placed by name alone.
        Path pom = m2.resolve(g.replace('.', '/')).resolve(art).resolve(ver).resolve(art + "-" + ver + ".pom");
        if (Files.exists(pom)) {
          // dependencyManagement blocks are removed first, so managed entries do not count as
          // dependencies. Scope and optional flags are not read. Deps that are not themselves
          // unpacked AARs are later ignored by dfs.
          Matcher d = Pattern.compile("<dependency>.*?<groupId>(.*?)</groupId>.*?<artifactId>(.*?)</artifactId>.*?</dependency>", Pattern.DOTALL).matcher(Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", ""));
          while (d.find()) l.deps.add(d.group(1).trim() + ":" + d.group(2).trim());
        }
        libs.add(l);
      }
    }
    // classes
    Files.createDirectories(classesOut);
    // Service files from all jars are concatenated here instead of overwriting each other. The
    // sorted keys give a stable write order.
    Map<String, StringBuilder> services = new TreeMap<>();
    int nClasses = 0;
    for (Lib l : libs) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
      if (Files.isDirectory(l.dir.resolve("libs"))) try (Stream<Path> s = Files.list(l.dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars) try (ZipInputStream z = new ZipInputStream(Files.newInputStream(j))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String name = e.getName();
          // Signature files belong to a single jar, so they are left out of the merged tree
          // together with jar manifests and module descriptors.
          if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
          // readAllBytes on the ZipInputStream returns only the current entry's bytes.
          byte[] b = z.readAllBytes();
          if (name.startsWith("META-INF/services/")) { services.computeIfAbsent(name, k -> new StringBuilder()).append(new String(b, StandardCharsets.UTF_8)).append('\n'); continue; }
          // When two jars hold the same entry name, the one read later overwrites the earlier
          // file.
          Path t = classesOut.resolve(name);
          Files.createDirectories(t.getParent());
          Files.write(t, b);
          if (name.endsWith(".class")) nClasses++;
        }
      }
    }
    for (Map.Entry<String, StringBuilder> e : services.entrySet()) { Path t = classesOut.resolve(e.getKey()); Files.createDirectories(t.getParent()); Files.writeString(t, e.getValue()); }
    // overlay order: a library before the libraries it depends on (like AGP), ties by name
    Map<String, Lib> byGa = new HashMap<>(); for (Lib l : libs) byGa.put(l.ga, l);
    List<Lib> order = new ArrayList<>(); Set<String> done = new HashSet<>();
    // Sorting by ga before the search makes the order independent of the file walk and breaks ties
    // by name.
    libs.sort(Comparator.comparing(l -> l.ga));
    // reverse post-order DFS == topological order with dependents first
    List<Lib> post = new ArrayList<>();
    for (Lib l : libs) dfs(l, byGa, done, post);
    // Example: A depends on B and B on C, so post is C, B, A, and the reversed order A, B, C lets
    // A's resources overlay B's and C's.
    Collections.reverse(post); order = post;
    // resources
    Map<String, String> macros = new HashMap<>();
    // All macros are collected before any copy, so a reference can be resolved with a macro from
    // another library. When two libraries define the same name, the one later in the order (a
    // dependency) wins, because put overwrites.
    for (Lib l : order) collectMacros(l.dir.resolve("res"), macros);
    StringBuilder list = new StringBuilder();
    // The reverse order deletes children before their directories, so each directory is empty when
    // it is deleted. This clears output left by an earlier run.
    if (Files.exists(resOut)) try (Stream<Path> w = Files.walk(resOut)) { w.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    Files.createDirectories(resOut);
    int i = 0;
    for (Lib l : order) {
      if (l.pkg == null) continue;
      Path res = l.dir.resolve("res"), rtxt = l.dir.resolve("R.txt");
      boolean any = false;
      if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { any = s.anyMatch(Files::isRegularFile); }
      // An empty R.txt counts as absent.
      boolean hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      if (!any && !hasR) continue;
      // A "-" marks a field with no value; the aapt step tests for it.
      String dir = "-";
      if (any) {
        // Example: with i = 3 and ga com.x:lib the folder is 003-com.x_lib/res. The counter
        // advances only for libraries that have resources, and the zero-padded prefix keeps folder
        // names sorted in overlay order.
        Path dst = resOut.resolve(String.format("%03d-%s", i++, l.ga.replace(':', '_'))).resolve("res");
        copyRes(res, dst, macros);
        dir = resOut.relativize(dst).toString();
      }
      // Each line holds four tab-separated fields: package, res dir relative to resOut or "-",
      // absolute R.txt path or "-", and ga. The aapt step reads the first three.
      list.append(l.pkg).append('\t').append(dir).append('\t').append(hasR ? rtxt.toAbsolutePath().toString() : "-").append('\t').append(l.ga).append('\n');
    }
    Files.writeString(resOut.resolve("libraries.txt"), list);
    System.out.println("[aar] " + libs.size() + " AARs, " + nClasses + " classes merged, " + i + " with resources");
  }

  /**
   * A library is marked done on entry, so a dependency cycle ends instead of recursing forever. A
   * library is appended only after every dependency it can reach, and deps missing from byGa are
   * skipped.
   */
  static void dfs(Lib l, Map<String, Lib> byGa, Set<String> done, List<Lib> post) {
    if (!done.add(l.ga)) return;
    for (String d : l.deps) { Lib x = byGa.get(d); if (x != null) dfs(x, byGa, done, post); }
    post.add(l);
  }

  /**
   * The definition is matched together with its trailing whitespace, so removing it leaves no
   * blank line.
   */
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");

  /**
   * Only XML files in values* directories that contain "<macro" are parsed, and each macro body is
   * trimmed.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> w = Files.walk(res)) {
      for (Path f : w.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        String s = Files.readString(f);
        if (!s.contains("<macro")) continue;
        Matcher m = MACRO_DEF.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static void copyRes(Path in, Path dst, Map<String, String> macros) throws IOException {
    try (Stream<Path> w = Files.walk(in)) {
      for (Path f : w.collect(Collectors.toList())) {
        Path t = dst.resolve(in.relativize(f).toString());
        if (Files.isDirectory(f)) { Files.createDirectories(t); continue; }
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
        String s = Files.readString(f), r = s;
        if (r.contains("<macro")) r = MACRO_DEF.matcher(r).replaceAll("");
        // Up to ten passes expand macros whose bodies refer to other macros. References still left
        // after ten passes are written unchanged.
        for (int k = 0; k < 10 && MACRO_REF.matcher(r).find(); k++) {
          Matcher m = MACRO_REF.matcher(r); StringBuffer sb = new StringBuffer();
          // quoteReplacement keeps $ and \ in a macro body literal. An unknown macro stops the
          // whole merge.
          while (m.find()) { String v = macros.get(m.group(1)); if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f); m.appendReplacement(sb, Matcher.quoteReplacement(v)); }
          m.appendTail(sb); r = sb.toString();
        }
        if (f.getParent().getFileName().toString().startsWith("values")) r = aapt1Values(r);
        else r = r.replace("\"@id/", "\"@+id/");  // aapt2 resolves forward @id/ references in a file, aapt v1 wants @+id/
        Files.writeString(t, r);
      }
    }
  }

  /** aapt2-only shorthands in values files, spelled the aapt v1 way. */
  static String aapt1Values(String r) {
    // Example: <id name="x"/> or <id name="x"></id> becomes <item type="id" name="x"/>.
    r = r.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");     // <id name="x"/>
    // A format is dropped from a redeclared android: attribute in either attribute order, but only
    // when the two attributes are adjacent.
    r = r.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");                // format on a framework attr
    r = r.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // Example: <dimen name="w">30%</dimen> becomes a dimen item with format fraction holding 30%.
    // A bare number such as 1.5 also matches, because the percent sign is optional.
    r = r.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>"); // <dimen>30%</dimen>
    return r;
  }


  // ---------------------------------------------------------------- lock
  /** Reads a verbose dependency:tree of the seed POM, takes the highest version of every group:artifact (as Gradle would),
   *  writes them as managed versions into the seed POM (returns true if they changed: run the tree again),
   *  and writes the flat list, AARs typed as aar, into the android-deps POM between LOCK markers. */
  static boolean lock(Path tree, Path m2, Path seedPom, Path outPom) throws IOException {
    // Example: "com.x:lib:aar:1.2.0:compile" gives group com.x, artifact lib, packaging aar, no
    // classifier, version 1.2.0 and scope compile. In "g:a:jar:linux:1.0:runtime" group 4 is
    // linux.
    Pattern c = Pattern.compile("([\\w.-]+):([\\w.-]+):(jar|aar|pom)(?::([\\w.-]+))?:([^:\\s()]+):(compile|runtime|provided|system|test)");
    Map<String, String> max = new TreeMap<>(); Map<String, String> cls = new HashMap<>();
    for (String line : Files.readAllLines(tree)) {
      Matcher m = c.matcher(line);
      if (!m.find() || line.trim().startsWith("spike:")) continue;
      String ga = m.group(1) + ":" + m.group(2), v = m.group(5);
      // POM-typed, test and provided entries are dropped.
      if (m.group(3).equals("pom") || m.group(6).equals("test") || m.group(6).equals("provided")) continue;
      // The classifier last seen for an artifact is the one kept.
      if (m.group(4) != null) cls.put(ga, m.group(4));
      // The higher version by cmp is kept, and on a tie the first one seen.
      max.merge(ga, v, (x, y) -> cmp(x, y) >= 0 ? x : y);
      Matcher mf = Pattern.compile("version managed from ([^;)\\s]+)").matcher(line);
      // The version that management replaced is considered too, unless it is a range starting with
      // "[". This way the highest requested version survives even when management lowered it.
      if (mf.find() && !mf.group(1).startsWith("[")) max.merge(ga, mf.group(1), (x, y) -> cmp(x, y) >= 0 ? x : y);
    }
    StringBuilder mgmt = new StringBuilder(), deps = new StringBuilder();
    // The TreeMap sorts the output, so unchanged input produces identical text and replaceBetween
    // reports no change.
    for (Map.Entry<String, String> e : max.entrySet()) {
      String[] ga = e.getKey().split(":");
      String coords = "<groupId>" + ga[0] + "</groupId><artifactId>" + ga[1] + "</artifactId><version>" + e.getValue() + "</version>";
      mgmt.append("      <dependency>").append(coords).append("</dependency>\n");
      // Maven keys managed dependencies by type as well, so each artifact is managed once as a jar
      // and once as an aar.
      mgmt.append("      <dependency>").append(coords).append("<type>aar</type></dependency>\n");
      Path pom = m2.resolve(ga[0].replace('.', '/')).resolve(ga[1]).resolve(e.getValue()).resolve(ga[1] + "-" + e.getValue() + ".pom");
      // An artifact counts as an aar only if its local POM declares aar packaging. A missing POM
      // means a plain jar.
      boolean aar = Files.exists(pom) && Files.readString(pom).matches("(?s).*<packaging>\\s*aar\\s*</packaging>.*");
      // The wildcard exclusion keeps each listed artifact from pulling in anything transitively,
      // so this list alone fixes the set.
      deps.append("    <dependency>").append(coords).append(aar ? "<type>aar</type>" : "")
          .append(cls.containsKey(e.getKey()) ? "<classifier>" + cls.get(e.getKey()) + "</classifier>" : "")
          .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    }
    boolean changed = replaceBetween(seedPom, mgmt.toString());
    replaceBetween(outPom, deps.toString());
    System.out.println("[aar] locked " + max.size() + " artifacts" + (changed ? " (versions raised: run the tree again)" : ""));
    return changed;
  }

  /**
   * The line with the begin marker and everything from the line with the end marker onward are
   * kept, and body replaces what lies between. body must end with a newline, as every generated
   * line does. The file is rewritten only when its text changes.
   */
  static boolean replaceBetween(Path f, String body) throws IOException {
    String s = Files.readString(f);
    int b = s.indexOf("<!-- LOCK-BEGIN -->"), e = s.indexOf("<!-- LOCK-END -->");
    String t = s.substring(0, s.indexOf('\n', b) + 1) + body + s.substring(s.lastIndexOf('\n', e) + 1);
    if (t.equals(s)) return false;
    Files.writeString(f, t); return true;
  }

  /**
   * Versions split on "." and "-", and the pieces are compared in order. Numeric pieces compare as
   * numbers, so 1.10 > 1.9, and a missing piece counts as empty.
   */
  static int cmp(String a, String b) {
    String[] x = a.split("[.-]"), y = b.split("[.-]");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
      boolean np = p.matches("\\d+"), nq = q.matches("\\d+");
      if (np && nq) { int r = Long.compare(Long.parseLong(p), Long.parseLong(q)); if (r != 0) return r; continue; }
      if (p.equals(q)) continue;
      if (p.isEmpty()) return nq ? -1 : 1;   // 1.0 < 1.0.1, 1.0 > 1.0-alpha
      if (q.isEmpty()) return np ? 1 : -1;
      // Example: comparing 2 with rc, the numeric piece is the greater.
      if (np) return 1; if (nq) return -1;
      return p.compareToIgnoreCase(q);          // alpha < beta < rc
    }
    return 0;
  }

  // ---------------------------------------------------------------- ext
  static void ext(Path androidAll, Path fwApk, Path work, String aapt) throws Exception {
    Path apk = work.resolve("android-ext.apk");
    // Only the android-all jar's time is compared, so the APK is rebuilt only when that jar is
    // newer.
    if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(androidAll)) > 0) return;
    // names the API 29 framework already has
    Process p = new ProcessBuilder(aapt, "dump", "resources", fwApk.toString()).redirectErrorStream(true).start();
    // Names are keyed as type/name, with dots turned into underscores to match R field names.
    // Example: style Theme.Material becomes style/Theme_Material.
    Set<String> have = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) { Matcher m = spec.matcher(line); if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_')); }
    }
    // The output is read to its end before waitFor, so aapt cannot block on a full pipe.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
    StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    int n = 0;
    // A null parent makes android classes load only from the android-all jar, not from this tool's
    // classpath.
    try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
      for (String type : new String[]{"attr", "id", "style", "string", "dimen", "color", "array", "drawable", "bool", "integer"}) {
        // Each of the ten R nested classes must exist, or ClassNotFoundException aborts the step.
        Class<?> c = Class.forName("android.R$" + type, false, cl);
        for (Field f : c.getFields()) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue; // non-final = flagged staging IDs
          String field = f.getName();
          if (have.contains(type + "/" + field)) continue;
          int id = f.getInt(null);
          // Example: 0x01010585 has package 0x01 and type 0x01 and is kept, while 0x01ff0000, with
          // type 0xff, is skipped.
          if ((id >>> 24) != 0x01 || ((id >>> 16) & 0xff) > 0x30) continue; // flagged (staging) IDs
          // Example: the style field Theme_Material is declared as Theme.Material.
          String name = type.equals("style") ? field.replace('_', '.') : field;
          // The values are placeholders of the right kind; public.xml below fixes each name's ID.
          switch (type) {
            case "attr": vals.append("  <attr name=\"").append(name).append("\"/>\n"); break;
            case "id": vals.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
            case "style": vals.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
            case "string": vals.append("  <string name=\"").append(name).append("\">x</string>\n"); break;
            case "dimen": vals.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "color": vals.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
            case "array": vals.append("  <array name=\"").append(name).append("\"/>\n"); break;
            case "drawable": vals.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
            case "bool": vals.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "integer": vals.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
          }
          // Each name is pinned to its android-all ID, so links use the same numbers as the real
          // framework. Example: 0x1010585 prints as 0x01010585.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          n++;
        }
      }
    }
    Path src = work.resolve("android-ext-src");
    Files.createDirectories(src.resolve("res/values"));
    // The package is android, so the extra names live in the android: namespace beside the
    // framework's own.
    Files.writeString(src.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(src.resolve("res/values/ext.xml"), vals.append("</resources>\n"));
    Files.writeString(src.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    // -x asks aapt for non-application resource IDs, so the 0x01 IDs pinned in public.xml can be
    // used.
    run(List.of(aapt, "package", "-f", "-x", "-M", src.resolve("AndroidManifest.xml").toString(), "-S", src.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[aar] android-ext.apk: " + n + " resources newer than framework-res");
  }

  // ---------------------------------------------------------------- aapt
  static void aapt(String[] a) throws Exception {
    String aapt = a[1]; Path manifest = Paths.get(a[2]), appRes = Paths.get(a[3]), libsFile = Paths.get(a[4]);
    String fw = a[5], ext = a[6]; Path gen = Paths.get(a[7]), ap = Paths.get(a[8]), assets = Paths.get(a[9]), testConfig = Paths.get(a[10]);
    // -m makes package directories under the -J output, and --auto-add-overlay lets later -S
    // folders add resources as well as override them.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fw, "-I", ext, "-J", gen.toString(), "-F", ap.toString()));
    // aapt v1 gives earlier -S folders precedence, so the app's resources win over every library,
    // and libraries follow the libraries.txt order.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Map<String, Path> rtxts = new LinkedHashMap<>();
    for (String line : Files.readAllLines(libsFile)) {
      if (line.isBlank()) continue;
      String[] f = line.split("\t");
      // The res dirs are relative to the folder that holds libraries.txt.
      if (!f[1].equals("-")) { cmd.add("-S"); cmd.add(libsFile.getParent().resolve(f[1]).toString()); }
      // When several libraries share a package, the first line's R.txt is the one used.
      if (!f[2].equals("-")) rtxts.putIfAbsent(f[0], Paths.get(f[2]));
    }
    Files.createDirectories(assets);
    cmd.add("-A"); cmd.add(assets.toString());
    // The app's own package is removed because aapt's -J output already holds its R.
    String own = pkgOf(manifest); rtxts.remove(own);
    Path symbols = ap.getParent();
    cmd.add("--output-text-symbols"); cmd.add(symbols.toString());
    Files.createDirectories(gen); Files.createDirectories(ap.getParent());
    run(cmd);
    // This must follow the aapt run, which writes R.txt into the symbols folder.
    libraryRs(symbols.resolve("R.txt"), rtxts, gen);
    Files.createDirectories(testConfig.getParent());
    Files.writeString(testConfig, "android_resource_apk=" + ap.toAbsolutePath() + "\n"
        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
        + "android_custom_package=" + own + "\n");
  }

  /** Like AGP: each library's R holds the symbols of its own R.txt, with the app's final IDs (much smaller than aapt's --extra-packages). */
  static void libraryRs(Path appRtxt, Map<String, Path> libs, Path gen) throws IOException {
    // Example: the app line "int attr foo 0x7f010000" maps "attr foo" to 0x7f010000.
    Map<String, String> val = new HashMap<>();           // "type name" -> value text
    for (String line : Files.readAllLines(appRtxt)) {
      // The limit of 4 keeps an int[] value such as "{ 0x7f01, 0x7f02 }" whole in field 3.
      String[] f = line.split(" ", 4);
      if (f.length == 4) val.put(f[1] + " " + f[2], f[3]);
    }
    int missing = 0, fields = 0;
    for (Map.Entry<String, Path> e : libs.entrySet()) {
      // The TreeMap writes the nested R classes in sorted order.
      Map<String, StringBuilder> types = new TreeMap<>();
      Set<String> seen = new HashSet<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] f = line.split(" ", 4);
        // Short lines are skipped, and a symbol repeated within one library's R.txt is written
        // only once.
        if (f.length < 3 || !seen.add(f[1] + " " + f[2])) continue;
        String v = val.get(f[1] + " " + f[2]);
        // A symbol the app's R.txt lacks is counted and left out.
        if (v == null) { missing++; continue; }
        StringBuilder b = types.computeIfAbsent(f[1], k -> new StringBuilder());
        // int[] values keep their brace initializer, which Java accepts in a field declaration.
        if (f[0].equals("int[]")) b.append("    public static final int[] ").append(f[2]).append(" = ").append(v).append(";\n");
        else b.append("    public static final int ").append(f[2]).append(" = ").append(v).append(";\n");
        fields++;
      }
      StringBuilder src = new StringBuilder("/* generated from R.txt by AarTool */\npackage ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
    System.out.println("[aar] " + libs.size() + " library R classes, " + fields + " fields" + (missing > 0 ? ", " + missing + " R.txt symbols not in the app (skipped)" : ""));
  }

  static String pkgOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static void run(List<String> cmd) throws Exception {
    // The logged command truncates arguments longer than 200 characters and collapses runs of
    // three or more -S pairs.
    System.out.println("[aar] " + cmd.stream().map(s -> s.length() > 200 ? s.substring(0, 200) + "..." : s).collect(Collectors.joining(" ")).replaceAll("(-S \\S+ ){3,}", "-S ... "));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // The failure message names only the program and its first argument.
    if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + cmd.get(0) + " " + cmd.get(1));
  }
}
