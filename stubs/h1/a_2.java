package h1;

/**
 * Stand-in for Room's database interface, under the name the generated databases use; i1.a_2 is
 * its one implementation.
 */
public interface a_2 {
}
