/*
 * Contract for judging an annotation against an object, yielding a ConditionResult.
 */
package app.annotation;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;

public interface AnnotationEvaluator<A extends Annotation> {

    @NonNull
    ConditionResult evaluate(@NonNull A a, Object obj);

}
