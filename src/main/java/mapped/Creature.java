/*
 * ItemEntity whose display state lives in an inner EntityStateSource and is mirrored into
 * data-manager slots 23 (title) and 24 (serialized component). Saving and loading go through the
 * helper, and loading refreshes both slots afterwards. handleStatusEvent copies the slots back
 * into the helper when id 24 or 23 is signalled. Position updates refresh the helper's state at
 * most once every four ticks, and player contact is passed to the helper without blocking.
 */
package mapped;

import io.netty.buffer.ByteBuf;

public class Creature extends ItemEntity
{
  
/**
 * Anonymous state source bound to this creature. It reports the creature's position, world and the
 * creature itself, and pushes its title and component into the data manager.
 */
private final EntityStateSource helper = new EntityStateSource()
   {
      public void sendInfo(Object... args)
      {
         
         // Slot 23 takes the title as it is and slot 24 the serialized component;
         // handleStatusEvent reads them back with the matching decoding.
         Creature.this.getDataManager(new Object[0]).set(new Object[] {Integer.valueOf(23), this.getTitle()});
         Creature.this.getDataManager(new Object[0]).set(new Object[] {Integer.valueOf(24), Component.SERIALIZER.serialize(new Object[] {this.getComponent()})});
      }

      public int getStateId(Object... args)
      {
         
         
         return 1;
      }

      // Writes the creature's state data as a single int to the ByteBuf passed in args[0].
      public void writeData(Object... args)
      {
         
         ((ByteBuf)args[0]).writeInt(Creature.this.getStateData(new Object[0]));
      }

      public BlockPos getBlockPos(Object... args)
      {
         
         
         // The block position is taken half a block above the entity's feet. For example, posY
         // 64.2 becomes 64.7 before being turned into a BlockPos.
         return new BlockPos(Creature.this.posX, Creature.this.posY + 0.5D, Creature.this.posZ);
      }

      public Vec3 getPos(Object... args)
      {
         
         
         return new Vec3(Creature.this.posX, Creature.this.posY, Creature.this.posZ);
      }

      public World getWorld(Object... args)
      {
         
         
         return Creature.this.world;
      }

      public Entity getEntity(Object... args)
      {
         
         
         return Creature.this;
      }
   };
  
/**
 * Tick count at the last helper refresh, compared with tickCount to throttle onPositionUpdate.
 */
private int lastTick = 0;

   public Creature(World world)
   {
      super(world);
   }

   public Creature(World world, double x, double y, double z)
   {
      super(world, x, y, z);
   }

   protected void resetState(Object... args)
   {
      
      // After the superclass state, both slots are reset to empty strings.
      super.resetState(new Object[] {});
      this.getDataManager(new Object[0]).reset(new Object[] {Integer.valueOf(23), ""});
      this.getDataManager(new Object[0]).reset(new Object[] {Integer.valueOf(24), ""});
   }

   protected void readAdditional(Object... args)
   {
      CompoundTag tag = (CompoundTag)args[0];
      super.readAdditional(new Object[] {tag});
      // The helper is loaded first so the slot values written next come from the title and
      // component just read.
      this.helper.readState(new Object[] {tag});
      this.getDataManager(new Object[0]).set(new Object[] {Integer.valueOf(23), this.getHelper(new Object[0]).getTitle()});
      this.getDataManager(new Object[0]).set(new Object[] {Integer.valueOf(24), Component.SERIALIZER.serialize(new Object[] {this.getHelper(new Object[0]).getComponent()})});
   }

   protected void addAdditional(Object... args)
   {
      CompoundTag tag = (CompoundTag)args[0];
      super.addAdditional(new Object[] {tag});
      this.helper.writeState(new Object[] {tag});
   }

   public ItemEntity.EntityKind getKind(Object... args)
   {
      
      
       return ItemEntity.EntityKind.CREATURE;
   }

   public DataSource2 getDataSource(Object... args)
   {
      
      
       return Blocks2.CREATURE_SOURCE.get(new Object[0]);
   }

   public EntityStateSource getHelper(Object... args)
   {
      
      
       return this.helper;
   }

   public void onPositionUpdate(Object... args)
   {
      
      int x = ((Integer)args[0]).intValue();
      int y = ((Integer)args[1]).intValue();
      int z = ((Integer)args[2]).intValue();
      boolean flag = ((Boolean)args[3]).booleanValue();
      // Refreshes only when at least 4 ticks have passed. For example, with the last refresh at
      // 10, tick 13 skips, while tick 14 refreshes and records 14.
      if(this.tickCount - this.lastTick >= 4)
      {
         this.getHelper(new Object[0]).updateState(new Object[] {this.world});
         this.lastTick = this.tickCount;
      }
   }

   public boolean tryCollide(Object... args)
   {
      
      Player2 player = (Player2)args[0];
      this.helper.onPlayerTouch(new Object[] {player});
      // Always returns false after the helper has been told about the touch.
      return false;
   }

   public void handleStatusEvent(Object... args)
   {
      
      int id = ((Integer)args[0]).intValue();
      boolean serverSide = Attributes.isServerSide();
      super.handleStatusEvent(new Object[] {Integer.valueOf(id)});
      // For id 24, the component is decoded from slot 24 and the method returns. Any Throwable
      // from that is swallowed, and control falls to the id 23 check, which does nothing for 24.
      if(id == 24)
      {
         try
         {
            this.helper.setComponent(new Object[] {Component.SERIALIZER.deserialize(new Object[] {this.getDataManager(new Object[0]).get(new Object[] {Integer.valueOf(24)})})});
            return;
         }
         catch(Throwable throwable)
         {
            ;
         }
      }

      // Id 23 copies the text in slot 23 into the helper.
      if(id == 23)
      {
         this.helper.setText(new Object[] {this.getDataManager(new Object[0]).get(new Object[] {Integer.valueOf(23)})});
      }
   }

   
private static Throwable passThrough (Throwable value) {
    Throwable value2 = value;
    return value2;
}
}
