/*
 * A NamedValue named after a SoundEvent's name field, which also keeps that SoundEvent.
 */
package mapped;

public class FieldValue extends NamedValue {

    private final SoundEvent source;

    public FieldValue(SoundEvent source) {
        super(source.name);
        this.source = source;
    }
}
