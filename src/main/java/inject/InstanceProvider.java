/*
 * ValueFactory specialisation that adds no methods.
 */
package inject;

import di.ValueFactory;

public interface InstanceProvider extends ValueFactory {
}
