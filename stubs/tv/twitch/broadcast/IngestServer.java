// Stand-in for the streaming SDK's IngestServer: a server's name and URL (no SDK here).
package tv.twitch.broadcast;

public class IngestServer {
    public String serverName;
    public String serverUrl;
}
