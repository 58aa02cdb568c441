/*
 * Prepares utilcode's BusUtils for each app start in a test JVM. freshProcess clears the bus
 * singleton's object and sticky-event maps on every call. On its first call only, it walks the
 * compiled app classes, found from the location of R.class, and registers each annotated method
 * through BusUtils' private registerBus4Test. scan filters class files with a cheap byte search,
 * then read parses the matches with ASM and builds one argument array per annotated method.
 */
package testsupport;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's part of utilcode's BusUtils: an Android build runs its bus plugin, which finds the methods annotated
 * {@code @BusUtils.Bus} (class retention, so invisible to reflection) and registers them when BusUtils starts. Here
 * the app's class files are read with ASM and the same registrations are made; each app start also drops the objects
 * and sticky events the previous test left registered, as a new process would.
 */
public class Buses {
    /**
     * The annotation's type descriptor, as ASM reports it.
     */
    static final String BUS = "Lcom/blankj/utilcode/util/BusUtils$Bus;";
    /**
     * Set before the scan starts, so a scan that throws is not tried again on a later call.
     */
    private static boolean registered;

    public static void freshProcess() {
        try {
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object bus = getInstance.invoke(null);
            // Cleared on every call, so objects and sticky events from an earlier test are not
            // delivered in the next one.
            for (String map : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
                Field field = BusUtils.class.getDeclaredField(map);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(bus)).clear();
            }
            if (!registered) {
                registered = true;
                Method register = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class, String.class,
                        String.class, String.class, boolean.class, String.class, int.class);
                register.setAccessible(true);
                URL app = R.class.getClassLoader().getResource("com/galnovex/tmyc/R.class");
                // R.class lies under three package folders, so its fourth parent is the root of
                // the compiled classes. The resource URL has to be a file URL for toURI and File
                // to work.
                File root = new File(app.toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
                for (Object[] info : scan(root, new ArrayList<>())) {
                    // Each array fills registerBus4Test's eight parameters in order.
                    register.invoke(null, info);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The arguments of registerBus4Test for every annotated method under the folder. */
    private static List<Object[]> scan(File folder, List<Object[]> found) throws Exception {
        for (File file : folder.listFiles()) {
            if (file.isDirectory()) {
                scan(file, found);
            } else if (file.getName().endsWith(".class")) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                // ISO_8859_1 maps each byte to one char, so the annotation's name in the constant
                // pool can be found without parsing; only matching files are handed to ASM.
                if (new String(bytes, StandardCharsets.ISO_8859_1).contains("BusUtils$Bus")) {
                    read(bytes, found);
                }
            }
        }
        return found;
    }

    private static void read(byte[] bytes, List<Object[]> found) {
        // SKIP_CODE makes ASM pass over method bodies, since only the methods' annotations are
        // needed.
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // ASM gives the internal name with slashes; registerBus4Test gets the dotted class
                // name.
                className = name.replace('/', '.');
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        // Returning null for other annotations tells ASM to skip their values.
                        if (!BUS.equals(annotation)) {
                            return null;
                        }
                        Type[] params = Type.getArgumentTypes(descriptor);
                        // Only the first parameter's type is passed on; a method without
                        // parameters gets an empty type and an empty argument name.
                        String paramType = params.length == 0 ? "" : params[0].getClassName();
                        // The starting values are no tag, not sticky, POSTING and priority 0; the
                        // visitor below overwrites the ones the annotation states explicitly.
                        Object[] info = {null, className, name, paramType, params.length == 0 ? "" : "arg", false, "POSTING", 0};
                        found.add(info);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String key, Object value) {
                                if ("tag".equals(key)) {
                                    info[0] = value;
                                } else if ("sticky".equals(key)) {
                                    info[5] = value;
                                } else if ("priority".equals(key)) {
                                    info[7] = value;
                                }
                            }

                            @Override
                            public void visitEnum(String key, String enumDescriptor, String value) {
                                // Any enum element is stored as the thread mode, by its constant
                                // name.
                                info[6] = value;
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }
}
