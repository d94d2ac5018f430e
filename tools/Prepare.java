/*
 * Every aar in target/aars is opened in sorted order and its entries are routed by kind. Jars go
 * through unpackJar, and for refresh-* aars also through toAndroidx; values XML goes through
 * fixValues; R.txt and the manifest only decide whether the aar's package joins --extra-packages.
 * main gathers the aapt arguments and the package list across that loop, so aapt runs once at the
 * end, and the Robolectric config is written only if that run succeeds.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step (generate-sources): unpacks the AARs that Maven copied into target/aars, their
 * classes into target/classes and their res into target/aar-res, then runs Debian's aapt to make
 * R and the resource apk that Robolectric reads. SmartRefreshLayout is compiled against the old
 * support library: its class references are rewritten to androidx on the way.
 */
public class Prepare {

    /**
     * Plain substring pairs, applied in this order to each Utf8 constant, so one prefix also
     * covers descriptors and nested classes: Landroid/support/v7/widget/RecyclerView$Adapter;
     * becomes Landroidx/recyclerview/widget/RecyclerView$Adapter;.
     */
    private static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        // The app's res is the first -S, and aapt lets the leftmost match win, so it overrides
        // same-named aar resources added later; --auto-add-overlay lets those later directories
        // add resources it lacks.
        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base + "/src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", base + "/src/main/res"));
        // Colon-separated for --extra-packages: aapt also writes the R class into each package
        // listed.
        StringBuilder packages = new StringBuilder("flc.ast:stark.common.api");
        Path[] aars;
        // Files.list gives no order; sorting fixes the -S order and which aar wins when two write
        // the same path.
        try (var files = Files.list(target.resolve("aars"))) {
            aars = files.sorted().toArray(Path[]::new);
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = target.resolve("aar-res").resolve(name);
            boolean support = name.startsWith("refresh-");
            boolean hasR = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String path = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // All jars share target/classes, so a later aar overwrites an earlier one's
                    // class at the same path.
                    if (path.equals("classes.jar") || path.matches("libs/.*\\.jar")) {
                        unpackJar(zip.getInputStream(entry), classes, support);
                    } else if (path.startsWith("res/")) {
                        // path keeps its res/ prefix, so files land in aar-res/<name>/res, the
                        // folder checked before adding -S below.
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        if (path.contains("/values") && path.endsWith(".xml")) {
                            data = fixValues(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        write(res.resolve(path), data);
                    } else if (path.equals("R.txt")) {
                        // An empty R.txt keeps this aar's package out of --extra-packages.
                        hasR = entry.getSize() > 0;
                    } else if (path.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        pkg = m.find() ? m.group(1) : null;
                    }
                }
            }
            if (Files.isDirectory(res.resolve("res"))) {
                aapt.add("-S");
                aapt.add(res.resolve("res").toString());
            }
            // Both are needed: an aar with a manifest package but an empty R.txt adds nothing
            // here.
            if (hasR && pkg != null) {
                packages.append(':').append(pkg);
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        aapt.addAll(Arrays.asList("-J", r.toString(), "--extra-packages", packages.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        int code = new ProcessBuilder(aapt).inheritIO().start().waitFor();
        // A nonzero exit stops the build before the test config is written.
        if (code != 0) {
            throw new IllegalStateException("aapt failed: " + code);
        }
        // Robolectric reads these keys from com/android/tools/test_config.properties on the test
        // classpath, hence the test-classes folder.
        String config = "android_merged_manifest=" + base + "/src/main/AndroidManifest.xml\n"
                + "android_merged_assets=" + base + "/src/main/assets\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=ysm.meijia.sheje\n";
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                config.getBytes(StandardCharsets.UTF_8));
    }

    /** aapt 10 refuses {@code <id name="x"/>} and a format on an android: attribute. */
    private static String fixValues(String xml) {
        // Example: <id name="foo"/> becomes <item type="id" name="foo"/>.
        xml = xml.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // <attr name="android:textSize" format="dimension"/> drops its format; the next line does
        // the same when format comes before name. Attrs outside android: keep theirs.
        xml = xml.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1");
        return xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]*\")", "<attr $1");
    }

    private static void unpackJar(InputStream in, Path classes, boolean support) throws Exception {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            String path = entry.getName();
            if (entry.isDirectory() || path.startsWith("META-INF/")) {
                continue;
            }
            // ZipInputStream stops each read at the end of the current entry, so this takes
            // exactly one entry's bytes.
            byte[] data = jar.readAllBytes();
            if (support && path.endsWith(".class")) {
                data = toAndroidx(data);
            }
            write(classes.resolve(path), data);
        }
    }

    /** Rewrites the support library names in the Utf8 entries of a class file's constant pool. */
    private static byte[] toAndroidx(byte[] data) throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the entries, as pool index 0 is unused, so i runs from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // readUTF and writeUTF share the class file's two-byte length prefix and
                    // modified UTF-8, so the new length is written with the rewritten text.
                    String s = in.readUTF();
                    for (String[] pair : SUPPORT_TO_ANDROIDX) {
                        s = s.replace(pair[0], pair[1]);
                    }
                    out.writeUTF(s);
                    continue;
                case 5:
                case 6:
                    size = 8;
                    // Long and double entries take two pool slots, so the next index is skipped.
                    i++;
                    break;
                case 7:
                case 8:
                case 16:
                case 19:
                case 20:
                    size = 2;
                    break;
                case 15:
                    size = 3;
                    break;
                // Any other tag is read as four bytes, as integers, floats and member references
                // are.
                default:
                    size = 4;
            }
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
        }
        // The rest of the class refers to the pool by index, which still holds because no entry
        // was added, dropped or moved.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    private static void write(Path path, byte[] data) throws Exception {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }
}
