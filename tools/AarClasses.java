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
 *   java tools/AarClasses.java AAR_LIST OUT_DIR [AAR_LIST OUT_DIR ...]
 * AAR_LIST is a path list (':'-separated) of .aar files; the classes.jar and libs/*.jar inside
 * each one are expanded into OUT_DIR, so javac, kotlinc and surefire see them as project classes.
 */
public class AarClasses {
  public static void main(String[] args) throws IOException {
    for (int i = 0; i + 1 < args.length; i += 2) {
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
