/*
 * Runtime annotation for constructors, methods and types that holds one required string. The
 * interface constants supply ready-made values: five are named after RxJava's built-in schedulers,
 * and none and custom cover the other cases.
 */
package support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface SchedulerHint {
    
    String NONE = "none";
    
    String CUSTOM = "custom";

    String COMPUTATION = "io.reactivex:computation";

    String IO = "io.reactivex:io";

    String NEW_THREAD = "io.reactivex:new-thread";

    String TRAMPOLINE = "io.reactivex:trampoline";
    
    String SINGLE = "io.reactivex:single";

    String value();
}
