// Stand-in for the game engine's translated chat component: a translation key (shown as the key; no language tables here).
package mapped;

public class TranslationComponent extends Component {
   public TranslationComponent(String key) {
      super(key);
   }
}
