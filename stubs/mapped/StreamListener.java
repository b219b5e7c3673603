// Stand-in for the game engine's stream controller callbacks: what the game asks of and tells its streaming backend.
package mapped;

public interface StreamListener {
   void onStreamStarted(Object[] args);

   void onStreamStopped(Object[] args);

   void onBufferUnlocked(Object[] args);

   boolean isStreamActive(Object[] args);

   boolean isPaused(Object[] args);

   boolean isConnected(Object[] args);

   void onBytesSent(Object[] args);

   void onProgress(Object[] args);

   boolean isRecording(Object[] args);

   void onServerConnected(Object[] args);

   void onServerDisconnected(Object[] args);

   void onAuthenticated(Object[] args);

   void onAuthFailed(Object[] args);

   void onReconnecting(Object[] args);

   void onReconnected(Object[] args);

   tv.twitch.broadcast.IngestServer[] getIngestServers(Object[] args);

   void onIngestTested(Object[] args);

   BroadcastConfig getConfig(Object[] args);

   boolean isReady(Object[] args);

   int getStatusCode(Object[] args);

   boolean isChatConnected(Object[] args);

   String getChannelName(Object[] args);

   tv.twitch.chat.ChatUserInfo getUserInfo(Object[] args);

   void onUserJoined(Object[] args);

   boolean isUserBanned(Object[] args);

   tv.twitch.ErrorCode getErrorCode(Object[] args);

   boolean isError(Object[] args);

   void setMuted(Object[] args);

   boolean isClosed(Object[] args);

   Result getResult(Object[] args);
}
