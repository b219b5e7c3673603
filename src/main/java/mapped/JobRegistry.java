/*
 * Keeps jobs keyed by text sources and adds a name index on top. submit fills namedJobs for a
 * NamedResourceKey with a non-null name. finishJob records the job as finished when its key is
 * ready and schedules a dependent of that key. The key and name lookups are overridden to return
 * ScheduledJob, and name lookups are answered from namedJobs. createJob builds each job as a
 * ScheduledJob bound to this registry.
 */
package mapped;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JobRegistry extends AbstractJobRegistry {
    /**
     * Filled only by finishJob, and only for jobs whose key reports ready at that moment.
     */
    private final Set finishedJobs;
    /**
     * Maps names to jobs and is written only by submit.
     */
    protected final Map namedJobs;

    public JobRegistry() {
        this.finishedJobs = Sets.newHashSet();
        this.namedJobs = new CaseInsensitiveMap();
    }

    public ScheduledJob getJobForKey(Object[] args) {
        TextSource key = (TextSource)args[0];
        Job job = super.getJobByKey(new Object[]{key});
        return (ScheduledJob)job;
    }

    public ScheduledJob getNamedJob(Object[] args) {
        String name = (String)args[0];
        Job job = super.getJobByName(new Object[]{name});
        // The result comes from namedJobs, so only names submitted through a NamedResourceKey can
        // be found.
        return (ScheduledJob)namedJobs.get(name);
    }

    @Override
    public Job submit(Object[] args) {
        TextSource source = (TextSource)args[0];
        Job job = super.submit(new Object[]{source});
        if(source instanceof NamedResourceKey) {
            NamedResourceKey key = (NamedResourceKey)source;
            // Jobs with a null name are not indexed; resubmitting a name replaces the earlier
            // entry, per Map.put.
            if (key.getName(new Object[0]) != null) {
                namedJobs.put(key.getName(new Object[0]), job);
            }
        }

        return job;
    }

    @Override
    protected Job createJob(Object[] args) {
        TextSource source = (TextSource)args[0];
        // Each job holds a reference back to this registry.
        return new ScheduledJob(this, source);
    }

    @Override
    public void finishJob(Object[] args) {
        Job job = (Job)args[0];
        DamageContext.getTag();
        if(job.getKey(new Object[0]).isReady(new Object[0])) {
            this.finishedJobs.add(job);
        }

        // dependents must hold a non-null collection for this key; otherwise iterator() throws
        // NullPointerException.
        Iterator pending = this.dependents.get(job.getKey(new Object[0])).iterator();

        // Only the first dependent returned by the iterator is scheduled on each call.
        if(pending.hasNext()) {
            TextSource dependent = (TextSource)pending.next();
            ScheduledJob sched = this.getJobForKey(new Object[]{dependent});
            sched.schedule(new Object[0]);
        }

    }

    public Set getFinishedJobs(Object[] args) {
        // Returns the live set, so changes made by callers affect the registry.
        return this.finishedJobs;
    }

    /**
     * Recomputes readiness over all jobs into a new set, so the result can include jobs never
     * passed to finishJob.
     */
    public Collection getFinishedSnapshot(Object[] args) {
        Set snapshot = Sets.newHashSet();
        String tag = DamageContext.getTag();
        Iterator jobs = this.getJobs(new Object[0]).iterator();
        while(jobs.hasNext()) {
            Job job = (Job)jobs.next();
            if(job.getKey(new Object[0]).isReady(new Object[0])) {
                snapshot.add(job);
            }
        }

        return snapshot;
    }

    @Override
    public Job getJobByName(Object[] args) {
        String name = (String)args[0];
        // Name lookups are answered from namedJobs rather than the inherited lookup.
        return this.getNamedJob(new Object[]{name});
    }

    @Override
    public Job getJobByKey(Object[] args) {
        TextSource key = (TextSource)args[0];
        return this.getJobForKey(new Object[]{key});
    }
}
