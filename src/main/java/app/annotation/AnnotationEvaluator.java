package app.annotation;

import nullness.NonNullValue;

import java.lang.annotation.Annotation;

public interface AnnotationEvaluator<A extends Annotation> {

    /**
     * Must never return null. The annotation is non-null, and obj is not marked.
     */
    @NonNullValue
    ConditionResult evaluate(@NonNullValue A a, Object obj);

}
