/*
 * Command named online that fetches the OnlineList service through the config manager's service
 * manager and lists the online players. It ignores its string arguments.
 */
package mapped;

@CommandInfo(
	name = "online",
	description = "Shows the online players"
)
public final class OnlineCommand extends Command
{
    public void execute(Object... args)
    {
       String[] commandArgs = (String[])args[0];
      
       
          ((OnlineList)ConfigManager.getInstance(new Object[]{}).getServiceManager(new Object[]{}).getService(new Object[]{OnlineList.class})).listOnline(new Object[]{});
       
    }
}
