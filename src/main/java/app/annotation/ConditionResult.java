/*
 * Four possible outcomes of a check; declaration order fixes their ordinals.
 */
package app.annotation;

public enum ConditionResult {

    ALWAYS,

    UNKNOWN,

    MAYBE,

    NEVER

}
