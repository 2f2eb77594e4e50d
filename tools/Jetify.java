import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Build step run by Maven (generate-sources) before tools/AndroidResources.java:
 *
 * <pre>java -cp JETIFIER_CLASSPATH tools/Jetify.java in.aar out.aar</pre>
 *
 * rewrites a library built on the old support library (android.support.*) to AndroidX
 * with jetifier's default mapping (classes, manifest and res).
 */
public final class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.getAbsoluteFile().getParentFile().mkdirs();
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
        System.out.println("[jetify] " + in.getName() + " -> " + out);
    }
}
