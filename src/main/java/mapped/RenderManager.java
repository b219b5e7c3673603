/*
 * Holds the asset source and a FeatureGenerator bound to this manager. On initialize it builds a
 * channel from a request and caches the data source stored under ChannelBuilder's default binding.
 * Until initialize runs, registry and displayList are null. getRenderData and getDisplayList both
 * return that same cached object.
 */
package mapped;

public class RenderManager implements Initializable
{
	private Channel2 registry;
	private final Assets world;
	private final FeatureGenerator listener;
	private DataSource displayList;
	
	public RenderManager(final Assets world) {
		this.world = world;
		// When the generator is created here, registry and displayList are still null.
		this.listener = new FeatureGenerator(this);
	}
	
	@Override
	public void initialize(final Object[] array) {
		final Request request = (Request)array[0];
		this.registry = new ChannelBuilder(request, this.world, this.listener).build(new Object[0]);
		final Channel2 registry = this.registry;
		final Binding binding = ChannelBuilder.DEFAULT_BINDING;
		this.displayList = (DataSource)registry.get(new Object[] { binding });
		// Refresh runs last, after registry and displayList are assigned.
		this.listener.refresh(new Object[0]);
	}
	
	public DataSource getRenderData(final Object[] array) {
		final Binding binding = (Binding)array[0];
		return this.displayList;
	}
	
	public DataSource getDisplayList(final Object[] array) {
		return this.displayList;
	}
	
	public Assets getWorld(final Object[] array) {
		return this.world;
	}
	
	public FeatureGenerator getListener(final Object[] array) {
		return this.listener;
	}
}
