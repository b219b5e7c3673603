/*
 * Carries a single long time value, written and read as one long, and dispatches it to
 * TimerListener.onWindowOpen through handle and visit. The class also keeps a static int that
 * starts at zero and is set by the static initializer.
 */
package mapped;

import java.io.IOException;

public class TimePacket implements Packet {

    private long time;
    private static int initFlag;

    public TimePacket() {
    }

    public TimePacket(long time) {
        int magic = TimePacket.getMagic();
        this.time = time;
        // Each construction toggles the shared Entity flag as well as storing the time.
        Entity.setFlagged(!Entity.isFlagged());
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.time = buffer.readLong();
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        buffer.writeLong(this.time);
    }

    public void visit(Object[] args) {
        ((TimerListener) args[0]).onWindowOpen(new Object[]{this});
    }

    public long getTime(Object[] args) {
        return this.time;
    }

    @Override
    public void handle(Object[] args) {
        TimerListener listener = (TimerListener) args[0];
        this.visit(new Object[]{listener});
    }

    static {
        // initFlag starts at Java's default of 0, so class initialization sets it to 92.
        if (TimePacket.getInitFlag() == 0) {
            TimePacket.setInitFlag(92);
        }
    }

    public static void setInitFlag(int initFlag) {
        TimePacket.initFlag = initFlag;
    }

    public static int getInitFlag() {
        return initFlag;
    }

    public static int getMagic() {
        getInitFlag();
        return 31;
    }
}
