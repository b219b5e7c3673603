/*
 * Operations each take an Object[] array and yield values, a Comparable key, another DataSource2,
 * an ImmutableMap or a BlockState.
 */
package mapped;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

public interface DataSource2 {
   Collection values(Object[] args);

   Comparable sortKey(Object[] args);

   DataSource2 copy(Object[] args);

   DataSource2 reversed(Object[] args);

   ImmutableMap toMap(Object[] args);

   BlockState lookup(Object[] args);
}
