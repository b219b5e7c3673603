/*
 * Transfers four player ability flags and two speeds, packing the flags into one bitmask byte that
 * is followed by the fly speed and walk speed floats. Both the MovementInput constructor and read
 * set every field through the Object[]-taking setters, which unbox args[0]. A value of the wrong
 * boxed type therefore throws ClassCastException, and a null throws NullPointerException. handle
 * dispatches the decoded packet to ServerPacketListener.onEntityProperties through visit.
 */
package mapped;

import java.io.IOException;

public class PlayerAbilities implements Packet {

    private boolean invulnerable;
    private boolean flying;
    private boolean allowFlight;
    private boolean creative;
    private float flySpeed;
    private float walkSpeed;

    public PlayerAbilities() {
    }

    public PlayerAbilities(MovementInput input) {
        // Copies the four flags directly from the input's fields but takes both speeds from its
        // getters.
        boolean value = input.invulnerable;
        this.setInvulnerable(new Object[]{value});
        value = input.flying;
        this.setFlying(new Object[]{value});
        value = input.allowFlight;
        this.setAllowFlight(new Object[]{value});
        value = input.creative;
        this.setCreative(new Object[]{value});
        float fvalue = input.getFlySpeed(new Object[0]);
        this.setFlySpeed(new Object[]{fvalue});
        fvalue = input.getWalkSpeed(new Object[0]);
        this.setWalkSpeed(new Object[]{fvalue});
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        byte b = buffer.readByte();
        // Each flag is one bit: 1 is invulnerable, 2 is flying, 4 is allow flight and 8 is
        // creative, and higher bits are ignored. A byte of 10 sets flying and creative and clears
        // the other two.
        boolean flag = (b & 1) > 0;
        this.setInvulnerable(new Object[]{flag});
        flag = (b & 2) > 0;
        this.setFlying(new Object[]{flag});
        flag = (b & 4) > 0;
        this.setAllowFlight(new Object[]{flag});
        flag = (b & 8) > 0;
        this.setCreative(new Object[]{flag});
        // Fly speed comes before walk speed, the order write sends them.
        float fval = buffer.readFloat();
        this.setFlySpeed(new Object[]{fval});
        fval = buffer.readFloat();
        this.setWalkSpeed(new Object[]{fval});
    }

    @Override
    public void write(Object[] args) throws IOException {
        // Starts at zero, so each cleared flag leaves its bit unset.
        byte abty = 0;
        PacketBuffer buffer = (PacketBuffer) args[0];
        // pack the ability flags into a single byte
        if (this.isInvulnerable(new Object[0])) {
            abty |= 1;
        }

        if (this.isFlying(new Object[0])) {
            abty |= 2;
        }

        if (this.isAllowFlight(new Object[0])) {
            abty |= 4;
        }

        if (this.isCreative(new Object[0])) {
            abty |= 8;
        }

        // The flag byte must come before the floats for read to decode them; for example, flying
        // plus creative writes 2 | 8 = 10.
        buffer.writeByte(abty);
        buffer.writeFloat(this.flySpeed);
        buffer.writeFloat(this.walkSpeed);
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onEntityProperties(new Object[]{this});
    }

    public boolean isInvulnerable(Object[] args) {
        return this.invulnerable;
    }

    /**
     * Each setter takes its value from args[0], the same Object[] form that every accessor here
     * uses.
     */
    public void setInvulnerable(Object[] args) {
        invulnerable = (Boolean) args[0];
    }

    public boolean isFlying(Object[] args) {
        return this.flying;
    }

    public void setFlying(Object[] args) {
        flying = (Boolean) args[0];
    }

    public boolean isAllowFlight(Object[] args) {
        return this.allowFlight;
    }

    public void setAllowFlight(Object[] args) {
        allowFlight = (Boolean) args[0];
    }

    public boolean isCreative(Object[] args) {
        return this.creative;
    }

    public void setCreative(Object[] args) {
        creative = (Boolean) args[0];
    }

    public float getFlySpeed(Object[] args) {
        return this.flySpeed;
    }

    public void setFlySpeed(Object[] args) {
        flySpeed = (Float) args[0];
    }

    public float getWalkSpeed(Object[] args) {
        return this.walkSpeed;
    }

    public void setWalkSpeed(Object[] args) {
        walkSpeed = (Float) args[0];
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }

    private static IOException identity(IOException exception) {
        return exception;
    }
}
