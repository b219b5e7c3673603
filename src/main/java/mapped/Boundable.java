package mapped;

public interface Boundable {

   void setOrigin(Object[] args);

   boolean containsBox(Object[] args);
}
