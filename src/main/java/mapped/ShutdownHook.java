/*
 * Named thread whose run method stops the client through Minecraft.stop.
 */
package mapped;

final class ShutdownHook extends Thread {

    ShutdownHook(String name) {
        super(name);
    }

    @Override
    public void run() {
        Minecraft.stop(new Object[0]);
    }
}
