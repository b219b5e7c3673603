// Stand-in for the streaming SDK's ErrorCode: an SDK result code (no SDK here).
package tv.twitch;

public class ErrorCode {
    public final int value;

    public ErrorCode(int value) {
        this.value = value;
    }
}
