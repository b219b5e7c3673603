/*
 * Serializes movement updates. The base packet carries only the on-ground flag, and three nested
 * subclasses put rotation, position or both in front of it. Each subclass writes its own fields
 * and then calls the base write, and reads in the same order, so the on-ground short is always
 * last on the wire. positionSet and rotationSet are not sent; the subclass constructors set them,
 * so a receiver learns what changed from the class it decodes into. Every handle ends in visit,
 * which passes the packet to the listener's onEntityAnimate.
 */
package mapped;

import java.io.IOException;

public class MovePacketBase implements Packet {
   /**
    * A static flag that the static block sets to true when the class is initialized.
    */
   private static boolean initialized;
   protected double posX;
   protected double posY;
   protected double posZ;
   protected float pitch;
   protected float yaw;
   protected boolean onGround;
   /**
    * True when the position fields carry data. Set by the PosMove and PosRotMove constructors or
    * by setPositionSet, and never serialized.
    */
   protected boolean positionSet;
   protected boolean rotationSet;

   public double getPosX(Object[] args) {
      return this.posX;
   }

   public double getPosY(Object[] args) {
      return this.posY;
   }

   public double getPosZ(Object[] args) {
      return this.posZ;
   }

   public float getPitch(Object[] args) {
      return this.pitch;
   }

   public float getYaw(Object[] args) {
      return this.yaw;
   }

   public boolean isOnGround(Object[] args) {
      return this.onGround;
   }

   /**
    * args[0] must be a WorldEventListener; the packet passes itself as the only argument. The
    * subclass handle methods reach this same method through super.visit.
    */
   public void visit(Object[] args) {
      Object[] handlerArgs = new Object[]{this};
      ((WorldEventListener)args[0]).onEntityAnimate(handlerArgs);
   }

   @Override
   public void read(Object[] args) throws IOException {
      // Any nonzero short decodes as true, so a sender that writes 2 also reads back as on the
      // ground.
      this.onGround = ((PacketBuffer)args[0]).readShort() != 0;
   }

   /**
    * Sends the short 1 or 0, which matches the nonzero test in read: true goes out as 1 and comes
    * back as true.
    */
   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeShort(this.onGround ? 1 : 0);
   }

   public boolean isPositionSet(Object[] args) {
      return this.positionSet;
   }

   public boolean isRotationSet(Object[] args) {
      return this.rotationSet;
   }

   @Override
   public void handle(Object[] args) {
      Object[] visitArgs = new Object[]{(WorldEventListener)args[0]};
      this.visit(visitArgs);
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   /**
    * Returns true whatever isInitialized reports.
    */
   public static boolean ensureInitialized() {
      isInitialized();
      return true;
   }

   /**
    * Returns its argument unchanged.
    */
   private static IOException passThrough(IOException exception) {
      return exception;
   }

   public MovePacketBase() {
   }

   /**
    * args[0] must be a Boolean, since a null throws NullPointerException on unboxing; the same
    * holds for setRotationSet and setOnGround.
    */
   public void setPositionSet(Object[] args) {
      this.positionSet = (Boolean)args[0];
   }

   public void setRotationSet(Object[] args) {
      this.rotationSet = (Boolean)args[0];
   }

   public void setOnGround(Object[] args) {
      this.onGround = (Boolean)args[0];
   }

   /**
    * Leaves positionSet and rotationSet false, which fits a packet that carries only onGround.
    */
   public MovePacketBase(boolean onGround) {
      this.onGround = onGround;
   }

   static {
      // Sets the flag during class initialization if it is still false.
      if (!isInitialized()) {
         setInitialized(true);
      }

   }

   /**
    * Carries rotation. On the wire, pitch and yaw go as floats, followed by the base on-ground
    * short.
    */
   public static class RotMove extends MovePacketBase {
      @Override
      public void read(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         // Fields are read in the order write sends them. Swapping either side would exchange
         // pitch and yaw, or read the short from the wrong position.
         this.pitch = buffer.readFloat();
         this.yaw = buffer.readFloat();
         Object[] superArgs = new Object[]{buffer};
         super.read(superArgs);
      }

      @Override
      public void write(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         buffer.writeFloat(this.pitch);
         buffer.writeFloat(this.yaw);
         Object[] superArgs = new Object[]{buffer};
         super.write(superArgs);
      }

      /**
       * rotationSet is set here as well, so a packet built empty and then filled by read still
       * reports a rotation.
       */
      public RotMove() {
         this.rotationSet = true;
      }

      /**
       * Dispatches the same way as the base handle: super.visit calls onEntityAnimate with this
       * packet.
       */
      @Override
      public void handle(Object[] args) {
         Object[] visitArgs = new Object[]{(WorldEventListener)args[0]};
         super.visit(visitArgs);
      }

      public RotMove(float pitch, float yaw, boolean onGround) {
         this.pitch = pitch;
         this.yaw = yaw;
         this.onGround = onGround;
         this.rotationSet = true;
      }
   }

   /**
    * Carries position and rotation: three doubles for x, y and z, then pitch and yaw as floats,
    * then the base on-ground short. Both constructors set both flags.
    */
   public static class PosRotMove extends MovePacketBase {
      @Override
      public void read(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         // Read order mirrors write exactly: x, y, z, pitch, yaw, then onGround through
         // super.read.
         this.posX = buffer.readDouble();
         this.posY = buffer.readDouble();
         this.posZ = buffer.readDouble();
         this.pitch = buffer.readFloat();
         this.yaw = buffer.readFloat();
         Object[] superArgs = new Object[]{buffer};
         super.read(superArgs);
      }

      @Override
      public void write(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         buffer.writeDouble(this.posX);
         buffer.writeDouble(this.posY);
         buffer.writeDouble(this.posZ);
         buffer.writeFloat(this.pitch);
         buffer.writeFloat(this.yaw);
         Object[] superArgs = new Object[]{buffer};
         super.write(superArgs);
      }

      @Override
      public void handle(Object[] args) {
         Object[] visitArgs = new Object[]{(WorldEventListener)args[0]};
         super.visit(visitArgs);
      }

      public PosRotMove() {
         this.positionSet = true;
         this.rotationSet = true;
      }

      public PosRotMove(double posX, double posY, double posZ, float pitch, float yaw, boolean onGround) {
         this.posX = posX;
         this.posY = posY;
         this.posZ = posZ;
         this.pitch = pitch;
         this.yaw = yaw;
         this.onGround = onGround;
         this.rotationSet = true;
         this.positionSet = true;
      }
   }

   /**
    * Carries position only: three doubles, then the on-ground short. rotationSet stays false, and
    * pitch and yaw keep their default of 0.
    */
   public static class PosMove extends MovePacketBase {
      @Override
      public void read(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         // The coordinates are read before super.read, as in write, so the short is read after
         // them.
         this.posX = buffer.readDouble();
         this.posY = buffer.readDouble();
         this.posZ = buffer.readDouble();
         Object[] superArgs = new Object[]{buffer};
         super.read(superArgs);
      }

      @Override
      public void write(Object[] args) throws IOException {
         PacketBuffer buffer = (PacketBuffer)args[0];
         buffer.writeDouble(this.posX);
         buffer.writeDouble(this.posY);
         buffer.writeDouble(this.posZ);
         Object[] superArgs = new Object[]{buffer};
         super.write(superArgs);
      }

      @Override
      public void handle(Object[] args) {
         Object[] visitArgs = new Object[]{(WorldEventListener)args[0]};
         super.visit(visitArgs);
      }

      public PosMove(double posX, double posY, double posZ, boolean onGround) {
         this.posX = posX;
         this.posY = posY;
         this.posZ = posZ;
         this.onGround = onGround;
         this.positionSet = true;
      }

      public PosMove() {
         this.positionSet = true;
      }
   }
}
