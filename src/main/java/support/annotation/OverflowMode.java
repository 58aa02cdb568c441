/*
 * Six overflow modes, used as the value of ModeAnnotation.
 */
package support.annotation;

public enum OverflowMode {
  PASS_THROUGH, FULL, SPECIAL, UNBOUNDED_IN, ERROR, NONE;
}
