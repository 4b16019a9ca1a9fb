// Build step, run by the pom's antrun execution in generate-sources, what Android's own build does
// for AARs: jetifies the AARs still built on the support library, unpacks every AAR's classes into
// target/classes, and runs Debian's aapt over the app's and the AARs' resources, giving R and the
// resource package that Robolectric loads (target/classes/com/android/tools/test_config.properties).
// Usage: java -cp <jetifier-processor classpath> build/PrepareAars.java <target dir> <framework-res.apk>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PrepareAars {

    public static void main(String[] args) throws Exception {
        // args[0] is the build's target directory and args[1] the framework resource package
        // passed to aapt as -I; a missing argument ends the run with
        // ArrayIndexOutOfBoundsException.
        Path target = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        // The project directory is taken to be target's parent, and the app's manifest and res are
        // resolved from it, so target must sit directly inside the project.
        Path base = target.getParent();
        Path aars = target.resolve("aar");
        Path jetified = target.resolve("aar-jetified");
        Path unpacked = target.resolve("aar-unpacked");
        Path classes = target.resolve("classes");
        Path rSources = target.resolve("generated-sources/r");
        // Only these three output directories are created here. target/aar must already exist or
        // Files.list throws, and subdirectories of aar-unpacked appear as unzip creates each
        // entry's parent.
        Files.createDirectories(jetified);
        Files.createDirectories(classes);
        Files.createDirectories(rSources);

        List<Path> resDirs = new ArrayList<>();
        // Keeps first-seen order and drops repeats, so two AARs that declare the same package add
        // it to --extra-packages once.
        Set<String> packages = new LinkedHashSet<>();
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            // Files.list leaves its order unspecified, so sorting gives a repeatable order for
            // unpacking, for the -S arguments and for the packages.
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : list) {
            // Strips only a trailing .aar, so lib-1.2.aar becomes lib-1.2, the name of its
            // directory under aar-unpacked.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            byte[] classesJar = entry(aar, "classes.jar");
            // When the AAR has no classes.jar, entry returns null, and the AAR is unpacked as it
            // is without jetifying.
            if (classesJar != null && needsJetifier(classesJar)) {
                Path out = jetified.resolve(aar.getFileName());
                // A jetified copy already in aar-jetified is reused without being rebuilt, so
                // reruns skip the jetifier for that AAR.
                if (!Files.exists(out)) {
                    jetify(aar, out);
                }
                aar = out;
            }
            Path dir = unpacked.resolve(name);
            unzip(Files.newInputStream(aar), dir, null);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) {
                // META-INF/ entries are skipped so jar manifests and signatures stay out of
                // target/classes; a class file already there from an earlier AAR is replaced by
                // this one.
                unzip(Files.newInputStream(jar), classes, "META-INF/");
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path lib : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzip(Files.newInputStream(lib), classes, "META-INF/");
                    }
                }
            }
            Path res = dir.resolve("res");
            // An empty or absent res directory is not passed to aapt. A non-empty one has its id
            // tags rewritten first, because aapt reads these files later.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                idTagsToItems(res);
                resDirs.add(res);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // A regex over the raw manifest text takes the first package attribute; each name
                // found makes aapt write an R class for that AAR as well.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }

        // The app's res is the first -S directory, ahead of every AAR's res directory in sorted
        // order.
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // -m makes aapt write R.java into package directories under -J, and --auto-add-overlay
        // lets later -S directories add resource names that earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // -I supplies the framework resources that android: references resolve against,
        // --extra-packages takes the AAR packages joined by colons, and -F names the resource
        // package that Robolectric loads.
        cmd.addAll(Arrays.asList("-I", frameworkRes, "-J", rSources.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // aapt prints to this process's console through inheritIO. A nonzero exit aborts the step
        // with an exception before any config is written.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The file is placed inside target/classes so it lands on the test classpath. It names the
        // app's own manifest unmerged, the aapt output and the app's R package.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + manifest,
                "android_resource_apk=" + apk,
                "android_custom_package=com.xm.tongmei"), StandardCharsets.UTF_8);
    }

    /** aapt 1 takes no <id name="x"/> tags, which newer AARs use: it reads <item type="id" name="x"/>. */
    private static void idTagsToItems(Path res) throws IOException {
        // Keeps only .xml files in directories whose name starts with values, such as values-v21.
        // Only self-closing tags carrying just a name match, e.g. <id name="x"/> becomes <item
        // type="id" name="x"/>. A file is written back only if something changed.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path xml : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(text)) {
                    Files.write(xml, fixed.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** Only AARs that name android/support classes and no androidx ones: jetifier fails on the rest. */
    private static boolean needsJetifier(byte[] jar) throws IOException {
        // Decoding a class file as ISO-8859-1 maps each byte to one char, so class names in the
        // constant pool show up as plain substrings. The first class naming androidx/ ends the
        // scan with false; otherwise the result is true only if some class named android/support/.
        boolean support = false;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) {
                    continue;
                }
                String text = new String(readAll(zip), StandardCharsets.ISO_8859_1);
                if (text.contains("androidx/")) {
                    return false;
                }
                support |= text.contains("android/support/");
            }
        }
        return support;
    }

    private static void jetify(Path in, Path out) {
        // Builds a jetifier Processor from the jetifier's bundled default config and transforms
        // the single in-to-out mapping, which writes the rewritten AAR to out.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        Set<FileMapping> mapping = Collections.singleton(new FileMapping(in.toFile(), out.toFile()));
        processor.transform2(mapping, true, true);
    }

    private static byte[] entry(Path zipFile, String name) throws IOException {
        // Reads entries in order and returns the bytes of the first one whose name matches
        // exactly, or null if none does.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(name)) {
                    return readAll(zip);
                }
            }
        }
        return null;
    }

    private static void unzip(InputStream in, Path dir, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent directories are created
                // before the copy; a null skipPrefix copies every entry.
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) {
                    continue;
                }
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since ZipInputStream stops at the entry's end,
                // and replaces any file already at that path.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // For a ZipInputStream this reads the current entry to its end, where read returns -1 and
        // the loop stops.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
