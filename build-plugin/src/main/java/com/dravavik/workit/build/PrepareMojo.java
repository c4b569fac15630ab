/*
 * Turns a list of Android library coordinates into a resolved set of versions. Each resolved jar,
 * and each jar inside an unpacked AAR, is added to the project model as a system-scoped
 * dependency, and aapt is run over the app's and the libraries' resources. execute sets the order:
 * walk fills chosen, pinned and parents; the loop then resolves and unpacks each chosen artifact
 * and gathers resource folders, R.txt files and manifests; mergeManifests builds the manifest that
 * compileResources hands to aapt; stageSources runs last. All output lives under work, in aar/,
 * res/, out/, generated-sources/, test-config/ and src/, plus libraries.txt.
 */
package com.dravavik.workit.build;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

import org.apache.maven.artifact.versioning.ComparableVersion;
import org.apache.maven.model.Dependency;
import org.apache.maven.model.Resource;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.*;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.*;

/**
 * Maven puts no AAR on a class path and many Google POMs name their AAR dependencies as jars. This goal walks the
 * graph of the listed Android libraries itself (the highest version of each library wins), unpacks the AARs, puts
 * their classes on the class path, compiles the resources with aapt into R classes and the resource package that
 * Robolectric loads (com/android/tools/test_config.properties).
 */
@Mojo(name = "prepare", defaultPhase = LifecyclePhase.INITIALIZE, requiresDependencyResolution = ResolutionScope.NONE)
public class PrepareMojo extends AbstractMojo {
    @Parameter(defaultValue = "${project}", readonly = true) private MavenProject project;
    /**
     * system, session and remotes go together into every descriptor read, version-range lookup and
     * artifact resolution below.
     */
    @Component private RepositorySystem system;
    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true) private RepositorySystemSession session;
    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true) private List<RemoteRepository> remotes;
    /** groupId:artifactId:version of each library the app uses. */
    @Parameter private List<String> libraries = new ArrayList<>();
    /** groupId:artifactId of libraries to leave out of the graph. */
    @Parameter private List<String> excludes = new ArrayList<>();
    /** Packages of the project's own code, beside the manifest's, whose code reads an R of its own. */
    @Parameter private List<String> extraPackages = new ArrayList<>();
    /**
     * Parsed as the base of mergeManifests; its package attribute becomes the custom package in
     * the test config and the package whose library R.txt is skipped in compileResources.
     */
    @Parameter(property = "android.manifest", defaultValue = "${project.basedir}/src/main/AndroidManifest.xml") private File manifest;
    /**
     * Passed to aapt as the first -S folder, ahead of extraResourceDirectories and the libraries'
     * mended folders.
     */
    @Parameter(property = "android.res", defaultValue = "${project.basedir}/src/main/res") private File resourceDirectory;
    /** More resource folders, of lower priority than the app's (a comma-separated list). */
    @Parameter(property = "android.extraRes") private String extraResourceDirectories = "";
    /**
     * Given to aapt with -I as the base package that android: resource references resolve against.
     */
    @Parameter(defaultValue = "/usr/share/android-framework-res/framework-res.apk") private File frameworkApk;
    @Parameter(defaultValue = "aapt") private String aapt;
    /**
     * Root of every file this goal writes; extractions under aar/ are reused between runs, while
     * res/<library>, generated-sources and src are rebuilt each time.
     */
    @Parameter(defaultValue = "${project.build.directory}/android") private File work;
    /**
     * Copied by stageSources and then removed from the compile source roots by its absolute path.
     */
    @Parameter(defaultValue = "${project.basedir}/src/main/java") private File sourceDirectory;
    /** Source files (paths below sourceDirectory, or folders ending in /) left out of the compile. */
    @Parameter private List<String> sourceExcludes = new ArrayList<>();

    /**
     * groupId:artifactId mapped to the winning version; as a TreeMap it makes execute process
     * libraries, and libraries.txt list them, in key order.
     */
    private final Map<String, String> chosen = new TreeMap<>();
    /** The versions listed in libraries are kept: a dependency of another library does not raise them. */
    private final Set<String> pinned = new HashSet<>();
    /**
     * groupId:artifactId of the first library whose descriptor named each dependency; used only
     * for the "<- parent" column of libraries.txt, where a library that no descriptor names shows
     * null.
     */
    private final Map<String, String> parents = new HashMap<>();

    @Override
    public void execute() throws MojoExecutionException {
        try {
            // Must come first: the loop below reads chosen, which walk fills.
            walk();
            List<File> resDirs = new ArrayList<>();
            Map<String, File> libraryRTxt = new LinkedHashMap<>();
            List<File> libraryManifests = new ArrayList<>();
            for (Map.Entry<String, String> e : chosen.entrySet()) {
                String[] ga = e.getKey().split(":");
                // The POM is fetched first because its packaging, not the extension a dependency
                // declared, picks which file to resolve.
                File pom = resolve(ga[0], ga[1], "pom", e.getValue());
                String packaging = packaging(pom);
                // A pom-packaged entry has no file to add; its own dependencies were already
                // queued by walk.
                if (packaging.equals("pom")) continue;
                // With aar packaging the .aar must exist, since resolve throws; otherwise the jar
                // is tried through resolveQuiet, which yields null when it is missing.
                File file = packaging.equals("aar") ? resolve(ga[0], ga[1], "aar", e.getValue()) : resolveQuiet(ga[0], ga[1], "jar", e.getValue());
                // Covers a POM that says jar when only an AAR was published: packaging jar with no
                // .jar in any repository leads here, and resolve then throws if the .aar is
                // missing too.
                if (file == null) file = resolve(ga[0], ga[1], "aar", e.getValue());
                // The file name, not the packaging, decides the branch, since the fallback above
                // can return an AAR for a jar-packaged library.
                if (file.getName().endsWith(".aar")) {
                    // The folder name includes the version, so unzip's .done marker reuses an
                    // earlier extraction only for the same version.
                    File dir = new File(work, "aar/" + ga[0] + "-" + ga[1] + "-" + e.getValue());
                    unzip(file, dir);
                    File classes = new File(dir, "classes.jar");
                    if (classes.isFile()) addJar(ga[0], ga[1], e.getValue(), null, classes);
                    File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
                    // Each jar under libs/ becomes its own dependency, with the file name less
                    // ".jar" as classifier, so jars of one library get distinct keys.
                    if (libs != null) for (File lib : libs) addJar(ga[0], ga[1], e.getValue(), lib.getName().replace(".jar", ""), lib);
                    File res = new File(dir, "res");
                    String[] entries = res.list();
                    // Empty or missing res folders are skipped; the mended copy is keyed by group
                    // and artifact only, and resDirs keeps chosen's order, which becomes the order
                    // of the -S flags.
                    if (entries != null && entries.length > 0) resDirs.add(mendResources(res, new File(work, "res/" + ga[0] + "-" + ga[1])));
                    File rTxt = new File(dir, "R.txt");
                    String pkg = manifestPackage(new File(dir, "AndroidManifest.xml"));
                    // A library without a readable package contributes neither its manifest to the
                    // merge nor its R.txt.
                    if (pkg != null) libraryManifests.add(new File(dir, "AndroidManifest.xml"));
                    // merge keeps the first file for a package, so when two libraries declare the
                    // same package the one earlier in chosen's key order supplies the R.txt.
                    if (rTxt.isFile() && rTxt.length() > 0 && pkg != null) libraryRTxt.merge(pkg, rTxt, (a, b) -> a);
                } else {
                    addJar(ga[0], ga[1], e.getValue(), null, file);
                }
            }
            project.setDependencyArtifacts(null);
            // The manifest merge runs before aapt because aapt is given the merged manifest with
            // -M.
            compileResources(resDirs, libraryRTxt, mergeManifests(libraryManifests));
            stageSources();
        } catch (Exception e) {
            // Any failure, including the one compileResources raises when aapt exits non-zero, is
            // rewrapped with its message prefixed.
            throw new MojoExecutionException("android prepare failed: " + e.getMessage(), e);
        }
    }

    private void walk() throws Exception {
        // Breadth-first over [groupId, artifactId, version] entries; a library can sit in the
        // queue more than once, and the check at the head of the loop drops stale entries.
        Deque<String[]> queue = new ArrayDeque<>();
        for (String lib : libraries) {
            String[] p = lib.trim().split(":");
            // offer runs before pinned.add because offer rejects pinned keys; in the other order
            // no listed library would enter chosen. A second listing of the same
            // groupId:artifactId is rejected, so for x:y:1.0 then x:y:2.0 the version 1.0 is kept.
            // An entry with fewer than three colon-separated parts throws here.
            offer(queue, p[0], p[1], p[2]);
            pinned.add(p[0] + ":" + p[1]);
        }
        while (!queue.isEmpty()) {
            String[] gav = queue.poll();
            // Skips a queued entry whose version was later raised: if a:b:1.0 is queued and
            // a:b:1.2 is offered afterwards, chosen holds 1.2, so polling 1.0 reads nothing and
            // only 1.2's dependencies are followed.
            if (!gav[2].equals(chosen.get(gav[0] + ":" + gav[1]))) continue;
            // The descriptor is read from the POM, so requesting type jar works whatever the
            // library's packaging.
            ArtifactDescriptorResult r = system.readArtifactDescriptor(session,
                    new ArtifactDescriptorRequest(new DefaultArtifact(gav[0], gav[1], "jar", gav[2]), remotes, null));
            for (org.eclipse.aether.graph.Dependency d : r.getDependencies()) {
                String scope = d.getScope();
                // Optional dependencies and the test, provided and system scopes are not followed;
                // compile, runtime and an empty scope are.
                if (d.isOptional() || scope.equals("test") || scope.equals("provided") || scope.equals("system")) continue;
                org.eclipse.aether.artifact.Artifact a = d.getArtifact();
                String version = a.getVersion();
                // A range is replaced by the highest version the repositories offer within it; for
                // [1.0,2.0) with 1.0 and 1.5 published this gives 1.5.
                if (version.startsWith("[") || version.startsWith("(")) {
                    VersionRangeResult range = system.resolveVersionRange(session,
                            new VersionRangeRequest(new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "pom", version), remotes, null));
                    version = range.getHighestVersion().toString();
                }
                parents.putIfAbsent(a.getGroupId() + ":" + a.getArtifactId(), gav[0] + ":" + gav[1]);
                offer(queue, a.getGroupId(), a.getArtifactId(), version);
            }
        }
        getLog().info("android libraries: " + chosen.size());
        work.mkdirs();
        // One line per chosen library, as "group:artifact:version  <- parentGroup:parentArtifact",
        // written after work is created.
        Files.write(new File(work, "libraries.txt").toPath(), (String.join("\n", chosen.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue() + "  <- " + parents.get(e.getKey())).toArray(String[]::new)) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Keeps the highest-version rule: excluded and pinned keys are ignored, and a version replaces
     * the current one only when ComparableVersion ranks it strictly higher, so re-offering an
     * equal version queues nothing. ComparableVersion compares numerically, so 1.10.0 replaces
     * 1.2.0 where string order would not.
     */
    private void offer(Deque<String[]> queue, String g, String a, String v) {
        String ga = g + ":" + a;
        if (excludes.contains(ga) || pinned.contains(ga)) return;
        String old = chosen.get(ga);
        if (old != null && new ComparableVersion(old).compareTo(new ComparableVersion(v)) >= 0) return;
        chosen.put(ga, v);
        queue.add(new String[]{g, a, v});
    }

    private File resolve(String g, String a, String ext, String v) throws ArtifactResolutionException {
        return system.resolveArtifact(session, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), remotes, null)).getArtifact().getFile();
    }

    /**
     * Returns null instead of throwing when the artifact cannot be resolved, letting execute fall
     * back to the AAR.
     */
    private File resolveQuiet(String g, String a, String ext, String v) {
        try {
            return resolve(g, a, ext, v);
        } catch (ArtifactResolutionException e) {
            return null;
        }
    }

    /**
     * Reads the first <packaging> value after removing <parent> blocks, and answers "jar", Maven's
     * default, when there is none; the value may hold letters, digits, underscores, dots and
     * hyphens.
     */
    private static String packaging(File pom) throws IOException {
        String text = new String(Files.readAllBytes(pom.toPath()), StandardCharsets.UTF_8);
        text = text.replaceAll("(?s)<parent>.*?</parent>", "");
        Matcher m = Pattern.compile("<packaging>\\s*([\\w.-]+)\\s*</packaging>").matcher(text);
        return m.find() ? m.group(1) : "jar";
    }

    private void addJar(String g, String a, String v, String classifier, File jar) {
        Dependency d = new Dependency();
        // The "android." prefix gives these system dependencies a groupId that differs from the
        // library's own coordinates.
        d.setGroupId("android." + g);
        d.setArtifactId(a);
        d.setVersion(v);
        if (classifier != null) d.setClassifier(classifier);
        d.setScope("system");
        d.setSystemPath(jar.getAbsolutePath());
        project.getModel().addDependency(d);
    }

    private static void unzip(File zip, File dir) throws IOException {
        // The .done marker is written only after the extraction loop completes, so an interrupted
        // extraction is redone on the next run and a finished one is skipped.
        if (new File(dir, ".done").isFile()) return;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(dir, e.getName());
                // An entry whose normalized path falls outside dir, such as ../x, is not written.
                if (!out.toPath().normalize().startsWith(dir.toPath().normalize())) continue;
                if (e.isDirectory()) { out.mkdirs(); continue; }
                // Parent folders are made here as well, since an archive need not list directory
                // entries.
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        new File(dir, ".done").createNewFile();
    }

    /**
     * The first package="..." found by a regex over the raw text; null when the file is missing or
     * no such attribute appears.
     */
    private static String manifestPackage(File manifest) throws IOException {
        if (!manifest.isFile()) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** Debian's aapt reads library resources only after three mends: no format= on android: attrs inside a
     * declare-styleable, <id name/> written as <item type="id"/>, and "@id/" as "@+id/" in layouts. */
    private static File mendResources(File from, File to) throws IOException {
        // The target is per group and artifact, not version, so it is emptied first to drop files
        // left from another version.
        deleteTree(to);
        try (java.util.stream.Stream<Path> files = Files.walk(from.toPath())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.toPath().resolve(from.toPath().relativize(p).toString());
                // Any path whose text contains -watch, such as a values-watch folder and
                // everything in it, is left out.
                if (p.toString().contains("-watch")) continue;
                // Files.walk yields a folder before its contents, so each target folder exists
                // before files are copied into it.
                if (Files.isDirectory(p)) { Files.createDirectories(target); continue; }
                if (!p.toString().endsWith(".xml")) { Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                // Drops format= from an android: attr in either attribute order; for example <attr
                // name="android:textSize" format="dimension"/> becomes <attr
                // name="android:textSize"/>. The patterns apply to any such attr in any XML file.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // Only the self-closing form is rewritten: <id name="x"/> becomes <item type="id"
                // name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Applies to files in folders whose name starts with layout;
                // android:layout_below="@id/title" becomes "@+id/title".
                if (p.getParent().getFileName().toString().startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
                Files.write(target, text.getBytes(StandardCharsets.UTF_8));
            }
        }
        return to;
    }

    /**
     * The manifest the app runs with, as Android's manifest merger makes it: the libraries' permissions and
     * application components (activities, services, providers, receivers and their meta-data) added to the app's,
     * elements of the same name joined, ${applicationId} filled in.
     */
    private File mergeManifests(List<File> libraries) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        org.w3c.dom.Document app = factory.newDocumentBuilder().parse(manifest);
        String appPackage = app.getDocumentElement().getAttribute("package");
        // The first application element of the app manifest; libraries' components are appended to
        // it and their permissions inserted before it.
        org.w3c.dom.Element application = (org.w3c.dom.Element) app.getElementsByTagName("application").item(0);
        Map<String, org.w3c.dom.Element> byName = new HashMap<>();
        Set<String> permissions = new HashSet<>();
        // Keys the app's own application children by android:name as written, so a relative name
        // there is not expanded.
        for (org.w3c.dom.Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) byName.put(((org.w3c.dom.Element) n).getAttributeNS(ANDROID, "name"), (org.w3c.dom.Element) n);
        for (org.w3c.dom.Node n = app.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element && n.getNodeName().equals("uses-permission")) permissions.add(((org.w3c.dom.Element) n).getAttributeNS(ANDROID, "name"));
        for (File file : libraries) {
            // ${applicationId} is replaced in the raw text before parsing, everywhere it occurs,
            // with the app manifest's package.
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${applicationId}", appPackage);
            org.w3c.dom.Document lib = factory.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            for (org.w3c.dom.Node n = lib.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element) || !n.getNodeName().equals("uses-permission")) continue;
                // Set.add is false for a known name, so each permission is added once; new ones go
                // before the application element.
                if (permissions.add(((org.w3c.dom.Element) n).getAttributeNS(ANDROID, "name")))
                    app.getDocumentElement().insertBefore(importClean(app, n), application);
            }
            org.w3c.dom.NodeList apps = lib.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (org.w3c.dom.Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element)) continue;
                String name = ((org.w3c.dom.Element) n).getAttributeNS(ANDROID, "name");
                // A relative name such as .Foo gets the library's package prepended, read again
                // from the same file.
                if (name.startsWith(".")) name = manifestPackage(file) + name;
                org.w3c.dom.Element same = byName.get(name);
                // A component seen for the first time is copied with its absolute name and
                // registered, so a later library with the same name joins it.
                if (same == null) {
                    org.w3c.dom.Element copy = importClean(app, n);
                    copy.setAttributeNS(ANDROID, "android:name", name);
                    application.appendChild(copy);
                    byName.put(name, copy);
                } else {
                    // For a name already present, the library element's child elements, such as
                    // meta-data, are appended to the existing one; the library element's own
                    // attributes are not merged.
                    for (org.w3c.dom.Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof org.w3c.dom.Element) same.appendChild(importClean(app, c));
                }
            }
        }
        File out = new File(work, "out/AndroidManifest.xml");
        out.getParentFile().mkdirs();
        javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                .transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(out));
        return out;
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** A copy of a library's element without the merger's tools: attributes. */
    private static org.w3c.dom.Element importClean(org.w3c.dom.Document into, org.w3c.dom.Node node) {
        // Deep import; getElementsByTagName("*") lists descendants only, hence the copy itself is
        // added to the list separately.
        org.w3c.dom.Element copy = (org.w3c.dom.Element) into.importNode(node, true);
        org.w3c.dom.NodeList all = copy.getElementsByTagName("*");
        List<org.w3c.dom.Element> elements = new ArrayList<>();
        elements.add(copy);
        for (int i = 0; i < all.getLength(); i++) elements.add((org.w3c.dom.Element) all.item(i));
        for (org.w3c.dom.Element e : elements) {
            org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
            // Iterates backwards because removing an attribute shrinks the live NamedNodeMap and
            // would skip the following one.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                org.w3c.dom.Node a = attrs.item(i);
                // Removes tools-namespace attributes and the xmlns:tools declaration itself.
                if ("http://schemas.android.com/tools".equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getNodeName()))
                    e.removeAttributeNode((org.w3c.dom.Attr) a);
            }
        }
        return copy;
    }

    private void compileResources(List<File> resDirs, Map<String, File> libraryRTxt, File mergedManifest) throws Exception {
        File gen = new File(work, "generated-sources");
        File out = new File(work, "out");
        // generated-sources is rebuilt so R classes of packages no longer present do not stay
        // behind.
        deleteTree(gen);
        gen.mkdirs();
        out.mkdirs();
        // -m places R.java in package folders under -J, --auto-add-overlay lets later -S folders
        // add resources the first lacks, -F writes the resource package and --output-text-symbols
        // writes R.txt into out.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", mergedManifest.getAbsolutePath(), "-I", frameworkApk.getAbsolutePath(), "-J", gen.getAbsolutePath(),
                "-F", new File(out, "resources.ap_").getAbsolutePath(), "--output-text-symbols", out.getAbsolutePath(),
                "-S", resourceDirectory.getAbsolutePath()));
        // Comma-separated and trimmed, with blanks ignored: "a, ,b" adds -S a and -S b.
        if (extraResourceDirectories != null) for (String dir : extraResourceDirectories.split(",")) if (!dir.trim().isEmpty()) { cmd.add("-S"); cmd.add(dir.trim()); }
        for (File dir : resDirs) { cmd.add("-S"); cmd.add(dir.getAbsolutePath()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output and errors are merged and read to the end before waitFor, so aapt cannot block on
        // a full pipe.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new MojoExecutionException("aapt failed:\n" + log);
        // Maps "type name" to the app's full R.txt line; "int string ok 0x7f100001" is stored
        // under "string ok".
        Map<String, String> values = new HashMap<>();
        List<String> appLines = Files.readAllLines(new File(out, "R.txt").toPath());
        for (String line : appLines) {
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], line);
        }
        // aapt already writes the R of the manifest's package through -J, so this package is
        // skipped below.
        String appPackage = manifestPackage(manifest);
        // Each extra package gets a copy of the complete app R.
        for (String pkg : extraPackages) writeR(gen, pkg, appLines);
        for (Map.Entry<String, File> e : libraryRTxt.entrySet()) {
            // Packages covered by aapt's own R or by extraPackages are skipped.
            if (e.getKey().equals(appPackage) || extraPackages.contains(e.getKey())) continue;
            List<String> lines = new ArrayList<>();
            for (String line : Files.readAllLines(e.getValue().toPath())) {
                String[] f = line.split(" ", 4);
                // Keeps only the library symbols that the app's table also has, taking the app's
                // line so the final IDs are used; lines with fewer than four fields are dropped.
                if (f.length == 4 && values.containsKey(f[1] + " " + f[2])) lines.add(values.get(f[1] + " " + f[2]));
            }
            writeR(gen, e.getKey(), lines);
        }
        project.addCompileSourceRoot(gen.getAbsolutePath());
        File testConfig = new File(work, "test-config");
        File props = new File(testConfig, "com/android/tools/test_config.properties");
        props.getParentFile().mkdirs();
        // The properties point at the merged manifest, the resource package and the app's package.
        Files.write(props.toPath(), ("android_merged_manifest=" + mergedManifest.getAbsolutePath() + "\n"
                + "android_resource_apk=" + new File(out, "resources.ap_").getAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n").getBytes(StandardCharsets.UTF_8));
        Resource r = new Resource();
        r.setDirectory(testConfig.getAbsolutePath());
        // test-config becomes a test resource so the properties file is copied onto the test class
        // path.
        project.addTestResource(r);
    }

    /** An R class for a library package, from R.txt lines ("int type name value" / "int[] styleable name { .. }"). */
    private static void writeR(File gen, String pkg, List<String> lines) throws IOException {
        // TreeMap sorts the inner classes by resource type.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            // Splits a line into type, resource type, name and the rest; int[] values get "new
            // int[]" prepended, so "int[] styleable Foo { 0x7f010001 }" yields public static int[]
            // Foo = new int[]{ 0x7f010001 };. The fields are static but not final.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" + f[3] : f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // The package name maps to the folder path under gen.
        File file = new File(gen, pkg.replace('.', '/') + "/R.java");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), src.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the sources less the excluded ones into the folder that is compiled in place of sourceDirectory. */
    private void stageSources() throws IOException {
        File staged = new File(work, "src");
        deleteTree(staged);
        Path root = sourceDirectory.toPath();
        try (java.util.stream.Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Separators are turned into / so excludes are written the same way on any system.
                String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                // An exclude matches a path exactly, or as a prefix when it ends in /: "com/x/"
                // drops everything under com/x, "com/x/A.java" drops only that file.
                if (Files.isDirectory(p) || sourceExcludes.stream().anyMatch(x -> rel.equals(x.trim()) || (x.trim().endsWith("/") && rel.startsWith(x.trim())))) continue;
                Path target = staged.toPath().resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(p, target);
            }
        }
        // Swapping the roots makes the compile read the staged copy instead of sourceDirectory.
        project.getCompileSourceRoots().remove(sourceDirectory.getAbsolutePath());
        project.addCompileSourceRoot(staged.getAbsolutePath());
    }

    /**
     * Deletes depth-first; a missing path has no children, and its delete simply returns false.
     */
    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
