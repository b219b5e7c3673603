/*
 * Holds a username and password pair. The constructor sets both, and the setters replace one at a
 * time by reading the new value from the first slot of an argument array.
 */
package mapped;

public class AccountInfo {

    private String username;

    private String password;

    public AccountInfo(String username, String password) {
        boolean initialized = NameHolder2.isInitialized();
        this.username = username;
        this.password = password;

        // When Entity reports debug mode, the constructor also clears NameHolder2's initialized
        // flag. That flag is shared, so it changes for all code, not only for this instance.
        if (Entity.isDebug()) {
            NameHolder2.setInitialized(false);
        }
    }

    public void setUsername(Object[] arguments) {
        // Slot 0 must hold a String or be null. Any other type throws ClassCastException.
        this.username = (String) arguments[0];
    }

    public String getUsername(Object[] args) {
        return this.username;
    }

    public void setPassword(Object[] arguments) {
        this.password = (String) arguments[0];
    }

    public String getPassword(Object[] args) {
        return this.password;
    }
}
