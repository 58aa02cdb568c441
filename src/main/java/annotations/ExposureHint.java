/*
 * Class-retained marker for types and packages that carries one exposure level, either NATIVE_ONLY
 * or FULL.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ java.lang.annotation.ElementType.TYPE,
        java.lang.annotation.ElementType.PACKAGE })
public @interface ExposureHint {

  public enum ExposureLevel {NATIVE_ONLY, FULL}

  // There is no default, so each use must name a level.
  ExposureLevel value();

}
