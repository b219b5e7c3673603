/*
 * Supplies text, two doubles and a ready flag, and can produce a copy of itself.
 */
package mapped;

public interface TextSource {

    String getText(Object... args);

    double getNumber(Object... args);

    double getScore(Object... args);

    boolean isReady(Object... args);

    TextSource copy(Object... args);
}
