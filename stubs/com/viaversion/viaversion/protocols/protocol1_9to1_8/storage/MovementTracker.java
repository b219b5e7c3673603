// Stand-in for ViaVersion's movement tracker: idle packets sent and the last on-ground flag.
package com.viaversion.viaversion.protocols.protocol1_9to1_8.storage;

public class MovementTracker {
    private int idlePackets;
    private boolean ground = true;

    public void incrementIdlePacket() {
        idlePackets++;
    }

    public int getIdlePackets() {
        return idlePackets;
    }

    public boolean isGround() {
        return ground;
    }

    public void setGround(boolean ground) {
        this.ground = ground;
    }
}
