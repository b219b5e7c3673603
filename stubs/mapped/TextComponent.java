// Stand-in for the game engine's plain-text chat component.
package mapped;

public class TextComponent extends Component {
   public TextComponent(String text) {
      super(text);
   }
}
