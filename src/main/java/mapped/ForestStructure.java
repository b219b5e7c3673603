/*
 * Starts a structure in a chunk with one room, lets the room add further pieces to the shared
 * list, then lays out the pieces and fills terrain.
 */
package mapped;

import java.util.LinkedList;
import java.util.Random;

public class ForestStructure extends StructureBase {
    public ForestStructure() {
    }

    public ForestStructure(World world, Random rand, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        // Shifting by 4 turns chunk coordinates into block coordinates, so chunk 3 gives block 48
        // and the room starts at 50.
        StructureParts.Room startRoom = new StructureParts.Room(0, rand, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.pieces.add(startRoom);
        LinkedList pieces = this.pieces;
        startRoom.generate(new Object[]{startRoom, pieces, rand});
        buildLayout(new Object[0]);
        fillTerrain(new Object[]{world, rand, 10});
    }
}
