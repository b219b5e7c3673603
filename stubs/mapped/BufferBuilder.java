// Stand-in for the game engine's vertex buffer builder: keeps the vertices it is given (position plus translation, texture, colour, lightmap, normal) between begin and the end of drawing; no GL. The project calls it under several vocabularies (pos/applyScale/addVertex, tex/scaleXY/setTexCoord, ...); each group is one operation.
package mapped;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BufferBuilder {
   /** x, y, z, u, v, r, g, b, a, lightU, lightV, nx, ny, nz. */
   public static final int STRIDE = 14;

   /** A saved copy of the vertices. */
   public static class State {
      final List<float[]> vertices = new ArrayList<>();
   }

   /** Told when a buffer is drawn; the stand-in keeps it only. */
   public interface Listener {
   }

   public final List<float[]> vertices = new ArrayList<>();
   private float[] current = newVertex();
   public int capacity;
   public int drawMode = -1;
   public Atlas2 format;
   public boolean isDrawing;
   public double xOffset, yOffset, zOffset;

   public BufferBuilder(int capacity) {
      this.capacity = capacity;
   }

   public BufferBuilder() {
      this(0x200000);
   }

   public static int[] allocateBuffer() {
      return new int[0];
   }

   private static float[] newVertex() {
      float[] v = new float[STRIDE];
      v[5] = v[6] = v[7] = v[8] = 1.0F;
      return v;
   }

   private static float f(Object o) {
      return ((Number) o).floatValue();
   }

   /** mode, format: starts a new batch. */
   public void begin(Object[] args) {
      this.drawMode = ((Number) args[0]).intValue();
      this.format = args.length > 1 && args[1] instanceof Atlas2 ? (Atlas2) args[1] : null;
      this.vertices.clear();
      this.current = newVertex();
      this.isDrawing = true;
   }

   public void setSlot(Object[] args) { this.begin(args); }
   public void setSprite(Object[] args) { this.begin(args); }

   public BufferBuilder pos(Object[] args) {
      this.current[0] = (float) (((Number) args[0]).doubleValue() + this.xOffset);
      this.current[1] = (float) (((Number) args[1]).doubleValue() + this.yOffset);
      this.current[2] = (float) (((Number) args[2]).doubleValue() + this.zOffset);
      return this;
   }

   public BufferBuilder applyScale(Object[] args) { return this.pos(args); }
   public BufferBuilder addVertex(Object[] args) { return this.pos(args); }

   public BufferBuilder tex(Object[] args) {
      this.current[3] = f(args[0]);
      this.current[4] = f(args[1]);
      return this;
   }

   public BufferBuilder scaleXY(Object[] args) { return this.tex(args); }
   public BufferBuilder setTexCoord(Object[] args) { return this.tex(args); }

   /** r, g, b, a as floats 0..1 or ints 0..255. */
   public BufferBuilder color(Object[] args) {
      boolean ints = args[0] instanceof Integer;
      for (int i = 0; i < 4; i++) {
         this.current[5 + i] = ints ? ((Integer) args[i]) / 255.0F : f(args[i]);
      }
      return this;
   }

   public BufferBuilder rotate(Object[] args) { return this.color(args); }
   public BufferBuilder setViewport(Object[] args) { return this.color(args); }
   public BufferBuilder build(Object[] args) { return this.color(args); }

   /** r, g, b and a Float alpha colour the next vertex; r, g, b and an Integer index recolour that stored vertex. */
   public BufferBuilder setColor(Object[] args) {
      if (args[3] instanceof Integer) {
         float[] v = this.vertices.get((Integer) args[3]);
         v[5] = f(args[0]);
         v[6] = f(args[1]);
         v[7] = f(args[2]);
         return this;
      }
      return this.color(args);
   }

   /** r, g, b, index: multiplies the stored vertex's colour. */
   public void setColorIndexed(Object[] args) {
      float[] v = this.vertices.get((Integer) args[3]);
      v[5] *= f(args[0]);
      v[6] *= f(args[1]);
      v[7] *= f(args[2]);
   }

   /** Multiplies the next vertex's colour. */
   public void scale(Object[] args) {
      this.current[5] *= f(args[0]);
      this.current[6] *= f(args[1]);
      this.current[7] *= f(args[2]);
   }

   public BufferBuilder lightmap(Object[] args) {
      this.current[9] = f(args[0]);
      this.current[10] = f(args[1]);
      return this;
   }

   public BufferBuilder move(Object[] args) { return this.lightmap(args); }
   public BufferBuilder setLightmap(Object[] args) { return this.lightmap(args); }

   /** Four packed lights for the last quad. */
   public void setRect(Object[] args) {
      for (int i = 0; i < 4 && i < this.vertices.size(); i++) {
         int light = ((Number) args[i]).intValue();
         float[] v = this.vertices.get(this.vertices.size() - 4 + i);
         v[9] = light & 0xFFFF;
         v[10] = light >> 16 & 0xFFFF;
      }
   }

   public BufferBuilder normal(Object[] args) {
      this.current[11] = f(args[0]);
      this.current[12] = f(args[1]);
      this.current[13] = f(args[2]);
      return this;
   }

   public BufferBuilder translate(Object[] args) { return this.normal(args); }
   public BufferBuilder setNormal(Object[] args) { return this.normal(args); }

   /** Sets the normal of the last quad. */
   public void applyTransform(Object[] args) {
      for (int i = Math.max(0, this.vertices.size() - 4); i < this.vertices.size(); i++) {
         float[] v = this.vertices.get(i);
         v[11] = f(args[0]);
         v[12] = f(args[1]);
         v[13] = f(args[2]);
      }
   }

   /** Moves the last quad by the offset. */
   public void setPositionD(Object[] args) {
      for (int i = Math.max(0, this.vertices.size() - 4); i < this.vertices.size(); i++) {
         float[] v = this.vertices.get(i);
         v[0] += f(args[0]);
         v[1] += f(args[1]);
         v[2] += f(args[2]);
      }
   }

   /** Stores the vertex built so far and starts the next. */
   public void endVertex(Object[] args) {
      this.vertices.add(this.current);
      this.current = newVertex();
   }

   public void end(Object[] args) { this.endVertex(args); }
   public void pop(Object[] args) { this.endVertex(args); }

   /** x, y, z: added to every following position. */
   public void setTranslation(Object[] args) {
      this.xOffset = ((Number) args[0]).doubleValue();
      this.yOffset = ((Number) args[1]).doubleValue();
      this.zOffset = ((Number) args[2]).doubleValue();
   }

   public void setDoubleScale(Object[] args) { this.setTranslation(args); }
   public void setOffset(Object[] args) { this.setTranslation(args); }

   /** Ends drawing; the vertices stay until the next begin or reset. */
   public void finishDrawing(Object[] args) {
      this.isDrawing = false;
   }

   public void clear(Object[] args) { this.finishDrawing(args); }
   public void flush(Object[] args) { this.finishDrawing(args); }

   public void reset(Object[] args) {
      this.vertices.clear();
      this.current = newVertex();
   }

   /** Orders the quads back to front as seen from x, y, z. */
   public void offset(Object[] args) {
      float x = f(args[0]), y = f(args[1]), z = f(args[2]);
      List<float[][]> quads = new ArrayList<>();
      for (int i = 0; i + 4 <= this.vertices.size(); i += 4) {
         quads.add(this.vertices.subList(i, i + 4).toArray(new float[0][]));
      }
      quads.sort(Comparator.comparingDouble((float[][] q) -> {
         double cx = 0, cy = 0, cz = 0;
         for (float[] v : q) { cx += v[0] / 4; cy += v[1] / 4; cz += v[2] / 4; }
         return -((cx - x) * (cx - x) + (cy - y) * (cy - y) + (cz - z) * (cz - z));
      }));
      int rest = this.vertices.size() - quads.size() * 4;
      List<float[]> tail = new ArrayList<>(this.vertices.subList(this.vertices.size() - rest, this.vertices.size()));
      this.vertices.clear();
      for (float[][] q : quads) {
         for (float[] v : q) this.vertices.add(v);
      }
      this.vertices.addAll(tail);
   }

   /** Raw vertex data: positions are the first three of every STRIDE values, as float bits. */
   public void setIndices(Object[] args) {
      int[] data = (int[]) args[0];
      for (int i = 0; i + STRIDE <= data.length; i += STRIDE) {
         float[] v = new float[STRIDE];
         for (int j = 0; j < STRIDE; j++) v[j] = Float.intBitsToFloat(data[i + j]);
         this.vertices.add(v);
      }
   }

   public void setIndex(Object[] args) {
      this.capacity = Math.max(this.capacity, ((Number) args[0]).intValue());
   }

   public void setState(Object[] args) {
      this.vertices.clear();
      this.vertices.addAll(((State) args[0]).vertices);
   }

   public int getCount(Object[] args) { return this.vertices.size(); }
   public int getLength(Object[] args) { return this.drawMode; }
   public Atlas2 getSnapshot(Object[] args) { return this.format; }

   /** The vertices laid out by the format (all STRIDE values as floats when there is none), ready to upload. */
   public ByteBuffer getByteBuffer(Object[] args) {
      int size = this.format == null ? STRIDE * 4 : this.format.size(new Object[0]);
      ByteBuffer buffer = ByteBuffer.allocate(this.vertices.size() * size).order(ByteOrder.nativeOrder());
      for (float[] v : this.vertices) {
         if (this.format == null) {
            for (float x : v) buffer.putFloat(x);
            continue;
         }
         for (PartMode element : this.format.getParts(new Object[0])) {
            switch (element.name) {
               case "position": buffer.putFloat(v[0]).putFloat(v[1]).putFloat(v[2]); break;
               case "color": for (int i = 5; i < 9; i++) buffer.put((byte) (v[i] * 255.0F)); break;
               case "uv": buffer.putFloat(v[3]).putFloat(v[4]); break;
               case "uv2": buffer.putShort((short) v[9]).putShort((short) v[10]); break;
               case "normal": for (int i = 11; i < 14; i++) buffer.put((byte) (v[i] * 127.0F)); break;
               default: for (int i = 0; i < element.size; i++) buffer.put((byte) 0);
            }
         }
      }
      buffer.flip();
      return buffer;
   }

   public ByteBuffer getBuffer(Object[] args) { return this.getByteBuffer(args); }
}
