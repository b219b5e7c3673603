/*
 * PlayerController layered over a base controller. It hands the base's wrapped object to its
 * superclass inside a DelegatingWrapper, and it replays every phase event from the base's metric
 * sink on its own sink. The constructor registers that relay, so events are mirrored from
 * construction on. create copies the base's registry and state generator. It then reuses or
 * registers the LookHelper named after stateKey and binds it to this controller, which it returns
 * as the World.
 */
package mapped;

public class BufferedRenderer extends PlayerController
{
  
/**
 * Controller this one layers over; create reads its registry and state generator.
 */
private PlayerController base;

  public BufferedRenderer(Scheduler2 scheduler, FileStorage storage, int id, PlayerController base, Settings settings)
  {
     super(scheduler, storage, new DelegatingWrapper(base.getWrapped(new Object[0])), id, settings);
     this.base = base;
     MetricSink metrics = base.getMetrics(new Object[0]);
     // Anonymous listener that relays each phase callback to this renderer's own sink. It drops
     // args[0] and passes the remaining values in the same order and with the same types.
     PhaseListener listener = new PhaseListener()
    {
      public void onPhaseStart(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        double value = ((Double)args[1]).doubleValue();
        BufferedRenderer.this.getMetrics(new Object[0]).start(new Object[] {Double.valueOf(value)});
      }

      public void onPhaseTick(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        double first = ((Double)args[1]).doubleValue();
        double second = ((Double)args[2]).doubleValue();
        long time = ((Long)args[3]).longValue();
        BufferedRenderer.this.getMetrics(new Object[0]).tick(new Object[] {Double.valueOf(first), Double.valueOf(second), Long.valueOf(time)});
      }

      public void onPhaseEnd(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        double first = ((Double)args[1]).doubleValue();
        double second = ((Double)args[2]).doubleValue();
        BufferedRenderer.this.getMetrics(new Object[0]).end(new Object[] {Double.valueOf(first), Double.valueOf(second)});
      }

      public void onPhaseAbort(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        int value = ((Integer)args[1]).intValue();
        BufferedRenderer.this.getMetrics(new Object[0]).abort(new Object[] {Integer.valueOf(value)});
      }

      public void onPhasePause(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        int value = ((Integer)args[1]).intValue();
        BufferedRenderer.this.getMetrics(new Object[0]).pause(new Object[] {Integer.valueOf(value)});
      }

      public void onPhaseResume(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        double value = ((Double)args[1]).doubleValue();
        BufferedRenderer.this.getMetrics(new Object[0]).resume(new Object[] {Double.valueOf(value)});
      }

      public void onPhaseReset(Object... args)
      {
        
        MetricSink sink = (MetricSink)args[0];
        double value = ((Double)args[1]).doubleValue();
        BufferedRenderer.this.getMetrics(new Object[0]).reset(new Object[] {Double.valueOf(value)});
      }
    };
    // The relay is attached to the base's sink, not to this instance's, which is what makes this
    // renderer mirror the base's metrics.
    metrics.addListener(new Object[] {listener});
  }

  /**
   * Left empty, so no load check runs and LoadException is never thrown from here.
   */
  protected void validate(Object... args) throws LoadException
  {
  }

  public World create(Object... args)
  {
     // Registry and state generator are re-read from the base on every call, so the lookup below
     // always uses the base's current registry.
     this.registry = this.base.getRegistry(new Object[0]);
     this.stateGen = this.base.getStateGen(new Object[0]);
     LookHelper previous = null;
     int[] ids = World.createIds();
     StateKey key = stateKey;
     Class type = LookHelper.class;
     // The registry name comes from stateKey, so repeated create calls look up the same entry.
     String name = LookHelper.nameOf(new Object[] {key});
     // The helper already registered under this name is fetched; a new one is put under the
     // name only when none exists.
     previous = (LookHelper)this.registry.get(new Object[] {type, name});
     if (previous == null)
     {
       this.registry.put(new Object[] {name, this.lookHelper = new LookHelper(this)});
     }
     else
     {
       // The field holds the helper found in the registry, and that helper is then pointed at
       // this renderer.
       this.lookHelper = previous;
       this.lookHelper.setHost(new Object[] {this});
     }
     // create returns this controller itself as the World.
     return this;
  }
}
