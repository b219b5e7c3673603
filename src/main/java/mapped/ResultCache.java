/*
 * Caches rendered results per render and level. store keeps the raw Binding and the processor's
 * output for it under one packed int key. resolve returns the processed entry when one exists;
 * otherwise it builds a result on the fly from the TextureSource registered for that render and
 * does not cache it. refresh rebuilds every processed entry from the raw ones.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class ResultCache
{
    private final Map rawResults;
    private final Map processedResults;
    private final Map stagesByKey;
    private final RenderManager processor;
    
    public ResultCache(final RenderManager RenderManager) {
        this.rawResults = Maps.newHashMap();
        this.processedResults = Maps.newHashMap();
        this.stagesByKey = Maps.newHashMap();
        this.processor = RenderManager;
    }
    
    public Result fetch(Object[] objects) {
        Render render = (Render) objects[0];

        return this.fetchAt(new Object[]{render, Integer.valueOf(0)});
    }
    
    public Result fetchAt(Object[] objects) {
        Render render = (Render) objects[0];
        int i = (Integer)objects[1];


        return this.resolve(new Object[]{new ItemStack2(render, 1, i)}).getSettings(new Object[0]);
    }

    public DataSource resolve(Object[] objects) {
        ItemStack2 itemStack = (ItemStack2) objects[0];
        Render render = itemStack.getAction(new Object[0]);
        // The level is the stack's count, or 0 for an empty stack.
        int i = this.computeLevel(new Object[]{itemStack});
        DataSource stored = this.lookupResult(new Object[]{render, i});
        if (stored != null) {
            return stored;
        }
        // When no result is stored, registerStage must have run for this render. Otherwise textureSource is null and
        // createBinding throws NullPointerException.
        TextureSource textureSource = (TextureSource) this.stagesByKey.get(render);
        RenderManager renderManager = this.processor;
        Binding binding = textureSource.getBinding(new Object[]{itemStack});
        // In the fallback, getRenderData is called with the binding first, and the result is then
        // taken from getDisplayList; nothing is stored in either map.
        renderManager.getRenderData(new Object[]{binding});
        return this.processor.getDisplayList(new Object[0]);
    }
    
    protected int computeLevel(Object[] objects) {
        ItemStack2 itemStack = (ItemStack2) objects[0];

        return itemStack.isEmpty(new Object[0]) ? 0 : itemStack.getCount(new Object[0]);
    }
    
    protected DataSource lookupResult(Object[] objects) {
        Render render = (Render) objects[0];
        int n = (Integer)objects[1];
        return (DataSource) this.processedResults.get(this.makeKey(new Object[]{render, n}));
    }
    
    /**
     * Packs the render id into the upper 16 bits and n into the lower 16, so id 5 and level 3 give
     * 5 << 16 | 3 = 327683. Keys stay distinct only while n lies in 0..65535.
     */
    private int makeKey(Object[] objects) {
        Render render = (Render) objects[0];
        int n = (Integer)objects[1];
        return (Render.getId(new Object[]{render}) << 16) | n;
    }
    
    /**
     * Overwrites any earlier entry for the same render and level in both maps.
     */
    public void store(Object[] objects) {
        Render render = (Render)objects[0];
        int n = (Integer)objects[1];
        Binding report = (Binding)objects[2];
        this.rawResults.put(this.makeKey(new Object[]{render, n}), report);
        this.processedResults.put(this.makeKey(new Object[]{render, n}), this.processor.getRenderData(new Object[]{report}));
    }
    
    public void registerStage(Object[] objects) {
        Render render = (Render) objects[0];
        TextureSource textureSource = (TextureSource) objects[1];
        this.stagesByKey.put(render, textureSource);
    }
    
    public RenderManager getProcessor(Object[] objects) {
        return this.processor;
    }
    
    public void refresh(Object[] objects) {

        int[] buffcapacity = BufferBuilder.allocateBuffer();


        // Clears first, so afterwards the processed map holds one entry per raw entry, each
        // recomputed by the processor.
        this.processedResults.clear();
        Iterator iterator = this.rawResults.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DataSource DataSource = this.processor.getRenderData(new Object[]{(Binding) entry.getValue()});

            this.processedResults.put(entry.getKey(), DataSource);

        }
    }
}
