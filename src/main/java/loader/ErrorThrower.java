/*
 * Hook that checks for a stored error and raises it.
 */
package loader;

public interface ErrorThrower {
    void checkError();
}
