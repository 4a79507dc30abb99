/*
 * Supplier-style interface returning one untyped value per call to get.
 */
package di;

public interface ValueFactory {
    Object get();
}
