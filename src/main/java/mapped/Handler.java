/*
 * Callback contract for progress, entry and slot updates, plus a constant field that is null.
 */
package mapped;

public interface Handler {
   TextureData handlerStore = null;

   void onProgress(Object[] params);

   void onUpdateEntry(Object[] params);

   void onSetSlot(Object[] params);
}
