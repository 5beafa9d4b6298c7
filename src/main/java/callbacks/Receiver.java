/*
 * A callback taking no arguments and returning nothing; its single invoke method runs the block.
 */
package callbacks;

/**
 * A block run without arguments; Kotlin calls it as block().
 */
public interface Receiver {
    void invoke();
}
