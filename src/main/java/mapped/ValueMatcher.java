/*
 * BiIndexMap that remembers the value last stored under one fixed key and answers every lookup and
 * getAt with that value. Each call still reaches the parent, but the parent's return value is
 * discarded.
 */
package mapped;

import org.apache.commons.lang3.Validate;

public class ValueMatcher extends BiIndexMap {

   private final Object key;
   /**
    * Stays null until a put with a matching key; a later match replaces an earlier one.
    */
   private Object matchedValue;

   public ValueMatcher(Object key) {
      this.key = key;
   }

   @Override
   public void putIndexed(Object[] args) {
      int index = (int)args[0];
      Object candidateKey = args[1];
      Object value = args[2];
      // A null key makes this line throw NullPointerException on every put; checkKeyNotNull
      // applies Validate.notNull to the key, which reports that same condition.
      if (this.key.equals(candidateKey)) {
         this.matchedValue = value;
      }

      super.putIndexed(new Object[]{index, candidateKey, value});
   }

   public void checkKeyNotNull(Object[] args) {
      Validate.notNull(this.key);
   }

   @Override
   public Object lookup(Object[] args) {
      Object searchKey = args[0];
      // The search key has no effect on the answer: lookup("a") and lookup("b") both return the
      // last matched value, or null if none matched.
      super.lookup(new Object[]{searchKey});
      return this.matchedValue;
   }

   @Override
   public Object getAt(Object[] args) {
      int index = (int)args[0];
      super.getAt(new Object[]{index});
      // Likewise, the index is passed on to the parent but ignored for the result.
      return this.matchedValue;
   }
}
