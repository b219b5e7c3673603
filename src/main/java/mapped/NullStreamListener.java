/*
 * StreamListener that does nothing: every query reports inactive, disconnected or empty, and every
 * event callback is ignored. It keeps the Throwable it was built with, which getCause returns.
 */
package mapped;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

public class NullStreamListener implements StreamListener {
   private final Throwable cause;

   public NullStreamListener(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public void onStreamStarted(Object[] args) {
   }

   @Override
   public void onStreamStopped(Object[] args) {
   }

   @Override
   public void onBufferUnlocked(Object[] args) {
   }

   @Override
   public boolean isStreamActive(Object[] args) {
      return false;
   }

   @Override
   public boolean isPaused(Object[] args) {
      return false;
   }

   @Override
   public boolean isConnected(Object[] args) {
      return false;
   }

   @Override
   public void onBytesSent(Object[] args) {
      // The arguments are still cast and unboxed even though nothing uses them, so a wrong type
      // throws ClassCastException and a null Long throws NullPointerException.
      StreamStats stats = (StreamStats)args[0];
      ((Long)args[1]).longValue();
   }

   @Override
   public void onProgress(Object[] args) {
      StreamStats stats = (StreamStats)args[0];
      ((Long)args[1]).longValue();
      ((Long)args[2]).longValue();
   }

   @Override
   public boolean isRecording(Object[] args) {
      return false;
   }

   @Override
   public void onServerConnected(Object[] args) {
   }

   @Override
   public void onServerDisconnected(Object[] args) {
   }

   @Override
   public void onAuthenticated(Object[] args) {
   }

   @Override
   public void onAuthFailed(Object[] args) {
   }

   @Override
   public void onReconnecting(Object[] args) {
   }

   @Override
   public void onReconnected(Object[] args) {
   }

   @Override
   public IngestServer[] getIngestServers(Object[] args) {
      // Returns an empty array rather than null, so callers can iterate the result without a
      // check.
      return new IngestServer[0];
   }

   @Override
   public void onIngestTested(Object[] args) {
   }

   @Override
   public BroadcastConfig getConfig(Object[] args) {
      // Unlike the server list, the config, channel name, user info and error code come back as
      // null, so callers must check for it.
      return null;
   }

   @Override
   public boolean isReady(Object[] args) {
      return false;
   }

   @Override
   public int getStatusCode(Object[] args) {
      return 0;
   }

   @Override
   public boolean isChatConnected(Object[] args) {
      return false;
   }

   @Override
   public String getChannelName(Object[] args) {
      return null;
   }

   @Override
   public ChatUserInfo getUserInfo(Object[] args) {
      String userName = (String)args[0];
      return null;
   }

   @Override
   public void onUserJoined(Object[] args) {
      String userName = (String)args[0];
   }

   @Override
   public boolean isUserBanned(Object[] args) {
      return false;
   }

   @Override
   public ErrorCode getErrorCode(Object[] args) {
      return null;
   }

   @Override
   public boolean isError(Object[] args) {
      return false;
   }

   @Override
   public void setMuted(Object[] args) {
      ((Boolean)args[0]).booleanValue();
   }

   @Override
   public boolean isClosed(Object[] args) {
      return false;
   }

   @Override
   public Result getResult(Object[] args) {
      // Returns Result.NONE instead of null.
      return Result.NONE;
   }

   /**
    * Not part of StreamListener. Returns the Throwable passed to the constructor, which is null if
    * the caller passed null.
    */
   public Throwable getCause(Object[] args) {
      return this.cause;
   }
}
