package o1;

/**
 * Stand-in for view binding's interface, under the name the binding classes implement.
 */
public interface a_2 {
}
