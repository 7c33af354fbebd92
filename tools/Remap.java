// Build tool (run by tools/prepare-android.sh): rewrites a classes.jar of Koin's viewmodel and
// scope libraries, built against android.arch and the support library, to androidx, in class
// names and in every string constant (Kotlin's @Metadata strings included).
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Remap {
    /**
     * Each pair is an old prefix and its androidx prefix in slash form; rename derives the dotted
     * form from it too.
     */
    private static final String[][] PACKAGES = {
            {"android/arch/lifecycle/", "androidx/lifecycle/"},
            {"android/arch/core/", "androidx/arch/core/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
    };

    /**
     * Occurrences are replaced anywhere in the text, so descriptors and dotted names are caught as
     * well: "Landroid/arch/lifecycle/ViewModel;" becomes "Landroidx/lifecycle/ViewModel;". No new
     * prefix contains an old one, so the order of the pairs does not change the result.
     */
    static String rename(String text) {
        for (String[] pair : PACKAGES) {
            text = text.replace(pair[0], pair[1])
                    .replace(pair[0].replace('/', '.'), pair[1].replace('/', '.'));
        }
        return text;
    }

    public static void main(String[] args) throws IOException {
        Path jar = Path.of(args[0]);
        Path rewritten = Path.of(args[0] + ".new");
        // ClassRemapper builds descriptors and signatures from map; mapValue sends every String
        // constant through rename and leaves other constants to the default mapping.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return rename(internalName);
            }

            @Override
            public Object mapValue(Object value) {
                return value instanceof String ? rename((String) value) : super.mapValue(value);
            }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(rewritten))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                byte[] data = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 keep the visited max stack values and frames, which renaming types
                    // does not invalidate, so nothing has to be recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // Only the renamed name is carried over, so other entry fields take their
                // defaults; two entries renamed to one name make putNextEntry throw.
                out.putNextEntry(new ZipEntry(rename(entry.getName())));
                out.write(data);
            }
        }
        // Reached only once every entry is written and both streams are closed, so a failure
        // leaves the original jar in place.
        Files.move(rewritten, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
