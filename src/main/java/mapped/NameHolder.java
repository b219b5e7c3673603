/*
 * Wraps one string that is fixed at construction; getText returns it and ignores its arguments.
 */
package mapped;

public class NameHolder {
    private final String text;

    public NameHolder(String text) {
        this.text = text;
    }

    public String getText(Object[] args) {
        return this.text;
    }
}
