/*
 * Builds a Maven project's Android resource outputs in one pass. main unpacks each AAR's classes,
 * res and R.txt, writes the cardview id pins and runs aapt over every res directory. It then
 * rewrites aapt's outputs so that attr and the type at 0x04 trade type ids. The binary rewrite
 * walks the chunk structure of resources.arsc and of compiled XML files, and a regex makes the
 * same change in R.txt and R.java, so the table, the XML and the Java constants name the same ids.
 * Library R classes are built last, from each AAR's R.txt names and the values in the swapped app
 * R.txt.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (plain JDK, source launcher): unpacks the AARs copied to target/aars,
 * runs Debian's aapt over the app's res and every AAR's res, and writes the app's R, one R per
 * library package and target/resources.ap_ for Robolectric.
 *
 * The first commit keeps androidx/cardview/R.java by hand; its ids are pinned with a generated
 * public.xml. aapt1 insists that attr is type 0x01, so attrs are pinned at 0x7f01NNNN and type ids
 * 0x01 and 0x04 are exchanged afterwards in resources.arsc, the compiled XML files, R.java and R.txt.
 *
 * Usage: package BASEDIR TARGETDIR FRAMEWORK_APK
 */
public class AndroidResources {

    /**
     * Path under BASEDIR of the hand-kept R source that cardViewPins reads to build public.xml.
     */
    static final String CARDVIEW_R = "src/main/java/androidx/cardview/R.java";
    /**
     * Packages that get no generated library R; writing one for com.ralrovel would overwrite the
     * app R that main copies to the same path under gen.
     */
    static final Set<String> NO_R = new HashSet<>(Arrays.asList("androidx.cardview", "com.ralrovel"));

    public static void main(String[] args) throws Exception {
        // args[0], the subcommand in the usage line, is not read; only the three paths after it
        // are used.
        Path base = Paths.get(args[1]);
        Path target = Paths.get(args[2]);
        Path framework = Paths.get(args[3]);
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        // aar-res and the generated R sources are cleared each run so that res or R classes from
        // AARs no longer present do not carry over; classes and test-classes are only created,
        // never cleared.
        deleteTree(aarRes);
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraryRTxt = new TreeMap<>();
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            for (Path p : ds) {
                aars.add(p);
            }
        }
        // Sorting fixes the order of the -S directories passed to aapt and the order of R.txt
        // concatenation, whatever order the filesystem lists them in.
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Names starting with monitor- send their classes to test-classes, and names starting
            // with support- contribute classes only; for both, res is not unpacked and no library
            // R is written.
            boolean testOnly = name.startsWith("monitor-");
            boolean classesOnly = name.startsWith("support-");
            String pkg = null;
            byte[] rTxt = null;
            Path res = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipClasses(zip.getInputStream(e), testOnly ? testClasses : classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The package is taken by regex from the text manifest; if nothing
                        // matches, pkg stays null and this AAR gets no library R.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(readAll(zip.getInputStream(e)), StandardCharsets.UTF_8));
                        if (m.find()) {
                            pkg = m.group(1);
                        }
                    } else if (n.equals("R.txt")) {
                        rTxt = readAll(zip.getInputStream(e));
                    } else if (n.startsWith("res/") && !testOnly && !classesOnly) {
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = readAll(zip.getInputStream(e));
                        // Only XML under res is rewritten; images and other files are copied byte
                        // for byte.
                        if (n.endsWith(".xml")) {
                            data = fixForAapt1(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                    }
                }
            }
            // Only AARs that actually had res entries contribute a -S directory.
            if (Files.isDirectory(res.resolve("res"))) {
                resDirs.add(res.resolve("res"));
            }
            if (rTxt != null && pkg != null && !testOnly && !classesOnly && !NO_R.contains(pkg) && rTxt.length > 0) {
                Path p = target.resolve("aar-rtxt/" + name + ".txt");
                Files.createDirectories(p.getParent());
                Files.write(p, rTxt);
                // Several AARs can share one package: the new file then holds the earlier file's
                // text, a newline and this AAR's R.txt, and the map points at it, so a third AAR
                // of that package ends up with all three lists.
                if (libraryRTxt.containsKey(pkg)) {
                    Files.write(p, concat(Files.readAllBytes(libraryRTxt.get(pkg)), rTxt));
                }
                libraryRTxt.put(pkg, p);
            }
        }

        Path pins = target.resolve("pins/res/values");
        Files.createDirectories(pins);
        // Written before aapt runs because the pins directory is passed as the first -S below.
        Files.write(pins.resolve("public.xml"), cardViewPins(base.resolve(CARDVIEW_R)).getBytes(StandardCharsets.UTF_8));

        Path rOut = target.resolve("aapt-out");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path apk = target.resolve("resources.ap_");
        // -m creates package directories under -J, which is why the app R is read from
        // com/ralrovel later; --output-text-symbols writes R.txt; --auto-add-overlay lets
        // resources found only in later -S directories be added.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-S", target.resolve("pins/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(Arrays.asList("-J", rOut.toString(), "--output-text-symbols", rOut.toString(), "-F", apk.toString()));
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit aborts before any output is rewritten; aapt's messages reach the console
        // through inheritIO.
        if (proc.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The id swap has to reach both the packed table and compiled XML and the R.txt and app
        // R.java text, so runtime lookups and code constants agree.
        swapApk(apk);
        String rTxtAll = swapText(new String(Files.readAllBytes(rOut.resolve("R.txt")), StandardCharsets.UTF_8));
        Files.write(rOut.resolve("R.txt"), rTxtAll.getBytes(StandardCharsets.UTF_8));
        Path appR = gen.resolve("com/ralrovel/R.java");
        Files.createDirectories(appR.getParent());
        Files.write(appR, swapText(new String(Files.readAllBytes(rOut.resolve("com/ralrovel/R.java")), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));

        // Maps "type name" to the swapped value, so the line "int attr foo 0x7f040003" gives "attr
        // foo" → "0x7f040003"; the split limit of 4 keeps an int[] value such as "{ 0x7f040001,
        // 0x7f040002 }" whole.
        Map<String, String> values = new HashMap<>();
        for (String line : rTxtAll.split("\n")) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) {
                values.put(f[1] + " " + f[2], f[3]);
            }
        }
        // Library R classes take only their names from each AAR's R.txt, and their values come
        // from the app's merged, swapped symbols, so they match the packaged table.
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            writeLibraryR(gen, lib.getKey(), new String(Files.readAllBytes(lib.getValue()), StandardCharsets.UTF_8), values);
        }
    }

    /** Rewrites what aapt1 rejects in newer AARs. */
    static String fixForAapt1(String name, String xml) {
        // In values files a bare <id name="x"/> becomes an <item type="id">, and the format
        // attribute is dropped from <attr> redeclarations of android: attributes, whether format
        // comes after or before the name.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            return xml;
        }
        // In layouts and other XML a plain @id/x reference becomes @+id/x, so aapt creates the id
        // even when no values file declares it.
        return xml.replace("\"@id/", "\"@+id/");
    }

    /** public.xml fixing the ids of the first commit's androidx/cardview/R.java (attrs at type 0x01). */
    static String cardViewPins(Path rJava) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Holds the nested class currently being read, such as attr, id or style; it stays null
        // until the first nested class, so fields before that are skipped.
        String type = null;
        Pattern cls = Pattern.compile("class (\\w+)\\s*\\{");
        Pattern field = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]{8}|\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            // The outer class R is passed over, so only nested class names become resource types.
            if (c.find() && !c.group(1).equals("R")) {
                type = c.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            // styleable fields are skipped because they are not resource ids.
            if (type == null || !f.find() || type.equals("styleable")) {
                continue;
            }
            // A hex value matches only with all 8 digits; decimal values are accepted as well.
            long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
            String name = f.group(1);
            if (type.equals("attr")) {
                // The type byte of an attr id is forced to 0x01, e.g. 0x7f040012 becomes
                // 0x7f010012, to fit aapt1; the later swap moves it back to 0x04.
                id = (id & 0xff00ffffL) | 0x00010000L;
            } else if (type.equals("style")) {
                // R field names use underscores where style names have dots, e.g. CardView_Dark
                // becomes CardView.Dark.
                name = name.replace('_', '.');
            }
            sb.append("    <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"0x").append(String.format("%08x", id)).append("\"/>\n");
        }
        return sb.append("</resources>\n").toString();
    }

    static void writeLibraryR(Path gen, String pkg, String libRTxt, Map<String, String> values) throws IOException {
        // The TreeMap sorts the nested classes by type name, while fields inside a class keep
        // their R.txt order.
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : libRTxt.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            // Lines with fewer than three fields are skipped, and so is any repeat of a type and
            // name already seen, which happens once the R.txt files of one package are
            // concatenated.
            if (f.length < 3 || !seen.add(f[1] + " " + f[2])) {
                continue;
            }
            String value = values.get(f[1] + " " + f[2]);
            // Symbols the library lists but the merged app table lacks are left out of the library
            // R.
            if (value == null) {
                continue;
            }
            StringBuilder sb = types.get(f[1]);
            if (sb == null) {
                sb = new StringBuilder();
                types.put(f[1], sb);
            }
            // For int[] a space is added after "{", and trim strips trailing whitespace from the
            // value.
            sb.append("        public static ").append(f[0].equals("int[]") ? "int[] " : "int ").append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? value.replace("{", "{ ").trim() : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        out.append("}\n");
        Path p = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(p.getParent());
        Files.write(p, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- exchange of type ids 0x01 and 0x04 ----

    static int swapId(int id) {
        // Only ids of package 0x7f change; framework ids such as 0x0101xxxx pass through
        // unchanged.
        if ((id >>> 24) != 0x7f) {
            return id;
        }
        // E.g. 0x7f010005 → 0x7f040005 and 0x7f040005 → 0x7f010005; other type bytes are returned
        // as they are, so applying the swap twice restores the id.
        int t = (id >> 16) & 0xff;
        if (t == 1) {
            return (id & 0xff00ffff) | 0x00040000;
        }
        if (t == 4) {
            return (id & 0xff00ffff) | 0x00010000;
        }
        return id;
    }

    static String swapText(String s) {
        // Matches only lowercase 0x7f ids whose type byte is 01 or 04 and flips that digit in
        // place, so "0x7f010003" becomes "0x7f040003".
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void swapApk(Path apk) throws IOException {
        // Entries are copied into a sibling temp zip, which is moved over the original only after
        // every entry is written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data = readAll(in.getInputStream(e));
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapTable(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC up front for STORED
                // entries, so they are recomputed from the rewritten bytes; deflated entries get
                // them on write.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) {
        // A Res_value is size(2), res0(1), dataType(1), data(4); types 0x01, 0x02, 0x07 and 0x08
        // are reference, attribute and their dynamic forms, whose data is a resource id.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    static void swapTable(ByteBuffer b) {
        // Chunks after the table header are walked by each chunk's own size at offset 4, and
        // 0x0200 marks a package.
        int headerSize = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        for (int pos = headerSize; pos < end; pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) == 0x0200) {
                swapPackage(b, pos);
            }
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // Only the app package 0x7f is touched; the 256 bytes after the id hold the UTF-16 package
        // name, and after them comes the offset of the type-name string pool.
        if (b.getInt(pkg + 8) != 0x7f) {
            return;
        }
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // The pool's string offsets follow its header; entries 0 and 3 name type ids 1 and 4, so
        // swapping them keeps the type names in line with the new ids.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        int end = pkg + b.getInt(pkg + 4);
        // Type spec (0x0202) and type (0x0201) chunks both carry their type id as a byte at offset
        // 8, which is flipped between 1 and 4.
        for (int pos = pkg + (b.getShort(pkg + 2) & 0xffff); pos < end; pos += b.getInt(pos + 4)) {
            int chunk = b.getShort(pos) & 0xffff;
            if (chunk == 0x0202 || chunk == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                b.put(pos + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
            }
            if (chunk == 0x0201) {
                swapTypeEntries(b, pos);
            }
        }
    }

    static void swapTypeEntries(ByteBuffer b, int type) {
        // ResTable_type has entryCount at offset 12 and the start of entry data at 16; the offset
        // array right after the header locates each entry, with -1 where this configuration lacks
        // it.
        int count = b.getInt(type + 12);
        int entriesStart = type + b.getInt(type + 16);
        int offsets = type + (b.getShort(type + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) {
                continue;
            }
            int entry = entriesStart + off;
            int size = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // Without the complex flag 0x0001 the entry is a single Res_value placed right after
            // its header.
            if ((flags & 0x0001) == 0) {
                swapValue(b, entry + size);
                continue;
            }
            // A complex entry keeps its parent reference at offset 8 and its item count at 12,
            // followed by 12-byte items, each a key id plus a Res_value.
            b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
            int n = b.getInt(entry + 12);
            int maps = entry + size;
            int[][] items = new int[n][3];
            for (int k = 0; k < n; k++) {
                int m = maps + 12 * k;
                // swapValue runs first, so the snapshot below already holds the swapped value.
                swapValue(b, m + 4);
                items[k][0] = swapId(b.getInt(m));
                items[k][1] = b.getInt(m + 4);
                items[k][2] = b.getInt(m + 8);
            }
            // Swapping can reorder keys: 0x7f010002 and 0x7f030000 become 0x7f040002 and
            // 0x7f030000 and must trade places, so the items are re-sorted by unsigned key and
            // written back.
            Arrays.sort(items, new Comparator<int[]>() {
                public int compare(int[] x, int[] y) {
                    return Integer.compareUnsigned(x[0], y[0]);
                }
            });
            for (int k = 0; k < n; k++) {
                int m = maps + 12 * k;
                b.putInt(m, items[k][0]);
                b.putInt(m + 4, items[k][1]);
                b.putInt(m + 8, items[k][2]);
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        // Walks the chunks after the file header: 0x0180 is the resource map, 0x0102 a start
        // element and 0x0104 a CDATA node.
        int end = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            int chunk = b.getShort(pos) & 0xffff;
            int header = b.getShort(pos + 2) & 0xffff;
            if (chunk == 0x0180) {
                // The resource map is a plain array of attribute ids after its header, and each id
                // goes through swapId.
                for (int at = pos + header; at < pos + b.getInt(pos + 4); at += 4) {
                    b.putInt(at, swapId(b.getInt(at)));
                }
            } else if (chunk == 0x0102) {
                int ext = pos + header;
                // The attribute extension gives attributeStart, attributeSize and attributeCount
                // at offsets 8, 10 and 12; each attribute's typed value sits 12 bytes in, after
                // namespace, name and raw value.
                int start = b.getShort(ext + 8) & 0xffff;
                int size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < count; k++) {
                    swapValue(b, ext + start + k * size + 12);
                }
            } else if (chunk == 0x0104) {
                // A CDATA extension holds a 4-byte string reference followed by its typed value.
                swapValue(b, pos + header + 4);
            }
        }
    }

    // ---- files ----

    static void unzipClasses(InputStream jar, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF entries such as manifests and signatures are left out of the merged class
            // directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = into.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, readAll(zin));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] concat(byte[] a, byte[] b) {
        // copyOf leaves one extra byte for the newline, so the last line of a and the first line
        // of b, e.g. "int a x 1" and "int b y 2", stay on separate lines.
        byte[] c = Arrays.copyOf(a, a.length + b.length + 1);
        c[a.length] = '\n';
        System.arraycopy(b, 0, c, a.length + 1, b.length);
        return c;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        // Reverse path order lists children before their directory, so each directory is already
        // empty when its turn comes.
        Files.walk(p).sorted(Comparator.reverseOrder()).forEach(new java.util.function.Consumer<Path>() {
            public void accept(Path x) {
                x.toFile().delete();
            }
        });
    }
}
