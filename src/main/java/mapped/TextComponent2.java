package mapped;

/**
 * A marker type with no members.
 */
public interface TextComponent2 {
}
