/*
 * A mutable holder of a ResourceType with name, path and extension strings. Each field has a
 * getter and a setter, and every setter takes its new value from args[0].
 */
package mapped;

public class ResourceDescriptor {

    private ResourceType type;
    private String name,path,extension;

    public ResourceDescriptor(ResourceType type, String name, String path, String extension) {
        this.type = type;
        boolean initialized = NameHolder2.isInitialized();
        this.name = name;
        this.path = path;
        this.extension = extension;
        // Each construction writes the negation of Entity.hasFlag back through Entity.setFlag.
        Entity.setFlag(!Entity.hasFlag());
    }

    public void setType(Object[] args) {
        // Setters cast args[0] directly: a wrong type throws ClassCastException, and null is
        // stored without any check.
        this.type = (ResourceType) args[0];
    }

    public ResourceType getType(Object[] args) {
        return this.type;
    }

    public void setName(Object[] args) {
        this.name = (String) args[0];
    }

    public String getName(Object[] args) {
        return this.name;
    }


    public void setPath(Object[] args) {
        this.path = (String) args[0];
    }

    public String getPath(Object[] args) {
        return this.path;
    }


    public void setExtension(Object[] args) {
        this.extension = (String) args[0];
    }

    public String getExtension(Object[] args) {
        return this.extension;
    }

}
