package mapped;

import java.util.Map;

/**
 * Thread that sends its data, name and headers through Uploader and then reports to the callback
 * with the name, the data and any exception.
 */
public class UploadThread extends Thread
{
    private String name;
    /**
     * Raw Map of headers sent along with the upload.
     */
    private Map headers;
    private byte[] data;
    private Listener4 callback;

    public UploadThread(String name, Map headers, byte[] data, Listener4 callback)
    {
        this.name = name;
        this.headers = headers;
        this.data = data;
        this.callback = callback;
    }

    public void run()
    {
        try
        {
            Uploader.send(new Object[]{this.name, this.headers, this.data});
            // The data is passed back in both outcomes; the third slot is null on success and
            // holds the Exception on failure.
            this.callback.handle(new Object[]{this.name, this.data, null});
        }
        catch (Exception e)
        {
            this.callback.handle(new Object[]{this.name, this.data, e});
        }
    }

    public String getName(Object... args)
    {
        
        return this.name;
    }

    public byte[] getData(Object... args)
    {
        
        return this.data;
    }

    public Listener4 getCallback(Object... args)
    {
        
        return this.callback;
    }
}
