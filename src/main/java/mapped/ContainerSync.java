/*
 * Bridges container events to an ItemRegistry. Slot, progress, entry, open, close and reset
 * callbacks are unpacked from their Object[] arguments and passed to the registry, and some are
 * then passed on to BaseContainer as well. It also keeps a synchronized list of entry handles
 * taken from Handler3 objects and reads them back as handlers. Text drawing, wrapping, index
 * lookup and size go through the inherited inventory texture data.
 */
package mapped;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ContainerSync extends BaseContainer {

   /**
    * Every registry callback goes to this instance; it is set once in the constructor and returned
    * by getSource.
    */
   private ItemRegistry registry;

   public ContainerSync(ItemRegistry registry) {
      this.registry = registry;
      // Replaces the inherited entries list with a synchronized one, so single add, remove and
      // clear calls on it are synchronized.
      this.entries = Collections.synchronizedList(Lists.newArrayList());
   }

   @Override
   public void onToggle(Object[] params) {
      boolean state = ((Boolean)params[0]).booleanValue();
      int id = ((Integer)params[1]).intValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{state, id};
      // Only the registry sees the toggle; BaseContainer's handler is not called.
      target.toggleEntry(args);
   }

   @Override
   public void onReset(Object[] params) {
      // The registry is reset before the inherited reset runs.
      this.registry.resetEntries(new Object[0]);
      super.onReset(new Object[0]);
   }

   public void notifySlotUpdate(Object[] params) {
      String text = (String)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      int color = ((Integer)params[3]).intValue();
      TextureData data = this.inventory;
      // The inventory texture data is put first, so the superclass receives five arguments: data,
      // text, x, y, color.
      Object[] args = new Object[]{data, text, x, y, color};
      super.onSlotUpdate(args);
   }

   public void notifySlotChange(Object[] params) {
      String text = (String)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      int color = ((Integer)params[3]).intValue();
      TextureData data = this.inventory;
      // Same argument layout as notifySlotUpdate, but sent to onSlotChange.
      Object[] args = new Object[]{data, text, x, y, color};
      super.onSlotChange(args);
   }

   @Override
   public void onSetSlot(Object[] params) throws IOException {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      int third = ((Integer)params[2]).intValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second, third};
      // The registry runs first and then the superclass, each with its own array holding the same
      // three integers.
      target.setSlot(args);
      args = new Object[]{first, second, third};
      super.onSetSlot(args);
   }

   @Override
   public void onSlotAction(Object[] params) {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      int third = ((Integer)params[2]).intValue();
      int fourth = ((Integer)params[3]).intValue();
      int fifth = ((Integer)params[4]).intValue();
      int sixth = ((Integer)params[5]).intValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second, third, fourth, fifth, sixth};
      // The six integers go to the registry's applyAction before BaseContainer handles the same
      // action.
      target.applyAction(args);
      args = new Object[]{first, second, third, fourth, fifth, sixth};
      super.onSlotAction(args);
   }

   public static void sendAction(Object[] params) {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      int third = ((Integer)params[2]).intValue();
      int fourth = ((Integer)params[3]).intValue();
      int fifth = ((Integer)params[4]).intValue();
      int sixth = ((Integer)params[5]).intValue();
      Object[] args = new Object[]{first, second, third, fourth, fifth, sixth};
      sendAction(args);
   }

   @Override
   public void onUpdateEntry(Object[] params) {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      int third = ((Integer)params[2]).intValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second, third};
      // Passed only to the registry; the superclass onUpdateEntry is not called.
      target.updateEntry(args);
   }

   @Override
   public void onLongUpdate(Object[] params) {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      int third = ((Integer)params[2]).intValue();
      // The fourth argument must be a boxed Long; an Integer there makes this cast throw
      // ClassCastException.
      long time = ((Long)params[3]).longValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second, third, time};
      target.updateLongEntry(args);
   }

   @Override
   public void onOpen(Object[] params) throws IOException {
      // The registry opens before BaseContainer.onOpen. If the registry throws IOException, the
      // superclass call is skipped.
      this.registry.openRegistry(new Object[0]);
      super.onOpen(new Object[0]);
   }

   @Override
   public void onClose(Object[] params) throws IOException {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second};
      // Closing is handled only by the registry; BaseContainer.onClose is not called.
      target.closeRegistry(args);
   }

   @Override
   public void onProgress(Object[] params) {
      int first = ((Integer)params[0]).intValue();
      int second = ((Integer)params[1]).intValue();
      // The third argument must be a boxed Float, not a Double.
      float progress = ((Float)params[2]).floatValue();
      ItemRegistry target = this.registry;
      Object[] args = new Object[]{first, second, progress};
      target.setProgress(args);
   }

   @Override
   public void onItemChange(Object[] params) {
      ItemStack2 stack = (ItemStack2)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      Object[] args = new Object[]{stack, x, y};
      super.onItemChange(args);
   }

   @Override
   public void onTextChange(Object[] params) {
      String text = (String)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      Object[] args = new Object[]{text, x, y};
      super.onTextChange(args);
   }

   @Override
   public void onListChange(Object[] params) {
      List lines = (List)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      Object[] args = new Object[]{lines, x, y};
      super.onListChange(args);
   }

   @Override
   public void onInit(Object[] params) {
      // Registry initialization runs before the inherited init.
      this.registry.init(new Object[0]);
      super.onInit(new Object[0]);
   }

   public void clearEntries(Object[] params) {
      this.entries.clear();
   }

   public void addEntry(Object[] params) {
      Handler3 handler = (Handler3)params[0];
      // Stores the handler's handle, not the handler. collectEntries later casts each stored item
      // to BaseWidget and HandlerButton, so getHandle must return such a button.
      this.entries.add(handler.getHandle(new Object[0]));
   }

   public void removeEntry(Object[] params) {
      Handler3 handler = (Handler3)params[0];
      // Removal goes by the handle, so it finds the entry only if getHandle returns an object
      // equal to the one added.
      this.entries.remove(handler.getHandle(new Object[0]));
   }

   public List collectEntries(Object[] params) {
      // Presized to the current entry count; the result holds one handler per entry, in list
      // order.
      List handlers = Lists.newArrayListWithExpectedSize(this.entries.size());
      Platform.isHeadless();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         BaseWidget widget = (BaseWidget)iterator.next();
         handlers.add(((HandlerButton)widget).getHandler(new Object[0]));
      }

      return handlers;
   }

   public ItemRegistry getSource(Object[] params) {
      return this.registry;
   }

   public void drawLabel(Object[] params) {
      String text = (String)params[0];
      int x = ((Integer)params[1]).intValue();
      int y = ((Integer)params[2]).intValue();
      int color = ((Integer)params[3]).intValue();
      TextureData data = this.inventory;
      Object[] args = new Object[]{text, (float)x, (float)y, color};
      // Coordinates are widened to float before drawing; the color is passed unchanged.
      data.drawText(args);
   }

   public int getIndex(Object[] params) {
      String text = (String)params[0];
      return this.inventory.indexOf(new Object[]{text});
   }

   @Override
   public void onSetMax(Object[] params) throws IOException {
      this.registry.setMaximum(new Object[0]);
      // The registry maximum is set before the superclass handles it; an IOException from either
      // is passed to the caller.
      super.onSetMax(new Object[0]);
   }

   public List wrapText(Object[] params) {
      String text = (String)params[0];
      int width = ((Integer)params[1]).intValue();
      return this.inventory.wrapLines(new Object[]{text, width});
   }

   public int getSize(Object[] params) {
      return this.inventory.size;
   }

   @Override
   public final void onButtonPress(Object[] params) throws IOException {
      BaseWidget widget = (BaseWidget)params[0];
      ItemRegistry target = this.registry;
      // The widget must be a HandlerButton or this cast throws. Its handler is registered with the
      // registry, and the method is final so subclasses cannot change this.
      Handler3 handler = ((HandlerButton)widget).getHandler(new Object[0]);
      Object[] args = new Object[]{handler};
      target.registerHandler(args);
   }

   @Override
   public boolean isUsingItem(Object[] params) {
      return super.isUsingItem(new Object[0]);
   }

   @Override
   public void setSelectedSlot(Object[] params) {
      int slot = ((Integer)params[0]).intValue();
      super.setSelectedSlot(new Object[]{slot});
   }

   @Override
   public void onRemoved(Object[] params) {
      super.onRemoved(new Object[0]);
   }

   @Override
   public void onScreenClosed(Object[] params) {
      // The registry learns of the close before BaseContainer does.
      this.registry.screenClosed(new Object[0]);
      super.onScreenClosed(new Object[0]);
   }
}
