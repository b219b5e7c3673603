/*
 * Contract for supplying a Guava Optional, with arguments passed as an Object array.
 */
package mapped;

import com.google.common.base.Optional;

public interface OptionalProvider {
   Optional getOptional(Object[] args);
}
