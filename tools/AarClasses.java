import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (java source-file mode, no compile step):
 *   java tools/AarClasses.java [--res RES_DIR] AAR_LIST OUT_DIR [AAR_LIST OUT_DIR ...]
 * AAR_LIST is a path list (':'-separated) of .aar files; the classes.jar and libs/*.jar inside
 * each one are expanded into OUT_DIR, so javac, kotlinc and surefire see them as project classes.
 * With --res, the res/ folder of each AAR of the first list goes to RES_DIR/N/res, and
 * RES_DIR/aapt.properties names them (aar.res.args: "-S dir ...") and their packages
 * (aar.packages), so aapt makes each library's R as well.
 */
public class AarClasses {
  public static void main(String[] args) throws IOException {
    int first = 0;
    if (args.length > 1 && args[0].equals("--res")) {
      resources(args[2], Paths.get(args[1]).toAbsolutePath().normalize());
      first = 2;
    }
    for (int i = first; i + 1 < args.length; i += 2) {
      Path out = Paths.get(args[i + 1]).toAbsolutePath().normalize();
      Files.createDirectories(out);
      int count = 0;
      for (String aar : args[i].split(File.pathSeparator)) {
        if (aar.isBlank()) continue;
        try (ZipFile zip = new ZipFile(aar)) {
          for (ZipEntry entry : Collections.list(zip.entries())) {
            String name = entry.getName();
            if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
              try (ZipInputStream in = new ZipInputStream(zip.getInputStream(entry))) {
                expand(in, out);
              }
            }
          }
        }
        count++;
      }
      System.out.println("[AarClasses] " + count + " AAR(s) -> " + out);
    }
  }

  private static void resources(String aars, Path out) throws IOException {
    StringBuilder dirs = new StringBuilder();
    StringBuilder packages = new StringBuilder();
    int n = 0;
    for (String aar : aars.split(File.pathSeparator)) {
      if (aar.isBlank()) continue;
      try (ZipFile zip = new ZipFile(aar)) {
        ZipEntry manifestEntry = zip.getEntry("AndroidManifest.xml");
        if (manifestEntry == null) continue;
        String manifest = new String(zip.getInputStream(manifestEntry).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) continue;
        Path res = out.resolve(String.valueOf(n)).resolve("res");
        boolean any = false;
        for (ZipEntry entry : Collections.list(zip.entries())) {
          String name = entry.getName();
          if (entry.isDirectory() || !name.startsWith("res/")) continue;
          Path target = res.resolve(name.substring(4)).normalize();
          if (!target.startsWith(res)) throw new IOException("entry outside target: " + name);
          Files.createDirectories(target.getParent());
          byte[] data = zip.getInputStream(entry).readAllBytes();
          if (name.endsWith(".xml")) {
            // Debian's aapt is older than these libraries: it knows ids only as <item type="id">,
            // and its framework has no android:lStar (API 31), which only tints colour states.
            String xml = new String(data, java.nio.charset.StandardCharsets.UTF_8)
                .replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            data = xml.getBytes(java.nio.charset.StandardCharsets.UTF_8);
          }
          Files.write(target, data);
          any = true;
        }
        if (!any) continue;
        dirs.append(" -S ").append(res);
        packages.append(packages.length() == 0 ? "" : ":").append(m.group(1));
        n++;
      }
    }
    java.util.Properties properties = new java.util.Properties();
    properties.setProperty("aar.res.args", dirs.toString().trim());
    properties.setProperty("aar.packages", packages.toString());
    Files.createDirectories(out);
    try (java.io.Writer w = Files.newBufferedWriter(out.resolve("aapt.properties"))) {
      properties.store(w, "made by tools/AarClasses.java");
    }
    System.out.println("[AarClasses] " + n + " AAR res folder(s) -> " + out);
  }

  private static void expand(ZipInputStream in, Path out) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
      Path target = out.resolve(name).normalize();
      if (!target.startsWith(out)) throw new IOException("entry outside target: " + name);
      Files.createDirectories(target.getParent());
      Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
