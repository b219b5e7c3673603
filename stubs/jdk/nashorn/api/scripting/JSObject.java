// Stand-in for Nashorn's JSObject: a script object that can be called and whose members can be read.
package jdk.nashorn.api.scripting;

public interface JSObject {
    Object call(Object thiz, Object... args);

    Object getMember(String name);
}
