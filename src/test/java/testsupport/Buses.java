package testsupport;

import com.blankj.utilcode.util.BusUtils;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The host's part of blankj's BusUtils: in an Android build its Gradle plugin finds the methods annotated
 * {@code @BusUtils.Bus} (class retention) and registers them in BusUtils at build time. Here they are read off the
 * app's compiled classes and registered once per class loader, before the app runs.
 */
public final class Buses {
    static final String BUS = Type.getDescriptor(BusUtils.Bus.class);
    private static boolean registered;

    private Buses() {
    }

    /**
     * Registers the bus methods once per class loader; each later call (each new app) forgets the objects registered
     * and the sticky events posted before, as a fresh process would.
     */
    public static synchronized void register() {
        try {
            if (registered) {
                Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
                getInstance.setAccessible(true);
                Object bus = getInstance.invoke(null);
                for (String map : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
                    Field field = BusUtils.class.getDeclaredField(map);
                    field.setAccessible(true);
                    ((Map<?, ?>) field.get(bus)).clear();
                }
                return;
            }
            registered = true;
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            registerBus.setAccessible(true);
            Path root = Paths.get(Buses.class.getClassLoader().getResource("com/galnovex/tmyc/AppContext.class").toURI())
                    .getParent().getParent().getParent().getParent();
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(new BusFinder(registerBus), ClassReader.SKIP_CODE);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers each bus method of one class: tag, class, method, its one parameter's type (or none), sticky, thread, priority. */
    static class BusFinder extends ClassVisitor {
        final Method registerBus;
        String className;

        BusFinder(Method registerBus) {
            super(Opcodes.ASM9);
            this.registerBus = registerBus;
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            className = name.replace('/', '.');
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            return new MethodVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                    if (!BUS.equals(annotation)) {
                        return null;
                    }
                    Object[] values = {null, false, "POSTING", 0};
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String key, Object value) {
                            values["tag".equals(key) ? 0 : "sticky".equals(key) ? 1 : 3] = value;
                        }

                        @Override
                        public void visitEnum(String key, String enumDescriptor, String value) {
                            values[2] = value;
                        }

                        @Override
                        public void visitEnd() {
                            Type[] params = Type.getArgumentTypes(descriptor);
                            try {
                                registerBus.invoke(null, values[0], className, name,
                                        params.length == 0 ? "" : params[0].getClassName(), params.length == 0 ? "" : "param",
                                        values[1], values[2], values[3]);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    };
                }
            };
        }
    }
}
