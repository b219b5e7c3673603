/*
 * Reads only the first line of a stream and returns it with a '\n' appended, or an empty string if
 * the stream has no data. A static initState is set to 81 on load, while getCheckValue returns 44
 * regardless of it.
 */
package mapped;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineReader {
    private static int initState;

    static {
        if (getInitState() == 0) {
            setInitState(81);
        }
    }

    private LineReader() {}

    public static String readFirstLine(Object[] stream) throws IOException {
        InputStream inputStream = (InputStream) stream[0];
        int checkValue = getCheckValue();
        StringBuilder stringBuilder = new StringBuilder();
        // No charset is given, so the platform default applies. The reader is never closed, so the
        // stream stays open and remains the caller's to close.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        int i = checkValue;
        // An if, not a loop, so at most one line is read. readLine strips the line ending, which
        // is then replaced by a single '\n'.
        if ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line).append('\n');
        }

        return stringBuilder.toString();
    }

    public static void setInitState(int initState) {
        LineReader.initState = initState;
    }

    public static int getInitState() {
        return initState;
    }

    public static int getCheckValue() {
        getInitState();
        return 44;
    }

    private static Exception passThroughException(Exception exception) {
        return exception;
    }
}
