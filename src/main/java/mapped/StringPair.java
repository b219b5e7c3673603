/*
 * A mutable pair of strings, read through getName and getValue and replaced with setFirst and
 * setSecond. The one-argument constructor sets both to the same value.
 */
package mapped;

public final class StringPair {
   private String first;
   private String second;

   public StringPair(String first, String second) {
      String[] cachedArgs = JsonBackedList.getFlags();
      this.first = first;
      this.second = second;
      // When Entity.hasFlag is false at construction, JsonBackedList's flags are replaced with a
      // new array of three null strings.
      if (!Entity.hasFlag()) {
         JsonBackedList.setFlags(new String[3]);
      }
   }

   public StringPair(String value) {
      String[] cachedArgs = JsonBackedList.getFlags();
      this.first = value;
      this.second = value;
      // This constructor instead flips the shared flag by writing the negation of Entity.hasFlag
      // back through Entity.setFlag.
      Entity.setFlag(!Entity.hasFlag());
   }

   public String getName(Object[] args) {
      return this.first;
   }

   public String getValue(Object[] args) {
      return this.second;
   }

   public void setFirst(Object[] args) {
      this.first = (String)args[0];
   }

   public void setSecond(Object[] args) {
      this.second = (String)args[0];
   }
}
