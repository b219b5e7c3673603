// Stand-in for the game engine's biome (the code names it ContainerBase): surface blocks, spawn lists, its decorator, colours and the tree/grass features it picks.
package mapped;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ContainerBase {
   public int id;
   public String label;
   /** Water colour multiplier. */
   public int size = 0xFFFFFF;
   /** Surface (top) and filler blocks; some biomes name them primaryIcon and secondaryIcon. */
   public DataSource2 primaryBlock = Blocks2.GRASS.getDefaultState();
   public DataSource2 secondaryBlock = Blocks2.DIRT.getDefaultState();
   public DataSource2 primaryIcon;
   public DataSource2 secondaryIcon;
   /** Spawn lists: monsters, creatures, water creatures, ambient; slots and the others are kept as given. */
   public List primarySpawns = new ArrayList();
   public List secondarySpawns = new ArrayList();
   public List tertiarySpawns = new ArrayList();
   public List quaternarySpawns = new ArrayList();
   public List slots = new ArrayList();
   public List hotbarSlots = new ArrayList();
   public List extraSlots = new ArrayList();
   public List topSlots = new ArrayList();
   /** The decorator; tickHandler is the same object under the other name (a biome that replaces config leaves tickHandler as it was). */
   public Populator config = new Populator();
   public Populator tickHandler = this.config;
   // Height, temperature, rainfall and colour values.
   public int rowCount;
   public float spacingX = 0.1F;
   public float spacingY = 0.2F;
   public float textureX = 0.5F;
   public float textureY = 0.5F;
   public int tint = 0xFFFFFF;
   public float anchorX;
   public float anchorY;
   public boolean enabled;
   /** The tree most biomes grow: the small leafy tree feature, of logs and leaves. */
   protected AbstractTreeFeature defaultTreeFeature = new LeafTreeFeature(Blocks2.LOG.getDefaultState(), Blocks2.LEAVES.getDefaultState());
   /** The engine's other tree kinds, which a biome that names none of its own grows as often as the default one. */
   private final AbstractTreeFeature[] otherTrees = {new BranchTreeFeature(false), new OptionalHeightTreeFeature(false, false), new RandomHeightTreeFeature(), new ShortTreeFeature(false)};

   public ContainerBase(int id) {
      this.id = id;
   }

   // SyncHandler draws a fresh window id.
   private static int lastId;

   public static int nextId() {
      return ++lastId;
   }

   /** setTab(id, enabled): the id and flag of this biome. */
   public ContainerBase setTab(Object[] args) {
      this.id = (Integer)args[0];
      this.enabled = (Boolean)args[1];
      return this;
   }

   /** The surface block: primaryIcon when a biome set it, else primaryBlock. */
   public DataSource2 getTopBlock(Object... args) {
      return this.primaryIcon != null ? this.primaryIcon : this.primaryBlock;
   }

   public DataSource2 getFillerBlock(Object... args) {
      return this.secondaryIcon != null ? this.secondaryIcon : this.secondaryBlock;
   }

   /** decorate(world, random, chunkOrigin): runs the decorator on the chunk. Alias: tick. */
   public void decorate(Object[] args) {
      this.tick(args);
   }

   /** tick(world, random, chunkOrigin): the current decorator (config; a biome may replace it) decorates the chunk for this biome. */
   public void tick(Object[] args) {
      this.config.tick(new Object[]{args[0], args[1], this, args[2]});
   }

   /** buildSurface(world, random, primer, x, z, noise): lays the surface of one column. Alias: render. */
   public void buildSurface(Object[] args) {
      this.render(args);
   }

   /** render(world, random, primer, x, z, noise): from the top down, the first solid block becomes the top block and the next three filler; under water the stone stays bare. */
   public void render(Object[] args) {
      Biome primer = (Biome)args[2];
      int x = (Integer)args[3];
      int z = (Integer)args[4];
      int depth = -1;
      for (int y = World.MAX_Y; y > 0; y--) {
         BlockState block = primer.getBlockState(x, y, z).lookup(new Object[0]);
         if (block == Blocks2.AIR) {
            depth = -1;
         } else if (block == Blocks2.STONE) {
            if (depth == -1) {
               boolean underWater = primer.getBlockState(x, y + 1, z).lookup(new Object[0]) != Blocks2.AIR;
               // The filler depth is fixed at 3 here and the noise argument goes unused; the
               // engine's biome derives that depth from the noise, with some randomness.
               depth = underWater ? 0 : 3;
               primer.setBlockState(x, y, z, underWater ? Blocks2.STONE.getDefaultState() : this.getTopBlock());
            } else if (depth > 0) {
               depth--;
               primer.setBlockState(x, y, z, this.getFillerBlock());
            }
         }
      }
   }

   /** create(random): the tree feature to grow. Alias: pickPiece. */
   public AbstractTreeFeature create(Object[] args) {
      return this.pickPiece(args);
   }

   public AbstractTreeFeature pickPiece(Object[] args) {
      // Each of the five trees is equally likely here; the engine's biome grows its big tree one
      // time in ten and the default tree otherwise.
      int i = ((Random)args[0]).nextInt(this.otherTrees.length + 1);
      return i < this.otherTrees.length ? this.otherTrees[i] : this.defaultTreeFeature;
   }

   /** pickSupport(random): the grass feature to place; none by default. */
   public WorldFeature pickSupport(Object[] args) {
      return null;
   }

   /** Spawning chance. */
   public float getWidth(Object[] args) {
      return 0.1F;
   }

   /** Grass colour at pos. */
   public int getSlotCount(Object[] args) {
      // A fixed tint here; the engine's biome computes grass colour from temperature and rainfall.
      return this.tint;
   }

   /** Foliage colour at pos. */
   public int getRowCount(Object[] args) {
      return this.tint;
   }

   /** Grass colour at pos (the colour helper's name). */
   public int getLightLevel(Object[] args) {
      return this.getSlotCount(args);
   }

   /** Foliage colour at pos (the colour helper's name). */
   public int getBlockLight(Object[] args) {
      return this.getRowCount(args);
   }

   /** The biome's class or category, by biome (callers read either). */
   @SuppressWarnings("unchecked")
   public <T> T getType(Object[] args) {
      return (T)this.getClass();
   }

   public boolean canMerge(Object[] args) {
      return args[0] == this;
   }

   public SlotType getSlotType(Object[] args) {
      return this.textureX < 0.2F ? SlotType.COLD : (this.textureX < 1.0F ? SlotType.MEDIUM : SlotType.WARM);
   }

   public boolean canRain(Object... args) {
      return this.textureY > 0.0F;
   }

   public enum Category {
      DEFAULT,
      OCEAN,
      HILLS;
   }

   /** A spawn list entry: entity class, weight (a weighted pick's), group size. */
   public static class SpawnEntry extends RandomPicker.WeightedEntry {
      public final Class entityClass;
      public final int minCount;
      public final int maxCount;

      public SpawnEntry(Class entityClass, int weight, int minCount, int maxCount) {
         super(weight);
         this.entityClass = entityClass;
         this.minCount = minCount;
         this.maxCount = maxCount;
      }
   }
}
