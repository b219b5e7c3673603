/*
 * Single-step setup hook; RenderManager implements it to build its channel from a request.
 */
package mapped;

public interface Initializable
{
    void initialize(Object[] args);
}
