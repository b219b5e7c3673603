package mapped;

/**
 * Interface for querying an environment's entity view, dimension, data source, container, seed and
 * tier, and whether it is client or server side.
 */
public interface Environment
{
  EntityView getEntity(Object... args);

  
  int getDimension(Object... args);

  
  DataSource2 getDataSource(Object... args);

  
  boolean isClient(Object... args);

  
  ContainerBase getContainer(Object... args);

  
  boolean isServer(Object... args);

  
  int getSeed(Object... args);

  
  Tier getTier(Object... args);
}
