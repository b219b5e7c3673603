// Stand-in for the streaming SDK's ChatUserInfo: a chat user's display name (no SDK here).
package tv.twitch.chat;

public class ChatUserInfo {
    public String displayName;
}
