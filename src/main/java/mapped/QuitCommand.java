/*
 * Registers a quit command with three aliases; it stops the server and ignores its arguments.
 */
package mapped;

@CommandInfo(name = "quit", description = "Quits the game", aliases = { "exit", "shutdown", "stop" })
public final class QuitCommand extends Command
{
    @Override
    public void execute(final String[] params) {
        server.stop();
    }
}
