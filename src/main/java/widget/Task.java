/*
 * A unit of work whose run passes its arguments straight to the subclass's execute.
 */
package widget;

public abstract class Task {
    public void run(Object... params){
        execute(params);
    }
    public abstract void execute(Object... params);
}
