// Stand-in for the game engine's attribute map base: instances by key and by name, and which keys depend on which.
package mapped;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractJobRegistry {
   protected final Map<TextSource, Job> jobsByKey = new LinkedHashMap<>();
   protected final Map<String, Job> jobsByName = new HashMap<>();
   protected final Multimap<TextSource, TextSource> dependents = HashMultimap.create();

   public Job getJobByKey(Object[] args) {
      return this.jobsByKey.get(args[0]);
   }

   public Job getJobByName(Object[] args) {
      return this.jobsByName.get(args[0]);
   }

   /** Registers the key (args[0]) and returns its new instance; a key may be registered once. */
   public Job submit(Object[] args) {
      TextSource key = (TextSource)args[0];
      // The game checks the name instead, and also files the key under its parent; this stub does
      // neither.
      if (this.jobsByKey.containsKey(key)) {
         throw new IllegalArgumentException("Attribute is already registered!");
      }
      Job job = this.createJob(new Object[]{key});
      this.jobsByKey.put(key, job);
      this.jobsByName.put(key.getText(), job);
      return job;
   }

   protected abstract Job createJob(Object[] args);

   /** Called when an instance's value changed. */
   public void finishJob(Object[] args) {
   }

   public Collection<Job> getJobs(Object[] args) {
      return this.jobsByKey.values();
   }
}
