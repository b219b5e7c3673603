package mapped;

import java.net.Proxy;

/**
 * Thread that fetches the bytes at its URL through the game's proxy and reports the result to a
 * callback as URL, data and error.
 */
public class ProxiedDownloader extends Thread
{
    private String url = null;
    private ActionHandler2 callback = null;

    public ProxiedDownloader(String url, ActionHandler2 callback)
    {
   
        this.url = url;
        this.callback = callback;
    }

    public void run()
    {
        try
        {
            Proxy proxy = Minecraft.getInstance(new Object[]{}).getProxy(new Object[]{});
            byte[] data = HttpUtil.fetchBytes(new Object[]{this.url, proxy});
            // On success the error slot is null. On any Exception, including one from the fetch,
            // the data slot is null and the exception is passed instead.
            this.callback.handle(new Object[]{this.url, data, null});
        }
        catch (Exception e)
        {
            this.callback.handle(new Object[]{this.url, null, e});
        }
    }

    public String getUrl(Object... args)
    {
        
        return this.url;
    }

    public ActionHandler2 getCallback(Object... args)
    {
        
        return this.callback;
    }
}
