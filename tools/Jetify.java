/*
 * Rewrites compiled classes in place so that their references to old support-library names point
 * at androidx or material names instead. It walks the folder given as the first argument and
 * collects every .class file. Each file then passes through an ASM ClassRemapper, whose name
 * mapping is a first-match prefix lookup in MAP.
 */
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step (tools/prepare.sh): SmartRefreshLayout's AARs still name the old support library,
 * which Gradle's jetifier would rewrite. This maps those class names to their androidx and material
 * names in the unpacked classes under the given folder.
 */
public class Jetify {
    /**
     * Entries are tried in order and the first matching prefix wins, so a single class such as
     * ViewPager must come before the broader package prefix it shares.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Example: android/support/v4/view/ViewCompat misses the ViewPager entry,
                    // matches android/support/v4/view/, and becomes androidx/core/view/ViewCompat;
                    // inner classes such as ViewPager$1 keep their suffix.
                    if (name.startsWith(m[0])) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            // Paths are gathered into a list first, so the walk stream is closed before any file
            // is overwritten.
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            // Flag 0 recomputes no frames or stack sizes; the existing ones are copied with their
            // type names remapped.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
        }
    }
}
