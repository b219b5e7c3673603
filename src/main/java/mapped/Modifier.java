/*
 * Describes properties of an owning Material. Solidity, connection, spreading and liquid state are
 * overridable queries, and the other properties are flags set by chainable builder methods that
 * return this. The static initializer seeds a shared counter, computes MASK and then builds the
 * presets, each with a null owner, with some presets left null. checkBlocking joins the two parts
 * by letting the forceBlocking flag override what isSolid reports.
 */
package mapped;

public class Modifier {
   /**
    * Computed by XOR of two constants in the static block; only setLightLevelMax reads it.
    */
   private static final long MASK;
   public static final Modifier PRESET_18;
   public static final Modifier PRESET_21;
   public static final Modifier PRESET_34;
   private boolean requiresTool;
   public static final Modifier PRESET_36;
   public static final Modifier PRESET_30;
   public static final Modifier PRESET_06;
   public static final Modifier PRESET_15;
   /**
    * When true, checkBlocking returns false whatever isSolid says. Only the private
    * setForceBlocking sets it, so only presets built in the static block can carry it.
    */
   private boolean forceBlocking;
   public static final Modifier PRESET_17;
   public static final Modifier PRESET_27;
   public static final Modifier PRESET_12;
   public static final Modifier PRESET_24;
   public static final Modifier PRESET_35;
   public static final Modifier PRESET_11;
   public static final Modifier PRESET_01;
   private final Material owner;
   public static final Modifier PRESET_10;
   private boolean fullCube;
   public static final Modifier PRESET_19;
   private boolean alwaysVisible;
   public static final Modifier PRESET_08;
   /**
    * Starts at 0. setLightLevel makes it 1 and setLightLevelMax makes it the int value of MASK;
    * whichever runs last wins.
    */
   private int lightLevel;
   public static final Modifier PRESET_14;
   public static final Modifier PRESET_09;
   /**
    * A static counter used through the accessors below; the static block stores 109 in it while it
    * is still zero.
    */
   private static int sharedValue;
   public static final Modifier PRESET_29;
   public static final Modifier PRESET_13;
   public static final Modifier PRESET_20;
   public static final Modifier PRESET_26;
   /**
    * Starts true in the constructor; makeTransparent is the only method that clears it.
    */
   private boolean opaque;
   public static final Modifier PRESET_32;
   public static final Modifier PRESET_02;
   public static final Modifier PRESET_22;
   public static final Modifier PRESET_23;
   public static final Modifier PRESET_07;
   public static final Modifier PRESET_31;
   public static final Modifier PRESET_33;
   public static final Modifier PRESET_25;
   public static final Modifier PRESET_04;
   public static final Modifier PRESET_05;
   public static final Modifier PRESET_16;
   public static final Modifier PRESET_28;
   /**
    * Returns this so that it chains with the other setters, as the preset definitions do.
    */
   protected Modifier makeTransparent(Object[] args) {
      this.opaque = false;
      return this;
   }

   /**
    * owner may be null, as every preset passes it. opaque starts true, all other flags start
    * false, and the light level starts at 0.
    */
   public Modifier(Material owner) {
      this.opaque = true;
      this.owner = owner;
   }

   /**
    * Ignores args and sets the flag; no method in this class clears it again.
    */
   public Modifier setFullCube(Object[] args) {
      this.fullCube = true;
      return this;
   }

   /**
    * Default is true. Because checkBlocking falls back to this value, a subclass that returns
    * false here also makes checkBlocking return false.
    */
   public boolean isSolid(Object[] args) {
      return true;
   }

   public boolean canConnect(Object[] args) {
      return true;
   }

   public Material getOwner(Object[] args) {
      return this.owner;
   }

   protected Modifier setRequiresTool(Object[] args) {
      this.requiresTool = true;
      return this;
   }

   /**
    * Sets the level to exactly 1 whatever args holds, overwriting any earlier setLightLevelMax.
    */
   protected Modifier setLightLevel(Object[] args) {
      this.lightLevel = 1;
      return this;
   }

   public boolean isLiquid(Object[] args) {
      return false;
   }

   public boolean isOpaque(Object[] args) {
      return this.opaque;
   }

   public int getLightLevel(Object[] args) {
      return this.lightLevel;
   }

   /**
    * Narrowing the long MASK to int keeps its low 32 bits. The result is only correct once MASK
    * has been assigned.
    */
   protected Modifier setLightLevelMax(Object[] args) {
      this.lightLevel = (int)MASK;
      return this;
   }

   public boolean isAlwaysVisible(Object[] args) {
      return this.alwaysVisible;
   }

   public boolean isFullCube(Object[] args) {
      return this.fullCube;
   }

   public boolean canSpread(Object[] args) {
      return true;
   }

   /**
    * Example: PRESET_33 has forceBlocking set, so this returns false even though isSolid is true.
    * PRESET_30 has no flag and returns isSolid, which is true, while a BasicModifier returns false
    * through its isSolid override.
    */
   public boolean checkBlocking(Object[] args) {
      boolean blocking;
      if (this.forceBlocking) {
         blocking = false;
      } else {
         Object[] noArgs = new Object[0];
         blocking = this.isSolid(noArgs);
      }

      return blocking;
   }

   private Modifier setForceBlocking(Object[] args) {
      this.forceBlocking = true;
      return this;
   }

   protected Modifier setAlwaysVisible(Object[] args) {
      this.alwaysVisible = true;
      return this;
   }

   public static void setSharedValue(int value) {
      sharedValue = value;
   }

   public static int getSharedValue() {
      return sharedValue;
   }

   /**
    * Returns 52 whatever the shared value is; the getSharedValue call does not affect the result.
    */
   public static int getSharedCode() {
      getSharedValue();
      return 52;
   }

   static {
      // A static int starts at 0, so this stores 109 unless a nonzero value is already present.
      if (getSharedValue() == 0) {
         setSharedValue(109);
      }

      // Must be assigned before any preset is built, because PRESET_28, PRESET_07 and PRESET_21
      // read it through setLightLevelMax. Assigned later, those presets would read the default 0.
      MASK = 0xd80067176835aec9L ^ 0x1df5123f6835aecbL;
      // PRESET_06, 20, 31, 25, 12, 13 and 10 are assigned null, so code that reads them must
      // handle a null Modifier.
      PRESET_06 = null;
      PRESET_30 = new Modifier(null);
      PRESET_24 = new Modifier(null);
      PRESET_02 = new Modifier(null).setAlwaysVisible(new Object[0]);
      PRESET_29 = new Modifier(null).makeTransparent(new Object[0]);
      PRESET_35 = new Modifier(null).makeTransparent(new Object[0]);
      PRESET_28 = new Modifier(null).makeTransparent(new Object[0]).setLightLevelMax(new Object[0]);
      Object[] emptyArgs = new Object[0];
      PRESET_20 = null;
      emptyArgs = new Object[0];
      PRESET_31 = null;
      PRESET_26 = new Modifier(null).setAlwaysVisible(new Object[0]).setForceBlocking(new Object[0]).setLightLevel(new Object[0]);
      emptyArgs = new Object[0];
      PRESET_23 = new Modifier(null).makeTransparent(emptyArgs);
      emptyArgs = new Object[0];
      PRESET_27 = new Modifier(null).setLightLevel(new Object[0]).setFullCube(new Object[0]);
      PRESET_16 = new Modifier(null);
      PRESET_05 = new Modifier(null).setAlwaysVisible(new Object[0]);
      emptyArgs = new Object[0];
      PRESET_25 = null;
      PRESET_22 = new Modifier(null);
      emptyArgs = new Object[0];
      PRESET_12 = null;
      emptyArgs = new Object[0];
      PRESET_13 = null;
      PRESET_33 = new Modifier(null).setForceBlocking(new Object[0]).setRequiresTool(new Object[0]);
      PRESET_14 = new Modifier(null).setRequiresTool(new Object[0]);
      PRESET_08 = new Modifier(null).setAlwaysVisible(new Object[0]).setForceBlocking(new Object[0]);
      PRESET_18 = new Modifier(null).setLightLevel(new Object[0]);
      PRESET_17 = new Modifier(null).setForceBlocking(new Object[0]).setRequiresTool(new Object[0]);
      PRESET_19 = new Modifier(null).setRequiresTool(new Object[0]);
      emptyArgs = new Object[0];
      // The order of the chain does not change the result, since each call writes a different
      // field. Only setLightLevel and setLightLevelMax share a field, and no preset calls both.
      PRESET_34 = new Modifier(null).setForceBlocking(new Object[0]).makeTransparent(new Object[0]).setLightLevel(new Object[0]);
      PRESET_15 = new Modifier(null).makeTransparent(new Object[0]);
      PRESET_09 = new Modifier(null).setForceBlocking(new Object[0]).setLightLevel(new Object[0]);
      PRESET_36 = new Modifier(null);
      PRESET_01 = new Modifier(null).setLightLevel(new Object[0]);
      PRESET_11 = new Modifier(null).setLightLevel(new Object[0]);
      emptyArgs = new Object[0];
      PRESET_10 = null;
      PRESET_04 = new Modifier(null).setLightLevel(new Object[0]);
      emptyArgs = new Object[0];
      PRESET_32 = new Modifier(null).setLightLevel(new Object[0]);
      PRESET_07 = new Modifier(null).setLightLevelMax(new Object[0]);
      PRESET_21 = new Modifier(null).makeTransparent(new Object[0]).setLightLevelMax(new Object[0]);
   }
}
