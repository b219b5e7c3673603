// Stand-in for the client's marker of settings edited as free text (a text field row in the module GUI).
package mapped;

public interface TextComponent2 {
}
