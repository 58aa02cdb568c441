/*
 * Source-only marker for local variables that names one of two iterator kinds.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ java.lang.annotation.ElementType.LOCAL_VARIABLE })
public @interface IterationHint {

	public enum IteratorKind {JAVA_ITERATOR, FAST_ENUMERATION}

	// There is no default, so every use must state the kind.
	IteratorKind value();

}
